/*
 * Gathers helpers that act on the activity held as context: header text, score storage in
 * SharedPreferences, reading asset files, a "Latest Updates" dialog shown once per app version,
 * and an overlay menu with about, share and social-page buttons. Most methods cast context to
 * Activity and look up views by id, so they must run after that activity has set a layout holding
 * those ids. The menu's open state lives in GlobalVars; information toggles it and StartUp forces
 * it closed.
 */
package com.zenromex.english.grammar;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import java.io.InputStream;

public class Common {
	private Context context;
	SharedPreferences customSharedPreference;
	String versionName;
	/**
	 * This is the body text the share button sends as EXTRA_TEXT.
	 */
	private String content="This is the top free application on Google Play in Education category. The app teaches English Grammar with nice and easy to understand explanation. You should download it and see, Here is the link to it. https://store.example/app/details, Find more free and useful apps here - https://store.example/developer ";
	public Common(Context context) {
		this.context = context;
	}

	public void setTitle2(String a_title) {
		TextView tv = (TextView) ((Activity) context)
				.findViewById(R.id.textView1);
		tv.setText(a_title);
	}
	
	/**
	 * Stores a score as text under key in the customer_pref file. commit writes synchronously, and
	 * getScorePercentage reads the same file and key back.
	 */
	public void saveScore(String key, String score){	
		final SharedPreferences myPrefs;
		myPrefs = context.getSharedPreferences("customer_pref",Context.MODE_PRIVATE); 
		SharedPreferences.Editor prefsEditor = myPrefs.edit();  //to edit the values in the sharedPreference
		prefsEditor.putString(key, score);
		prefsEditor.commit();
	}
	
	public String getScorePercentage(String key){
		final SharedPreferences myPrefs = context.getSharedPreferences("customer_pref",Context.MODE_PRIVATE);
		// Returns null when no score has been saved for this key.
		return myPrefs.getString(key, null);
	}
	
	/**
	 * Opens the updates dialog unless "update_read" plus the current version name is stored with a
	 * non-null value, so each new version shows it until its button is pressed.
	 */
	void showUpdates() {
		customSharedPreference = context.getSharedPreferences("myPref",
				Context.MODE_PRIVATE);
		try {
			versionName = context.getPackageManager().getPackageInfo(
					context.getPackageName(), 0).versionName;

		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		if (customSharedPreference.contains("update_read"+versionName)) {
			if (customSharedPreference.getString("update_read"+versionName, null) == null) {
				showInfoAlert();
			}
		} else {
			showInfoAlert();
		}
	}
	

	/**
	 * Loads a whole asset file into a String using the platform default charset. Any exception is
	 * caught, and str is then returned with whatever value it held.
	 */
	public String readFile(String filename)
	{
		String str="";
		try {  
			String 	cur_folder = filename; 
			// Doubled slashes are collapsed before opening, so "lessons//a.html" becomes
			// "lessons/a.html".
			if (cur_folder.contains("//")) {
				cur_folder=cur_folder.replace("//", "/");
			}

			System.out.println("cur_folder222 = " + cur_folder);
			InputStream is = context.getAssets().open(cur_folder);  
			// The buffer is sized from available() and filled by a single read call.
			int siz = is.available(); //Size of the file  
			byte[] buffer = new byte[siz]; // java byte buffer created with size of file  
			is.read(buffer);   
			str = new String(buffer);  //converting bytes to string  
			is.close(); //close the stream  
		} catch (Exception x) {
		}
		return str;
	}
	
	/**
	 * Builds the updates dialog from Updates.html in a WebView plus a version line. Only its
	 * button marks this version as read, so closing it with back or an outside tap (setCancelable
	 * true) lets it appear again the next time showUpdates runs.
	 */
	void showInfoAlert() {
		final Dialog dialog = new Dialog(context);
		dialog.setTitle("Latest Updates");
		dialog.setContentView(R.layout.about_layout);
		dialog.setCancelable(true);
		WebView updates = (WebView) dialog.findViewById(R.id.updates);
		updates.loadData(readFile("Updates.html"), "text/html", "utf-8");
		TextView abt=(TextView) dialog.findViewById(R.id.TextView01);
		try {
			// versionName is fetched again so that the version text and the key written on tap
			// match the installed version even when showUpdates did not run first.
			versionName = context.getPackageManager().getPackageInfo(
					context.getPackageName(), 0).versionName;

		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}

		abt.setText("\n\nDeveloped By \nSample Apps Ltd.\nVersion : "+versionName);
		abt.setTypeface(null, Typeface.BOLD);
		Button button = (Button) dialog.findViewById(R.id.Button01);
		button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				customSharedPreference = context.getSharedPreferences("myPref",
						Context.MODE_PRIVATE);
				SharedPreferences.Editor editor = customSharedPreference.edit();
				editor.putString("update_read"+versionName, "yes");
				editor.commit();
				dialog.dismiss();
			}
		});
		dialog.show();
	}

	/**
	 * Wires the menu button to toggle the overlay menu. The about, share and social buttons get
	 * their listeners only inside that click handler, so they do nothing until the menu has been
	 * tapped once; each of them first calls StartUp to close the menu.
	 */
	public void information() {
		StartUp();
		Button info = (Button) ((Activity) context).findViewById(R.id.menu);
		final Button abt = (Button) ((Activity) context).findViewById(R.id.info);
		final Button facebook = (Button) ((Activity) context).findViewById(R.id.facebook);
		final Button share = (Button) ((Activity) context).findViewById(R.id.share);
		final RelativeLayout main = (RelativeLayout) ((Activity) context)
				.findViewById(R.id.main);
		final LinearLayout bill_order_lyt = (LinearLayout) ((Activity) context)
				.findViewById(R.id.bill_order_lyt);
		final Animation anim_zoom_enter = AnimationUtils.loadAnimation(
				context, R.anim.zoom_enter);
		final Animation anim_zoom_exit = AnimationUtils.loadAnimation(
				context, R.anim.zoom_exit);

		info.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Opening disables main and all its descendants, then enables the menu layout. If
				// the menu sits inside main, this order is what leaves it usable after main's
				// recursive disable. A tap on a disabled menu button changes nothing.
				if ( (!GlobalVars.getmenu()) && (v.isEnabled()) ) {
					
					bill_order_lyt.bringToFront();
					bill_order_lyt.setVisibility(View.VISIBLE);
					bill_order_lyt.startAnimation(anim_zoom_enter);
					GlobalVars.setmenu(true);
					enableDisableView(main, false);
					enableDisableView(bill_order_lyt, true);

				} else if ( (GlobalVars.getmenu()) && (v.isEnabled()) ) {
					bill_order_lyt.startAnimation(anim_zoom_exit);
					bill_order_lyt.setVisibility(View.GONE);
					GlobalVars.setmenu(false);
					enableDisableView(main, true);
					enableDisableView(bill_order_lyt, false);
				}
				abt.setOnClickListener(new View.OnClickListener()
				{
				  @Override
				  public void onClick(View v) {
					  StartUp();
					    Intent i =new Intent(context,Aboutus.class);
					    context.startActivity(i);
					
				    }
				});
				
				share.setOnClickListener(new View.OnClickListener()
				{
				  @Override
				  public void onClick(View v) {
					  StartUp();
					  Intent intent = new Intent(Intent.ACTION_SEND); 
					  intent.setType("text/plain");
					  intent.putExtra(Intent.EXTRA_SUBJECT, context.getResources().getString(R.string.Subject)); 
					  intent.putExtra(Intent.EXTRA_TEXT, content); 
					  context.startActivity(Intent.createChooser(intent, "English Grammar Android App"));
				  }
				});
				
				
				facebook.setOnClickListener(new View.OnClickListener()
				{
				  @Override
				  public void onClick(View v) {
					  	StartUp();
						Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://social.example/page"));
						context.startActivity(browserIntent);  
				  }
				});			
			}
		});
	}

	void setTitle(String title) {
		TextView page_title = (TextView) ((Activity) context)
				.findViewById(R.id.txtHeader);
		page_title.setText(title);

	}

	/**
	 * On tap, finishes this activity and starts HomePage. FLAG_ACTIVITY_CLEAR_TOP removes any
	 * activities stacked above an existing HomePage rather than adding a new one on top of them.
	 */
	public void home() {
		Button home = (Button) ((Activity) context).findViewById(R.id.btn_home);
		home.setOnClickListener(new View.OnClickListener() 
        {
          @Override
          public void onClick(View v) {
			  ((Activity)context).finish();
      		  Intent i = new Intent(context,HomePage.class);
			  i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP); 
			  context.startActivity(i);
          }
        });	
	}

	/**
	 * Forces the menu closed with the exit animation, resets the GlobalVars flag and re-enables
	 * the page, and it does this even when the menu is already closed.
	 */
	public void StartUp() {
		RelativeLayout main = (RelativeLayout) ((Activity) context)
				.findViewById(R.id.main);
		LinearLayout bill_order_lyt = (LinearLayout) ((Activity) context)
				.findViewById(R.id.bill_order_lyt);
		Animation anim_zoom_exit = AnimationUtils.loadAnimation(
				context, R.anim.zoom_exit);

		bill_order_lyt.startAnimation(anim_zoom_exit);
		bill_order_lyt.setVisibility(View.GONE);
		GlobalVars.setmenu(false);
		enableDisableView(main, true);
		enableDisableView(bill_order_lyt, false);
	}

	/**
	 * Sets the enabled state on the view and then, recursively, on every descendant.
	 */
	public static void enableDisableView(View view, boolean enabled) {
		view.setEnabled(enabled);
		if (view instanceof ViewGroup) {
			ViewGroup group = (ViewGroup) view;

			for (int idx = 0; idx < group.getChildCount(); idx++) {
				enableDisableView(group.getChildAt(idx), enabled);
			}
		}
	}
}
