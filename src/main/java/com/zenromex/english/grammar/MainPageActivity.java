/*
 * Lists the entries of one asset folder in a ListView through MyListAdapter; the folder comes from
 * the "name" extra, or from the main_directory string when the extra is absent. Entries whose
 * names contain style.css or pot.jpg are dropped. Three known paths, compared ignoring case,
 * replace the listing with fixed titles in a set order. readFile loads an asset file as one string
 * and also keeps it in file_data. Back calls Common's StartUp when GlobalVars' menu flag is set
 * and finishes otherwise.
 */
package com.zenromex.english.grammar;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.view.Window;
import android.widget.ListView;

import java.io.InputStream;
import java.util.ArrayList;

public class MainPageActivity extends Activity {
	   
	    SharedPreferences customSharedPreference;
	    String path = null;
	    String versionName = "";
	    Common c = null;

	    
		/**
		 * Holds the content of the last file readFile loaded successfully; a failed read leaves it
		 * unchanged.
		 */
		String file_data = "";
		String file_title = "";
		
		@Override
		public void onBackPressed()
		{
			if(GlobalVars.getmenu())
			{
				c.StartUp();
			}
			else
			{
				finish();
			}
		} 
	   @Override
	    protected void onCreate(Bundle savedInstanceState) {
	        super.onCreate(savedInstanceState);
	        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
	        setContentView(R.layout.mainpageactivity_layout);
	        
	        c = new Common(this);
			c.information();
			
			c.home();

	      
	      Intent i = getIntent();
	      
	      if(i.getStringExtra("name") != null)
	    	  path = i.getStringExtra("name");
	      else
	    	  path = this.getResources().getString(R.string.main_directory);
	       
	       
	       ShowListActivity();
	   }
	   public String readFile(String filename)
		{
			String content = "";
			String cur_folder = filename;
			try{
				// A doubled slash, as in "dir//file.html", becomes "dir/file.html" before the
				// asset is opened.
				if(cur_folder.contains("//"))
					cur_folder = cur_folder.replace("//", "/");
				InputStream is = getAssets().open(cur_folder);
				// The buffer is sized from available() and filled by one read call; any failure is
				// printed and an empty string is returned.
				int siz = is.available();
				byte[] buffer = new byte[siz];
				is.read(buffer);
				this.file_data = new String(buffer);
				content = this.file_data;
				is.close();
			}
			catch(Exception e)
			{
				System.out.println(e.getMessage());
			}
			return content;
		}
	   
	   public void ShowListActivity() {
			
			ListView li = (ListView) findViewById(R.id.list_main);
			String[] data1 = null;
			
			
			ArrayList<String> data = new ArrayList<String>();
			
			AssetManager am = this.getResources().getAssets();
		
			try
			{
				data1=am.list(this.path);
			}
			catch (Exception e) {
				
			}
			
			for(String name : data1)
			{
				// The test uses contains, not equals, so any name that includes either string is
				// skipped as well.
				if(name.contains("style.css") || name.contains("pot.jpg"))
					continue;
				data.add(name);
			}
			
			// For these three paths each block clears the folder listing, so only the titles
			// written below reach the adapter, in that order.
			if(path.equalsIgnoreCase("grammer"))
			{
				data.clear();
				data.add("Introduction");
				data.add("Nouns");
				
				data.add("Pronouns");
				data.add("Adjectives");
				
				data.add("Verbs");
				data.add("Adverbs");
				
				data.add("Auxiliary Verbs");
				data.add("Prepositions");
				data.add("Conjunctions");
				data.add("Question Tags");
				data.add("Articles");
				data.add("Interjections");
				data.add("Tenses");
				data.add("Phrases");
				data.add("Idioms");
				data.add("Determiners");
				data.add("Reported Speech");
				data.add("Active Or Passive Voice");
				data.add("Type of sentence");
				data.add("Plurals");
				data.add("Quantifiers");
				data.add("Conditionals");
				data.add("Use of Should");
				data.add("Use of Wish");
				data.add("Use of Shall");
				data.add("Used to");
				data.add("Had better");
				data.add("Common English Errors");
				
			}
			
			if(path.equalsIgnoreCase("grammer/Trial questions"))
			{
				data.clear();
				data.add("Noun Examples");
				
				data.add("Pronoun Examples");
				data.add("Adjective Examples");
				data.add("Verb Examples");
				data.add("Adverb Examples");
				data.add("Preposition Examples");
				data.add("Conjunction Examples");
				data.add("Interjection Examples");
				data.add("Tenses Examples");
				data.add("Reported Speech Examples");
				data.add("Active Or Passive Voice Examples");
				data.add("Auxillary Verbs Examples");
				
				data.add("Relative Clauses Examples");
				data.add("Question Tag Examples");
				data.add("Articles Examples");
				
				
				
				data.add("Phrases Examples");
				data.add("Idioms Examples");
				data.add("Determiners Examples");
			}
			
			if(path.equalsIgnoreCase("grammer/tenses"))
			{
				data.clear();
				
				data.add("Introduction");
				data.add("Present tense");
				data.add("Past tense");
				data.add("Future tense");
			}
			
			
			// The adapter gets the path too, together with the titles or file names gathered
			// above.
			li.setAdapter(new MyListAdapter(data, this, path));
			
			
		}

}
