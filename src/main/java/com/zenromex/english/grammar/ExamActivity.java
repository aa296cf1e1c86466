/*
 * Runs a timed multiple-choice grammar test. onCreate reads the first asset file in the folder
 * named by the "name" extra, getDetails parses its JSON into Question objects and shows the first
 * one, and initialization rebuilds the screen whenever Submit or Previous moves to another index.
 * The click handlers share state through fields: count is the index on screen, s the pending
 * choice, post the submitted choices by position, and score, wrong and wrongTotal the tallies that
 * createDialog shows. A background thread counts elapsed time and posts label updates through a
 * Handler. It pauses while the score dialog is open and ends when onDestroy interrupts it.
 */
package com.zenromex.english.grammar;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.LinearLayout.LayoutParams;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

import java.io.File;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONObject;

public class ExamActivity extends Activity {

	/**
	 * Rises by one on each correct submit and falls by one on every fourth miss, so it can go
	 * below zero: four misses and no hits leave -1.
	 */
	public int score = 0;
	/**
	 * The mylinear container; it holds the current question's views followed by the banner ad.
	 */
	LinearLayout ll=null;

	/**
	 * wrong counts misses since the last penalty. wrongTotal counts every miss and is shown as
	 * the wrong-answer total.
	 */
	public int wrong = 0;
	public int wrongTotal = 0;
	/**
	 * Index into data of the question on screen; the Q label shows count+1, so index 0 reads
	 * "Q:1".
	 */
	public int count = 0;
	public String s=null;
	ArrayList<String> datas=new ArrayList<String>();
	ArrayList<String> answers=new ArrayList<String>();
	/**
	 * Name of the first entry am.list returned for the exam folder; only that file is read.
	 */
	String tag=null;
	/**
	 * Questions in file order, null until getDetails runs; answers is filled alongside it in the
	 * same order.
	 */
	ArrayList<Question> data=null;
	int seconds=0;
	int ticks=0;
	/**
	 * While false, the timer thread stops counting; createDialog clears it and leaving the score
	 * dialog sets it again.
	 */
	public volatile boolean timerRunning=true;
	private AdView adView;
	@Override
	public void onDestroy() {
	    if (adView != null) {
	        adView.destroy();
	    }
	    // Interrupting ends the timer thread, through the InterruptedException if it is asleep or
	    // through the isInterrupted check otherwise, so it stops posting label updates for this
	    // activity.
	    timer.interrupt();
	    super.onDestroy();
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.examsection);
		this.setTitle("Test your English Grammar Knowledge");
		
	    adView = new AdView(this, AdSize.BANNER, "YOUR_ADMOB_PUBLISHER_ID");
	    adView.loadAd(new AdRequest());
		
		ll = (LinearLayout)findViewById(R.id.mylinear);
		post=new HashMap<String, String>();
		TextView timeLabel=(TextView)findViewById(R.id.textView1);
		timeLabel.setText("Time:" + "0 min/1hr");
		TextView scoreLabel=(TextView)findViewById(R.id.textView2);
		scoreLabel.setText("Score:" + score);
		Intent i=getIntent();
		String name=i.getStringExtra("name");
		
		AssetManager am = getResources().getAssets();
		String new_file_data="";
		 
		try
		{
			// An empty folder makes data1[0] throw; like any failure in this block, the empty
			// catch below absorbs it and no question is shown.
			String[] data1=am.list(name);
			tag=data1[0];
			System.out.println("TAG : "+ data1[0]);
			InputStream stream = getAssets().open(name + File.separator + tag);
			 
			// The buffer is sized from available() and filled by one read call, then decoded with
			// the platform default charset.
			int size = stream.available();
			byte[] buffer2 = new byte[size];
			stream.read(buffer2);
			stream.close();
			new_file_data = new String(buffer2);
		// getDetails also sets the Q label and puts the first question on screen.
		getDetails(new_file_data);
		}
		catch(Exception e)
		{
		}
			
	// Sits outside the try, so the clock starts even when loading failed.
	startTimer();
		
	}

	/**
	 * Appends the view for question position to ll. Callers clear ll first, so only one question is
	 * on screen.
	 */
	public void initialization(final int position) {
		final Question question=data.get(position);
		// ll1 holds the two question texts and the options; temp_lin below it holds Submit and Get
		// my score side by side, then Previous and Show Answer; both go into bottom_linear_lay.
		final LinearLayout ll1=new LinearLayout(this);
		
		ll1.setOrientation(LinearLayout.VERTICAL);
		ll1.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		LinearLayout.LayoutParams layoutParam =  new LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
		layoutParam.setMargins(10,2,2,2);
		TextView tv1 = new TextView(this);
		tv1.setText(question.getSubquestion());
		TextView tv2 = new TextView(this);
		tv2.setText(question.getMain());
		tv2.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
		tv1.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
		ll1.addView(tv2,layoutParam);
		ll1.addView(tv1,layoutParam);
		ll1.setBackgroundResource(R.drawable.alert);
		RadioGroup rg1=new RadioGroup(this);
		rg1.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
		rg1.setGravity(Gravity.TOP);
		// Each button shows getOption().get(j) and carries getOptions()[j] as its tag; the tag,
		// not the text, is what s and post store and what Submit compares with getAnswer().
		for(int j=0;j<question.getOptions().length;j++)
		{
			RadioButton rb1=new RadioButton(this);
			rb1.setText(question.getOption().get(j).trim());
			rb1.setTextColor(Color.BLACK);
			rb1.setTag(question.getOptions()[j]);
			rg1.addView(rb1);
			// An entry in post means this position was submitted before; then every option the
			// comparison below does not match is disabled.
			if(post.get(position+"")!=null)
			{
				
			if(question.getOptions()[j]==post.get(position+""))
			{
		// The group's change listener is only attached further down, so checking a button here
		// does not set s.
		rb1.setChecked(true);
		
		
			}
			else
			{
				rb1.setEnabled(false);
			}
			
			}
		}
		
		
			Button b1=new Button(this);
			b1.setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
			b1.setText("Submit");
			
			
		final LinearLayout	previous_answer_lay=new LinearLayout(this);
		previous_answer_lay.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
		previous_answer_lay.setOrientation(LinearLayout.HORIZONTAL);
			Button b2=new Button(this);
			b2.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT,1));
			b2.setText("Previous");
			
			Button b3=new Button(this);
			b3.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT,1));
			b3.setText("Show Answer");
			
			Button b4=new Button(this);
			b4.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
			b4.setText("Get my score");
			
			LinearLayout bottom_linear_lay = new LinearLayout(this);
			bottom_linear_lay.setOrientation(LinearLayout.VERTICAL);
			bottom_linear_lay.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
			LinearLayout ll2 = new LinearLayout(this);
			ll2.setOrientation(LinearLayout.HORIZONTAL);
			ll2.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
			// Width 0 with weight 1 splits the row evenly between Submit and Get my score, which
			// share this one LayoutParams object.
			LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT);
			lp.weight = 1.0f;
			b1.setLayoutParams(lp);
			b4.setLayoutParams(lp);
			tv1.setTypeface(null, Typeface.BOLD); 
			tv1.setTextColor(getResources().getColor(R.color.black));
			tv2.setTypeface(null, Typeface.BOLD); 
			tv2.setTextColor(getResources().getColor(R.color.black));
			ll2.setPadding(2, 2, 2, 2);
			previous_answer_lay.setPadding(2, 2, 2, 2);
			ll1.setPadding(2, 2, 2, 2);
			b1.setTextColor(getResources().getColor(R.color.black));
			b2.setTextColor(getResources().getColor(R.color.black));
			b3.setTextColor(getResources().getColor(R.color.black));
			b4.setTextColor(getResources().getColor(R.color.black));
			b1.setTypeface(null, Typeface.BOLD); 
			b2.setTypeface(null, Typeface.BOLD); 
			b3.setTypeface(null, Typeface.BOLD); 
			b4.setTypeface(null, Typeface.BOLD); 
		// Previous starts disabled on the first question, matching the count>0 guard in its
		// handler.
		if(count==0)
		{
			b2.setEnabled(false);
		}
		previous_answer_lay.addView(b2);
		previous_answer_lay.addView(b3);
		ll1.addView(rg1,layoutParam);
		ll2.addView(b1);
		ll2.addView(b4);
		LinearLayout temp_lin = new LinearLayout(this);
		temp_lin.setOrientation(LinearLayout.VERTICAL);
		temp_lin.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
		ll2.setPadding(2, 2, 2, 2);
		bottom_linear_lay.addView(ll1);
		temp_lin.addView(ll2);
		temp_lin.addView(previous_answer_lay);
		temp_lin.setBackgroundResource(R.drawable.alert);
		bottom_linear_lay.addView(temp_lin);
		// The banner is taken out and added back so it stays the last child of ll; on the first
		// call it is not in ll yet and the removal does nothing.
		ll.removeView(adView);
		ll.addView(bottom_linear_lay);
		ll.addView(adView);
		
			b4.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View arg0) {
					// Opens the score dialog at any point without changing count or the question
					// on screen.
					createDialog();
					
				}
			});
			b2.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View arg0) {
					// Going back drops any unsubmitted choice in s and rebuilds the screen for
					// count-1; post still holds what was submitted there.
					if(count>0)
					{
					count--;
					s=null;
					TextView qLabel=(TextView)findViewById(R.id.textView0);
					qLabel.setText("Q:"+(count+1));
					ll.removeAllViews();
					initialization(count);
					}
					
				}
				
				
			});
			rg1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
				
				@Override
				public void onCheckedChanged(RadioGroup group, int checkedId) {
					 // s keeps the key of the last checked option until Submit uses it and clears
					 // it, or Previous drops it.
					 s=((RadioButton)findViewById(checkedId)).getTag().toString().trim();
					
				}
			});
		
			b3.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View arg0) {
					
					
					// answers was filled in the same order as data, so answers.get(count) belongs
					// to the question on screen.
					if(count<data.size())
					{
					Toast.makeText(ExamActivity.this, "Answer is Option "+answers.get(count), Toast.LENGTH_LONG).show();	
					}
				}

			});
			b1.setOnClickListener(new View.OnClickListener() {
				
				@Override
				public void onClick(View arg0) {
					// With nothing selected, Submit records nothing and only moves on.
					if(s!=null)
					{
						// Resubmitting a position overwrites its post entry, so the attended total
						// in createDialog counts positions, not submits.
						post.put(position+"", s);
					if(s.equals(question.getAnswer().trim()))
					{
					          
						score+=1;
						 TextView scoreLabel=(TextView)findViewById(R.id.textView2);
							scoreLabel.setText("Score:"+score);
					}
					else
					{
						// A miss while wrong is already 3 costs a point and resets it: misses one
						// to three raise wrong to 3, and the fourth drops score by one.
						if(wrong==3)
						{
						score-=1;
						TextView scoreLabel=(TextView)findViewById(R.id.textView2);
						scoreLabel.setText("Score:"+score);	
						wrong=0;
						}
						else
						{
						wrong+=1;		
						}
						wrongTotal++;
					}
					// Clearing s means the next screen needs a fresh selection before Submit
					// records anything.
					s=null;
					}
					
					// On the last question, index data.size()-1 (index 9 of 10 questions), Submit
					// opens the score dialog instead of advancing.
					if(count<data.size()-1)
							{
					count++;
			        TextView qLabel=(TextView)findViewById(R.id.textView0);
					qLabel.setText("Q:"+(count+1));
					ll.removeAllViews();
					initialization(count);
							}
					else {
						createDialog();
					}
					
				}
			});
		
		
	}
	/**
	 * Back is not passed to super, so it only opens the quit dialog and the activity closes only
	 * through Quit; other keys keep the default handling.
	 */
	@Override
    public boolean onKeyDown(int keyCode, KeyEvent event)  {
		boolean flag = false;
		 if (keyCode == KeyEvent.KEYCODE_BACK) {
				 showInfoAlert();
			 flag=false;
		 }
		 else
		 {
			 flag = super.onKeyDown(keyCode, event);
		 }
		 return flag;
	}
	
	
	/**
	 * Quit dismisses the dialog and finishes the activity, after which onDestroy stops the timer;
	 * Cancel only dismisses it and the test goes on.
	 */
	void showInfoAlert() {
		final Dialog dialog = new Dialog(this);
		
	    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
	    dialog.setContentView(R.layout.alert);
	    
		
		
		//set up text
	    TextView upd = (TextView) dialog.findViewById(R.id.message);
		upd.setText("Quit the Test?");
	

	    //set up button
	    Button ok = (Button) dialog.findViewById(R.id.quit);
	    ok.setOnClickListener(new OnClickListener() {
	        @Override
	        public void onClick(View arg0){
	    		dialog.dismiss();
	        	finish();
	        }
	    });
	    Button cancel = (Button) dialog.findViewById(R.id.cancel);
	    cancel.setOnClickListener(new OnClickListener() {
	        @Override
	        public void onClick(View arg0){
	        	dialog.dismiss();
	        }
	    });
	    
	    //now that the dialog is set up, it's time to show it    
	    dialog.show();
	    
	}
	/**
	 * Sets timerRunning to false so the timer pauses while the totals are shown. Tapping the dialog
	 * layout, or leaving it with back, resumes it.
	 */
	protected synchronized void createDialog() {
		timerRunning=false;
		final Dialog dialog = new Dialog(this, android.R.style.Theme_Panel);

		LayoutInflater inflater = (LayoutInflater)getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		View vi = inflater.inflate(R.layout.quesdialog, null);
		

					TextView scor = (TextView) vi.findViewById(R.id.textView1);
					scor.setText("Total Score : "+score);
					

					TextView wron = (TextView) vi.findViewById(R.id.textView3);

					TextView attend = (TextView) vi.findViewById(R.id.textView2);
					// post.size() counts distinct submitted positions, so skipped questions add
					// nothing and repeats of one position count once.
					attend.setText("Total question attended : "+post.size());
					wron.setText("Wrong answers : "+wrongTotal);

					Button do_it = (Button) vi.findViewById(R.id.btn_ok);
					// With btn_ok hidden, the dialog has no button to close it.
					do_it.setVisibility(View.GONE);
						LinearLayout ok =  (LinearLayout) vi.findViewById(R.id.LinearLayout1);
						ok.setOnClickListener(new OnClickListener() {
	        @Override
	        public void onClick(View arg0){
	    		dialog.dismiss();
	    		timerRunning=true;
	        }
	    });
					
		dialog.setContentView(vi);
	     dialog.setCancelable(true);
	     dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
	        @Override
	        public void onCancel(DialogInterface arg0){
	    		timerRunning=true;
	        }
	    });
	    //now that the dialog is set up, it's time to show it    
	    dialog.show();
	}
	/**
	 * Parses a JSON array of sections, each with a Mainhd heading and a Sub array of questions,
	 * then shows question 0. Each question's optns is a comma list of keys, and each key names a
	 * field holding that option's text: optns "a,b" with fields a and b gives keys a and b plus
	 * their two texts. Every question carries its section's heading, and its Answr is appended to
	 * answers.
	 */
	public void getDetails(String Text){
		data=new ArrayList<Question>();
		 

		 try{

				JSONArray jArray = new JSONArray(Text);
				
				for(int o = 0 ; o <jArray.length(); o++) 
				{
				
					JSONObject json_data2 = jArray.getJSONObject(o);
					String mainHead=json_data2.getString("Mainhd");
					// Sub is turned to text and reparsed, so both a nested array and a string
					// holding array JSON are accepted.
					JSONArray subArray = new JSONArray(json_data2.get("Sub").toString().trim()); 
					for(int i=0;i<subArray.length();i++)	{
						
						JSONObject json_data = subArray.getJSONObject(i);
					
						// Only the whole optns string is trimmed, so a key written as "a, b" keeps
						// the space before b and getString looks up " b".
						String[] options=json_data.getString("optns").trim().split(",");
						ArrayList<String> optionValues=new  ArrayList<String>();
						for(int j=0;j<options.length;j++)
						{
							optionValues.add(json_data.getString(options[j]));
							
						}
						answers.add(json_data.getString("Answr"));
						Question question=new Question(json_data.getString("quetn"),json_data.getString("Answr"), options,optionValues,mainHead);
						data.add(question);
				}
				}
			}
			catch(Exception e)
			{
				// A parse error ends the loops at the failing item; questions added before it stay
				// in data.
				System.out.println(e.getMessage()+ "cause" + e.getCause());
			}
		
// Runs whatever parsing did; with data empty, initialization(0) throws and onCreate's catch
// absorbs it.
TextView qLabel=(TextView)findViewById(R.id.textView0);
qLabel.setText("Q:"+(count+1));
		initialization(0);
		
	}
	Thread timer;
	HashMap<String, String> post;
	/**
	 * The no-argument Handler binds to the calling thread's looper, so this must run on the UI
	 * thread, as it does from onCreate, for the posted label updates to run on the thread that
	 * owns the views.
	 */
	public void startTimer() {
		
		  final Handler handler = new Handler();
		  
		            timer = new Thread(new Runnable() {
		                public void run() {
		                    do {
		                    	// A paused pass jumps straight to the loop condition, so it
		                    	// neither counts a tick nor posts an update.
		                    	if(!timerRunning)
		                    	{
		                    	continue;
		                    	}
		                    	// ticks counts unpaused passes, and the loop ends after 3600 of
		                    	// them, or once onDestroy has interrupted the timer.
		                    	ticks++;
		                        try {
									// counts seconds up to 60, then 100 per elapsed minute
									if(seconds>=60)
									{
										// Reaching 60 switches to minutes without sleeping: 60
										// becomes 100, shown as 1 min, and each later pass sleeps
										// a minute and adds 100, so 200 shows as 2 min.
										if(seconds==60)
										{
											seconds=100;
										}
										else
										{
									Thread.sleep(60000);	
									seconds=seconds+100;
										}
									}
									else
									{
		                            seconds=seconds+1;
		                            Thread.sleep(1000);
									}
		                            
		                        } catch (InterruptedException e) {
		                            // onDestroy interrupts the timer
		                            return;
		                        }
		                        // The posted Runnable runs on the UI thread; values up to 60 show
		                        // as seconds, and larger ones are divided by 100 for minutes.
		                        handler.post(new Runnable() {
		                            public void run() {
		                            	
		                                if (seconds<=60) {
		                                	TextView timeLabel=(TextView)findViewById(R.id.textView1);
		                                	timeLabel.setText("Time:" + seconds + " sec/1hr");
		                                } else {
		                                	 TextView timeLabel=(TextView)findViewById(R.id.textView1);
		                                	timeLabel.setText("Time:" + seconds/100 + " min/1hr");
		                                }
		                            }
		                        });
		                    } while (ticks < 3600 && !timer.isInterrupted());
		                }
		            });
		            timer.start();
		
	}
	}
