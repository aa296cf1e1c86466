/*
 * Walks the practice path under Robolectric. openFromHome clicks a home grid cell and returns the
 * intent it started, and startNounSet follows cell 1 and the first of 18 sets into
 * PracticeGrammar. The tests then answer, submit and quit as a user would. The marks test later
 * opens a new HomePage and the marks list, so the saved score must outlive the quiz activity.
 */
package com.zenromex.practice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.view.KeyEvent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.zenromex.english.grammar.HomePage;
import com.zenromex.english.grammar.MainPageActivity;
import com.zenromex.english.grammar.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PracticeTest {

	static Intent openFromHome(HomePage home, int position) {
		GridView grid = (GridView) home.findViewById(R.id.grid);
		// Grid cells 1 and 2 open the practice sets and the marks list; the click passes the
		// freshly built cell as the clicked view.
		grid.performItemClick(grid.getAdapter().getView(position, null, grid), position, 0);
		return shadowOf(home).getNextStartedActivity();
	}

	static PracticeGrammar startNounSet() {
		HomePage home = Robolectric.buildActivity(HomePage.class).setup().get();
		MainPageActivity sets = Robolectric.buildActivity(MainPageActivity.class, openFromHome(home, 1)).setup().get();
		ListView list = (ListView) sets.findViewById(R.id.list_main);
		assertEquals(18, list.getAdapter().getCount());
		list.getAdapter().getView(0, null, list).performClick();
		Intent quiz = shadowOf(sets).getNextStartedActivity();
		assertEquals("grammer/Trial Questions/Noun Examples", quiz.getStringExtra("name"));
		return Robolectric.buildActivity(PracticeGrammar.class, quiz).setup().get();
	}

	static String text(View root, int id) {
		return ((TextView) root.findViewById(id)).getText().toString();
	}

	@Test
	public void answeredSetShowsItsScoreAndMarksListKeepsIt() {
		PracticeGrammar quiz = startNounSet();
		// as a build that targets Android 7 or later runs, where world-readable files are refused
		quiz.getApplicationInfo().targetSdkVersion = Build.VERSION_CODES.N;
		for (int q = 0; q < 5; q++) {
			quiz.findViewById(R.id.showansButton).performClick();
			// The toast reads "Answer is option N", so stripping the prefix leaves N.
			// RadioGroup.check takes a view id, so the next line relies on each option's
			// RadioButton having its number as id. answer % 3 + 1 turns 1, 2 and 3 into 2, 3 and
			// 1, always a different option.
			int answer = Integer.parseInt(ShadowToast.getTextOfLatestToast().replace("Answer is option ", ""));
			// the first three right, the last two wrong
			((RadioGroup) quiz.findViewById(100)).check(q < 3 ? answer : answer % 3 + 1);
			quiz.findViewById(R.id.submitButton).performClick();
		}
		Dialog result = ShadowDialog.getLatestDialog();
		// Three right out of five gives 60%, and the same number fills the Noun Examples progress
		// bar below.
		assertEquals("Correct : 3", text(result.getWindow().getDecorView(), R.id.correct_tv));
		assertEquals("Wrong : 2", text(result.getWindow().getDecorView(), R.id.wrong_tv));
		assertEquals("You scored 60% marks in this test.", text(result.getWindow().getDecorView(), R.id.total_tv));

		HomePage home = Robolectric.buildActivity(HomePage.class).setup().get();
		PracticeList marks = Robolectric.buildActivity(PracticeList.class, openFromHome(home, 2)).setup().get();
		ListView rows = (ListView) marks.findViewById(R.id.grid);
		assertEquals(18, rows.getAdapter().getCount());
		// Every other set was never taken, so its row shows empty text and a bar at 0.
		for (int i = 0; i < rows.getAdapter().getCount(); i++) {
			View row = rows.getAdapter().getView(i, null, rows);
			ProgressBar bar = (ProgressBar) row.findViewById(R.id.progressBarScore);
			if (text(row, R.id.label).equals("Noun Examples")) {
				assertEquals("You scored 60% marks", text(row, R.id.txtPer));
				assertEquals(60, bar.getProgress());
			} else {
				assertEquals("", text(row, R.id.txtPer));
				assertEquals(0, bar.getProgress());
			}
		}
	}

	@Test
	public void submitWithNothingCheckedAsksForAnAnswer() {
		PracticeGrammar quiz = startNounSet();
		quiz.findViewById(R.id.submitButton).performClick();
		assertEquals("Please select an answer", ShadowToast.getTextOfLatestToast());
		// The title still reads question 1 of 5, so the empty submit did not advance the quiz.
		assertEquals("Practice Grammar (1/5)", text(quiz.getWindow().getDecorView(), R.id.textView1));
	}

	@Test
	public void backAsksAndYesFinishes() {
		PracticeGrammar quiz = startNounSet();
		quiz.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		Dialog confirm = ShadowDialog.getLatestDialog();
		assertTrue(confirm.isShowing());
		assertFalse(quiz.isFinishing());
		// The confirm dialog alone leaves the quiz running; only OK finishes it.
		assertEquals("Are you sure you want to quit the test?", text(confirm.getWindow().getDecorView(), R.id.message));
		confirm.findViewById(R.id.OK).performClick();
		assertTrue(quiz.isFinishing());
	}
}
