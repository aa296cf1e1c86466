/*
 * Shows a test result dialog with the correct and wrong counts and a whole-number percentage
 * score, then leaves the test when a button is tapped. Both button handlers cast the stored
 * context to Activity and finish it, so the context must be the activity that ran the test.
 */
package com.zenromex.dialogs;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.zenromex.english.grammar.R;
import com.zenromex.practice.PracticeGrammar;

public class ShowResult extends Dialog{
    Context context;
    String Mode, folder_name;
    String total_score;
    int _correct, _wrong, _total, _per;

    public ShowResult(Context context, int _c, int _w, String Mode, String folder_name, String total_score) {
        super(context);
        this.context=context;
        this._correct=_c;
        this._wrong=_w;
        this.Mode=Mode;
        this.total_score=total_score;
        this.folder_name=folder_name;
    }
    
    
    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// This is requested before setContentView, as the platform requires, so the dialog shows
		// no title bar.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.showresult);
		
		TextView correct = (TextView) findViewById(R.id.correct_tv);
		TextView wrong = (TextView) findViewById(R.id.wrong_tv);
		TextView total = (TextView) findViewById(R.id.total_tv);
		
		correct.setText("Correct : "+String.valueOf(_correct));
		wrong.setText("Wrong : "+String.valueOf(_wrong));
		// The score arrives as text and is parsed then cast, which truncates, so "72.8" is shown
		// as 72. A null or non-numeric string makes parseFloat throw at this point.
		int score = (int)Float.parseFloat(total_score);  
		total.setText("You scored "+score+"% marks in this test.");
		
		((Button)findViewById(R.id.try_again)).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				((Activity)context).finish();
				Intent i=new Intent(context, PracticeGrammar.class);
				i.putExtra("Mode", Mode);
            	i.putExtra("folder_name", folder_name);
            	context.startActivity(i);
            	dismiss();
			}
		});
		((Button)findViewById(R.id.try_again)).setVisibility(View.GONE);
		
		((Button)findViewById(R.id.go_back)).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View arg0) {
				dismiss();
				((Activity)context).finish();
			}
		});
		((Button)findViewById(R.id.go_back)).setText("OK");
	}
}
