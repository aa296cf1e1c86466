/*
 * Shows a list of quiz categories, one for each subfolder of "grammer/Trial Questions" in the
 * assets. For each category it records the folder name and the first file name with ".txt"
 * removed, in two index-aligned lists, and hands both to ScoreListAdapter.
 */
package com.zenromex.practice;

import android.app.Activity;
import android.content.res.AssetManager;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;
import android.widget.ListView;

import com.zenromex.english.grammar.Common;
import com.zenromex.english.grammar.R;

import java.io.IOException;
import java.util.ArrayList;

public class PracticeList extends Activity{
	
	ListView grid;
	ImageButton fav;
	ImageButton gallery;
	String title;
	String[] folder_array = {};
	/**
	 * list_data holds category display names; innerFile holds, at the same index, the score key
	 * for that category.
	 */
	ArrayList<String> list_data = new ArrayList<String>();
	ArrayList<String> innerFile = new ArrayList<String>();
	int flag = 0;
	
	String selected_button = "";
	String file_data = "";
	String file_title = "";
	String selected_title = "";
	String Mode = "";
	Boolean practiceMode = false;
	
	@Override
	 public void onCreate(Bundle savedInstanceState) {
	  super.onCreate(savedInstanceState);
	  requestWindowFeature(Window.FEATURE_NO_TITLE);
	  setContentView(R.layout.practice_list);
	  
	  Common c = new Common(PracticeList.this);
	  c.setTitle2("Marks scored in each category");
	  AssetManager am = getAssets();
	  try {
		folder_array = am.list("grammer/Trial Questions");
		for(int i=0;i<folder_array.length;i++){
			list_data.add(folder_array[i]);
			String[] innerfolder_array = am.list("grammer/Trial Questions/" + list_data.get(i));
			// Removing ".txt" matches the key under which PracticeGrammar saves the score for that
			// file.
			innerFile.add(innerfolder_array[0].replace(".txt", ""));
		}
	  } catch (IOException e) {
		// An IOException stops the loop and keeps the entries added before it.
		e.printStackTrace();
	  }
	  
	    grid = (ListView) findViewById(R.id.grid);
	    grid.setVisibility(View.VISIBLE);
		ArrayAdapter<String> adapter = new ScoreListAdapter(PracticeList.this, list_data,innerFile, practiceMode);
		grid.setAdapter(adapter);
	}
}
