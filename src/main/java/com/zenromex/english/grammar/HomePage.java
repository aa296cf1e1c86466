/*
 * Builds the start screen. It creates a Common helper and runs its information, home and
 * showUpdates calls, and a launch counter in the "english" preferences may open RateIt. A grid of
 * three tiles leads on: the first two open MainPageActivity with an asset path in the "name"
 * extra, built from the main_directory string, and the third opens PracticeList. Back shows an
 * AppBrain interstitial and then finishes.
 */
package com.zenromex.english.grammar;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.GridView;

import com.appbrain.AppBrain;
import com.zenromex.objects.HomeObject;
import com.zenromex.practice.PracticeList;

import java.io.File;
import java.util.ArrayList;

public class HomePage extends Activity {
	 Common c;
	 
	 @Override
		public void onCreate(Bundle savedInstanceState){
			
			super.onCreate(savedInstanceState);	
			this.requestWindowFeature(Window.FEATURE_NO_TITLE);
			
			this.setContentView(R.layout.home_page);
			
			c = new Common(this);
			
			c.information();
			
			c.home();
			c.showUpdates();
			
			
			
			AppBrain.init(this);
			
			
			// The rating screen opens once per process when Count is above 5 and "rated" is unset.
			// Count defaults to 1 and goes up by one on each start.
			SharedPreferences prefs = getSharedPreferences("english", MODE_PRIVATE);
				// Count is read and then stored plus one, so the first start reads 1 and the sixth
				// start reads 6, the first value that passes count > 5.
				int count = prefs.getInt("Count", 1);
				prefs.edit().putInt("Count", count + 1).commit();
				Boolean rated = prefs.getBoolean("rated", false);
				if(count > 5 && rated == false && !GlobalVars.getshown())
				{
					GlobalVars.setshow(true);
					Intent i = new Intent(this, RateIt.class);
					startActivity(i);
				}
				ArrayList<HomeObject> list_data = new ArrayList<HomeObject>();
				
				HomeObject h = new HomeObject(R.drawable.grammar, "Grammar Book");
				list_data.add(h);
				
				HomeObject h1 = new HomeObject(R.drawable.exam, "Grammar Practice");
				list_data.add(h1);
				
				HomeObject h2 = new HomeObject(R.drawable.marks, "Marks Scored");
				list_data.add(h2);
				
				GridView grid = (GridView) findViewById(R.id.grid);
				grid.setVisibility(View.VISIBLE);
				HomeAdapter adapter = new HomeAdapter(this, list_data, true);
				grid.setAdapter(adapter);
				
				grid.setOnItemClickListener(new OnItemClickListener()
				{
					
						@Override
						public void onItemClick(AdapterView<?> parent, View view,
								int position, long id) {
							
							String path = getResources().getString(R.string.main_directory);
							
							Intent i = new Intent(HomePage.this, MainPageActivity.class);
							
							// Positions follow the order of list_data: 0 is Grammar Book, which
							// opens the main folder itself, and 1 is Grammar Practice, which opens
							// its Trial Questions subfolder.
							if(position == 0)
							{
								i.putExtra("name", path);
							}
							else if(position == 1)
							{
								i.putExtra("name", path + File.separator +  "Trial Questions");
							}
							else
							{
								// Any other position, here only Marks Scored, replaces the intent
								// with one for PracticeList, which carries no name extra.
								i = new Intent(HomePage.this, PracticeList.class);
							}
							
							startActivity(i);
						}
					
					});
			}	
		@Override
		public void onBackPressed()
		{
			
			AppBrain.getAds().showInterstitial(this);
			finish();
			
		} 
}
