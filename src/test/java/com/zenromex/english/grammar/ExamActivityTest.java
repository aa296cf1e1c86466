/*
 * Runs ExamActivity under Robolectric on the Noun Examples set and acts as a user would: find
 * walks the layout for a button by its label or an option by its tag, and answer picks an option
 * and presses Submit. Each test builds its own activity, so no score or position carries over
 * between tests.
 */
package com.zenromex.english.grammar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ExamActivityTest {
	// the set's answers, in the file's order
	static final String[] ANSWERS = { "2", "1", "3", "2", "2" };

	/**
	 * setup runs create, start and resume, so the first question is laid out by the time the test
	 * gets the activity.
	 */
	static ActivityController<ExamActivity> start() {
		Intent exam = new Intent().putExtra("name", "grammer/Trial Questions/Noun Examples");
		return Robolectric.buildActivity(ExamActivity.class, exam).setup();
	}

	/** The first view below root that is a button labelled label, or an option tagged label. */
	static View find(View root, String label) {
		// Buttons are tested before tags and children are searched in order, so the first match in
		// layout order wins; a label found nowhere gives null.
		if ((root instanceof Button && ((Button) root).getText().toString().equals(label))
				|| label.equals(root.getTag())) {
			return root;
		}
		if (root instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
				View found = find(((ViewGroup) root).getChildAt(i), label);
				if (found != null) {
					return found;
				}
			}
		}
		return null;
	}

	static String text(View root, int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
	}

	static void answer(ExamActivity exam, String option) {
		View questions = exam.findViewById(R.id.mylinear);
		find(questions, option).performClick();
		find(questions, "Submit").performClick();
	}

	@Test
	public void rightAnswerScoresEveryFourthMissCostsAPointAndTotalsShow() {
		ExamActivity exam = start().get();
		answer(exam, ANSWERS[0]);
		assertEquals("Score:1", text(exam.getWindow().getDecorView(), R.id.textView2));
		assertEquals("Q:2", text(exam.getWindow().getDecorView(), R.id.textView0));
		find(exam.findViewById(R.id.mylinear), "Get my score").performClick();
		View totals = ShadowDialog.getLatestDialog().getWindow().getDecorView();
		assertEquals("Total Score : 1", text(totals, R.id.textView1));
		assertEquals("Total question attended : 1", text(totals, R.id.textView2));

		for (int q = 1; q < 4; q++) {
			// Always a wrong option: the answers 1, 3 and 2 for questions 2 to 4 get 3, 1 and 3.
			answer(exam, "3".equals(ANSWERS[q]) ? "1" : "3");
		}
		assertEquals("Score:1", text(exam.getWindow().getDecorView(), R.id.textView2));
		// Question 5's answer is 2, so choosing 1 is the fourth miss.
		answer(exam, "1");
		assertEquals("Score:0", text(exam.getWindow().getDecorView(), R.id.textView2));

		// No score button is pressed after the first one, so these totals come from the dialog
		// that the fifth submit opens.
		totals = ShadowDialog.getLatestDialog().getWindow().getDecorView();
		assertEquals("Total Score : 0", text(totals, R.id.textView1));
		assertEquals("Total question attended : 5", text(totals, R.id.textView2));
		assertEquals("Wrong answers : 4", text(totals, R.id.textView3));
	}

	@Test
	public void previousShowsTheAnsweredQuestionLockedAndShowAnswerTells() {
		ExamActivity exam = start().get();
		View questions = exam.findViewById(R.id.mylinear);
		assertFalse(find(questions, "Previous").isEnabled());
		answer(exam, ANSWERS[0]);
		find(questions, "Show Answer").performClick();
		assertEquals("Answer is Option " + ANSWERS[1], ShadowToast.getTextOfLatestToast());
		// a choice left unsubmitted on question 2 is not scored against question 1
		find(questions, ANSWERS[0]).performClick();

		find(questions, "Previous").performClick();
		assertEquals("Q:1", text(exam.getWindow().getDecorView(), R.id.textView0));
		// Question 1 comes back with its submitted option checked and its options disabled.
		// Submitting it again neither rescores nor stays put: the score is still 1 and the view
		// moves on to question 2.
		assertTrue(((RadioButton) find(questions, ANSWERS[0])).isChecked());
		assertFalse(find(questions, "1").isEnabled());
		find(questions, "Submit").performClick();
		assertEquals("Score:1", text(exam.getWindow().getDecorView(), R.id.textView2));
		assertEquals("Q:2", text(exam.getWindow().getDecorView(), R.id.textView0));
	}

	@Test
	public void timerCountsOnAfterTheScoreDialogIsLeftByBackAndStopsWithTheTest() throws InterruptedException {
		ActivityController<ExamActivity> controller = start();
		ExamActivity exam = controller.get();
		TextView time = (TextView) exam.findViewById(R.id.textView1);
		assertEquals("Time:0 min/1hr", time.getText().toString());
		find(exam.findViewById(R.id.mylinear), "Get my score").performClick();
		ShadowDialog.getLatestDialog().onBackPressed();
		// Polls up to 50 times at 100 ms, about five seconds; each poll idles the main looper so
		// anything posted to the main thread runs before the text is read.
		for (int i = 0; i < 50 && !time.getText().toString().matches("Time:[2-9] sec/1hr"); i++) {
			Thread.sleep(100);
			shadowOf(Looper.getMainLooper()).idle();
		}
		// Below a minute the text counts seconds, so a value of 2 to 9 sec shows the clock ran on
		// after back closed the score dialog.
		assertTrue(time.getText().toString().matches("Time:[2-9] sec/1hr"));

		assertTrue(exam.timer.isAlive());
		// destroy must stop the timer thread; join waits up to five seconds before the check.
		controller.destroy();
		exam.timer.join(5000);
		assertFalse(exam.timer.isAlive());
	}

	@Test
	public void backAsksToQuitAndQuitFinishes() {
		ExamActivity exam = start().get();
		exam.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		Dialog quit = ShadowDialog.getLatestDialog();
		assertEquals("Quit the Test?", text(quit.getWindow().getDecorView(), R.id.message));
		assertFalse(exam.isFinishing());
		quit.findViewById(R.id.quit).performClick();
		assertTrue(exam.isFinishing());
	}
}
