/*
 * Builds a custom two-button confirmation dialog from the confirmation_alert layout and forwards
 * each button tap to a caller-supplied listener. The constructor only stores the texts and the
 * listener; views are looked up and filled in onCreate, which the platform runs when the dialog is
 * first shown.
 */
package com.zenromex.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.TextView;

import com.zenromex.english.grammar.R;
import com.zenromex.interfaces.MyConfirmationOnClickListener;

public class ConfirmationDialog extends Dialog {

	MyConfirmationOnClickListener myListener;
	Context context;
	String title, message, button1Text, button2Text;

	
	public ConfirmationDialog(Context context, String title, String message, String button1Text, String button2Text, MyConfirmationOnClickListener myListener) {
	    super(context);
	    this.myListener = myListener;
	    this.title = title;
	    this.message = message;
	    this.button1Text = button1Text;
	    this.button2Text = button2Text;
	    this.context = context;
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// This must come before setContentView, because window features can't be requested once
		// content is set, and it leaves the layout without a platform title bar.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		
		setContentView(R.layout.confirmation_alert);
		
		TextView message = (TextView) findViewById(R.id.message);
		message.setText(this.message);
		
		Button ok = (Button) findViewById(R.id.OK);
		// Neither tap dismisses the dialog here; closing it is left to the listener's
		// onOKButtonClick or onCancelButtonClick.
		ok.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				myListener.onOKButtonClick();
			}
		});

		Button cancel = (Button) findViewById(R.id.Cancel);
		cancel.setOnClickListener(new View.OnClickListener() {
			public void onClick(View arg0) {
				myListener.onCancelButtonClick();
			}
		});
		
		ok.setText(button1Text);
		cancel.setText(button2Text);
	}
}
