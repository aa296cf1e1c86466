/*
 * Wires two buttons of the rateit layout: restart saves the rated flag in the private "english"
 * preferences and then opens the store link, and restart2 closes the screen.
 */
package com.zenromex.english.grammar;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

/**
 * Asks for a rating. "Rate now" sets "rated", which keeps HomePage from opening this screen again,
 * and opens the app's store page; "Later" just closes.
 */
public class RateIt extends Activity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.rateit);

		((Button) findViewById(R.id.restart)).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// commit writes at once, so the flag is stored before the store page opens; this
				// screen stays open beneath it.
				getSharedPreferences("english", MODE_PRIVATE).edit().putBoolean("rated", true).commit();
				startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://store.example/app/details")));
			}
		});
		((Button) findViewById(R.id.restart2)).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
	}
}
