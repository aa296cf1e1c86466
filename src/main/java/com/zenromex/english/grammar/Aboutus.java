/*
 * Inflates the aboutus layout once on creation; the screen keeps no state and handles no input.
 */
package com.zenromex.english.grammar;

import android.app.Activity;
import android.os.Bundle;

/**
 * Shows the app's name and its developer.
 */
public class Aboutus extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.aboutus);
	}
}
