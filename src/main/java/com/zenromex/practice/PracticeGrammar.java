/*
 * Runs a multiple-choice grammar quiz from a JSON file in the app's assets. onCreate loads the
 * first file in the asset folder named by the "name" intent extra and parses it with getQuestions.
 * It then shuffles the question order with generateRand and shows the first question through
 * getNextQuestion. The submit button calls checkAnswer, which compares the checked radio button id
 * with the current answer, updates the counters and moves on. All of this shares the fields
 * qCount, list, curAnswer and the counters. Once every question has been shown, getNextQuestion
 * saves the percentage score through Common and opens ShowResult.
 */
package com.zenromex.practice;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.zenromex.dialogs.ConfirmationDialog;
import com.zenromex.dialogs.ShowResult;
import com.zenromex.english.grammar.Common;
import com.zenromex.english.grammar.Question;
import com.zenromex.english.grammar.R;
import com.zenromex.interfaces.MyConfirmationOnClickListener;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

public class PracticeGrammar extends Activity {
	
	/**
	 * Holds the numbered question and its RadioGroup; mainqLinear holds only the section heading.
	 */
	LinearLayout qLinear;
	LinearLayout mainqLinear = null;
	
	ArrayList<Question> allObjects = null;
	/**
	 * Number of questions already shown; it is also the position in list of the next question to
	 * display.
	 */
	int qCount = 0;
	
	/**
	 * Answer string of the question on screen, compared against the checked radio button id.
	 */
	String curAnswer = "";
	Bundle b;
	Common common;
	Button submit;
	/**
	 * Shuffled permutation of indices into allObjects that sets the display order.
	 */
	List<Integer> list;
	
	
	String selected_button = "";
	String selected_folder = "";
	String Mode = "";
	/**
	 * When true, a wrong answer keeps the same question on screen and nothing is counted.
	 */
	Boolean practiceMode = false;
	/**
	 * These counters change only outside practice mode and produce the final percentage.
	 */
	int correctCount = 0;
	int wrongCount = 0;
	
	MyConfirmationOnClickListener myListener;
	ConfirmationDialog confirm;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.practise);
		common = new Common(this);
		
		b = getIntent().getExtras();
		practiceMode = false;
		mainqLinear = (LinearLayout) findViewById(R.id.mainqLinear);
		qLinear = (LinearLayout) findViewById(R.id.qLinear);
		
		submit = (Button) findViewById(R.id.submitButton);
		submit.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				checkAnswer();
			}
		});
		
		Button showAns = (Button) findViewById(R.id.showansButton);
		showAns.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				showToast("Answer is option " + curAnswer);
			}
		});
		
		// Only the first entry listed in this asset folder is loaded.
		String path = getIntent().getStringExtra("name");
		AssetManager am = getResources().getAssets();
		String[] data1=null;
		
		// If listing fails, data1 stays null and indexing it below throws inside the next try,
		// which logs the error and leaves no question on screen.
		try{
			data1 = am.list(path);
		}catch(Exception e){
		}
		
		try{
			String tag = data1[0];
			// Holds the file name, for example "Tenses.txt", from which getNextQuestion later
			// derives the score key.
			selected_folder = tag;
			allObjects = getQuestions(getJSON(path + File.separator + tag));		
			generateRand();
			getNextQuestion();
		}catch(Exception e){
			e.printStackTrace();
		}
		
		// OK closes the dialog if it is open and finishes the activity; Cancel only closes it. The
		// confirm field is set in onKeyDown before either callback can fire.
		myListener = new MyConfirmationOnClickListener() {
			@Override
			public void onOKButtonClick() {
				if(confirm.isShowing()){
					confirm.dismiss();
				}
				PracticeGrammar.this.finish();
			}
			@Override
			public void onCancelButtonClick() {
				confirm.dismiss();
			}
		};
	}

	void setTitle(){
		// File.separator serves as the slash here, so with qCount 0 and 10 questions the title
		// reads "(1/10)".
		String qRem = (qCount + 1) + File.separator + allObjects.size(); 
		common.setTitle2("Practice Grammar (" + qRem + ")");
	}
	
	void generateRand(){
		// Builds indices 0..size-1 and shuffles them; for example, three questions could be shown
		// in the order [2, 0, 1].
		list = new ArrayList<Integer>();
		for (int i = 0; i < allObjects.size(); i++) {
			list.add(i); // question indices 0..size-1
		}
		Collections.shuffle(list);
	}
	
	/**
	 * Builds plain text of heading, "Q. " subquestion and options numbered from 1, such as
	 * "1.am\n2.is\n"; qCount must be at least 1.
	 */
	String makeQuestionHTML(){
		String que = "";
		Question q = allObjects.get(qCount-1);
		que +=  q.getMain().trim() + "\n\nQ. " + q.getSubquestion().trim() + "\n";
		
		int numOptions = q.getOption().size();
		ArrayList<String> allOptions = q.getOption();

		for (int optionIndex = 0; optionIndex < numOptions; optionIndex++) {
			que += (optionIndex + 1) + "." + allOptions.get(optionIndex) + "\n";
		}
		
		return que;
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event ){
		if(keyCode == KeyEvent.KEYCODE_BACK){
			if(!practiceMode){
				// A new dialog is built on each Back press outside practice mode and shares
				// myListener.
				confirm = new ConfirmationDialog(PracticeGrammar.this,"Quit?","Are you sure you want to quit the test?","Yes","No",myListener);
				confirm.show();
			}
			else {
				finish();
			}
		}
		return true;
	}
	
	void getNextQuestion() {
		if (allObjects.size() > qCount) {
			setTitle();
			qLinear.removeAllViews();
			// Looks up the question through the shuffled list rather than by qCount directly.
			Question q = allObjects.get(list.get(qCount));
			mainqLinear.removeAllViews();
			mainqLinear.addView(setMainHeading(q.getMain().trim()));
			qLinear.addView(setQuestion((qCount + 1) + ". " + q.getSubquestion().trim()));
			qLinear.addView(setOptions(q.getOption()));
			// curAnswer is stored before qCount++, so setTitle and the number prefix above use the
			// position before the increment.
			curAnswer = q.getAnswer();
			qCount++;
		} else {
			if (!practiceMode) {
				// The last path segment without ".txt" becomes the score key, so "Tenses.txt" is
				// saved under "Tenses", the same key PracticeList passes to ScoreListAdapter.
				String arr[] = selected_folder.split("/");
				System.out.println(correctCount + ", " + wrongCount + ", " +( (float)correctCount / (float)(correctCount + wrongCount)));
				// For example, 7 correct and 3 wrong gives 7/10 * 100 = 70.0, saved as the string
				// "70.0".
				float totalPer = ((float)correctCount / (float)(correctCount + wrongCount)) * 100f;
				System.out.println(" SAVING : "+ totalPer + ", " + arr[arr.length-1].replace(".html", ""));
				common.saveScore(arr[arr.length-1].replace(".txt", ""), String.valueOf(totalPer));
				ShowResult show = new ShowResult(this, correctCount, wrongCount,Mode,selected_folder,String.valueOf(totalPer));
				show.show();				
			}
			else{
				String arr[] = selected_folder.split("/");
				System.out.println(correctCount + ", " + wrongCount + ", " +( (float)correctCount / (float)(correctCount + wrongCount)));
				float totalPer = ((float)correctCount / (float)(correctCount + wrongCount)) * 100f;
				System.out.println(" SAVING : "+ totalPer + ", " + arr[arr.length-1].replace(".html", ""));
				common.saveScore(arr[arr.length-1].replace(".html", ""), String.valueOf(totalPer));
				ShowResult show = new ShowResult(this, correctCount, wrongCount, Mode,selected_folder,String.valueOf(totalPer));
				show.show();
			}
		}
	}
	
	/**
	 * Alert whose OK button closes it and finishes the activity.
	 */
	void showAlert(){
		AlertDialog alertDialog = new AlertDialog.Builder(this).create();
		alertDialog.setTitle("Good");
		alertDialog.setMessage("You have completed all paractice questions in this category.");
		alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				dialog.dismiss();
				PracticeGrammar.this.finish();
			}
		});
		alertDialog.setIcon(R.drawable.english_icon);
		alertDialog.show();
	}
	
	Boolean checkAnswer() {
		Boolean correct = false;
		// Id 100 is the RadioGroup built by setOptions for the question on screen.
		RadioGroup radioGroup = (RadioGroup) findViewById(100);
		int selectedId = radioGroup.getCheckedRadioButtonId();
		if (selectedId != View.NO_ID) {
			if (practiceMode) {
				// Radio ids start at 1, so an answer of "2" matches the second option.
				if (curAnswer.equals(String.valueOf(selectedId))) {
					showToast("Correct Answer");
					correct = true;
					// In practice mode only a correct answer advances.
					getNextQuestion();
				} else {
					showToast("Wrong Answer");
					correct = false;
				}
			} else {
				if (curAnswer.equals(String.valueOf(selectedId))) {
					correct = true;
					correctCount++;
				} else {
					correct = false;
					wrongCount++;
				}

				// Outside practice mode every submitted answer advances, right or wrong.
				getNextQuestion();
			}
		} else {
			showToast("Please select an answer");
		}
		return correct;
	}

	void showToast(String message) {
		// Uses the application context, so the toast does not depend on the activity's window.
		Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT)
				.show();
	}
	
	/**
	 * Question text at size 20 (sp) in black, with a 5 px bottom margin.
	 */
	TextView setQuestion(String qtxt) {
		TextView question = new TextView(this);
		question.setTextSize(20);
		question.setText(qtxt);
		question.setTextColor(Color.parseColor("#000000"));
		question.setPadding(5, 5, 5, 5);
		setMargins(question, 0, 0, 0, 5);
		return question;
	}

	/**
	 * Replaces the view's layout params with full width and wrapped height; margins are in pixels.
	 */
	void setMargins(View view, int left, int top, int right, int bottom) {
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.MATCH_PARENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		params.setMargins(left, top, right, bottom);
		view.setLayoutParams(params);
	}
	
	/**
	 * Section heading at size 12 (sp), bold italic.
	 */
	TextView setMainHeading(String qtxt) {
		TextView question = new TextView(this);
		question.setTextSize(12);
		question.setTypeface(null,Typeface.BOLD_ITALIC);
		question.setText(qtxt);
		question.setPadding(5, 5, 5, 5);
		question.setTextColor(Color.parseColor("#000000"));
		setMargins(question, 0, 0, 0, 5);
		return question;
	}
	
	RadioGroup setOptions(ArrayList<String> options) {
		RadioGroup rd = new RadioGroup(this);
		// checkAnswer finds the group by this fixed id.
		rd.setId(100);

		for (int t = 0; t < options.size(); t++) {
			RadioButton r = new RadioButton(this);

			r.setText(options.get(t));
			// One-based ids let the checked id be compared directly with the answer string.
			r.setId(t + 1);
			r.setTypeface(null,Typeface.ITALIC);
			rd.addView(r);
			r.setTextColor(Color.BLACK);
		}
		return rd;
	}
	
	
	/**
	 * Sizes the buffer with available(), reads once and decodes with the platform default charset;
	 * returns null on IOException.
	 */
	String getJSON(String file_name) {
		String text = null;
		try {
			InputStream is = getAssets().open(file_name);
			int size = is.available();

			byte[] buffer = new byte[size];

			is.read(buffer);

			is.close();
			text = new String(buffer);
		} catch (IOException ex) {
			ex.printStackTrace();
		}
		return text;
	}
	
	/**
	 * Expects an array of sections, each with a "Mainhd" heading and a "Sub" array of items, and
	 * returns the questions in file order.
	 */
	public ArrayList<Question> getQuestions(String Text) {

		ArrayList<Question> qObjs = new ArrayList<Question>();

		try {
			JSONArray jArray = new JSONArray(Text);
			for (int o = 0; o < jArray.length(); o++) {
				JSONObject section = jArray.getJSONObject(o);
				String mainHead = section.getString("Mainhd");
				// "Sub" is converted to text and parsed again, so it may be either a JSON array or
				// a string that holds one.
				JSONArray subArray = new JSONArray(section.get("Sub").toString().trim());
				for (int i = 0; i < subArray.length(); i++) {
					JSONObject item = subArray.getJSONObject(i);
					// For example, "optns" of "a,b" makes the keys "a" and "b", whose values in
					// the item become the option texts; only the whole string is trimmed, so a
					// space after a comma stays in the key.
					String[] options = item.getString("optns").trim().split(",");
					ArrayList<String> optionValues = new ArrayList<String>();
					for (int j = 0; j < options.length; j++) {
						optionValues.add(item.getString(options[j]));
					}
					// "quetn" becomes the subquestion and "Answr" the answer; every question in a
					// section shares its heading.
					Question question = new Question(item.getString("quetn"),item.getString("Answr"), options,optionValues,mainHead);
					qObjs.add(question);
				}
			}

			return qObjs;
		} catch (Exception exception) {
			// On any parse failure the questions collected so far are returned, so the result can
			// be partial or empty.
			System.out.println("" + exception.getMessage() + "cause"+ exception.getCause());
		}
		return qObjs;
	}
}
