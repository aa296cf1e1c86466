/*
 * Backs a list view with a list of entry names, showing each as one bold text row and turning a
 * tap on a row into the start of another screen. getView builds each row, strips a file extension
 * for display and attaches a click listener that passes the row position to ClickToNext.
 * ClickToNext matches the full entry name, ignoring case, against a fixed set of example titles: a
 * match opens PracticeGrammar, and other entries open swappagemain. Both screens receive a "name"
 * extra made of the base path, a slash and the entry name.
 */
package com.zenromex.english.grammar;

import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.zenromex.practice.PracticeGrammar;

import java.util.ArrayList;

public class MyListAdapter extends BaseAdapter {
	ArrayList<String> data = null;
	Context c = null;
	String path = null;
	/**
	 * Keeps the caller's list by reference, so later changes to that list show up in the adapter.
	 */
	public MyListAdapter(ArrayList<String> data, Context c,String path) {
		this.data = data;
		this.c = c;
		this.path = path;
	}
	
	

	@Override
	public int getCount() {
		return data.size();
	}

	@Override
	public Object getItem(int position) {
		return data.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Every row reports id 0, so ids cannot tell rows apart.
		return 0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		LayoutInflater inflater = (LayoutInflater) c
				.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// A new row is inflated on every call; convertView is not reused.
		View list = inflater.inflate(
				R.layout.list, null);
		TextView txt = (TextView) list.findViewById(R.id.text);
		txt.setTypeface(null, Typeface.BOLD);
		// file entries are shown without their extension
		if (data.get(position).contains(".html")
				|| data.get(position).contains(".txt")) {
			// Cuts at the last dot, so "Nouns.html" shows as "Nouns" and "a.b.txt" as "a.b".
			String s = data.get(position).substring(0,
					data.get(position).lastIndexOf("."));
			txt.setText(s);
		} else {
			txt.setText(data.get(position));
		}
		
		// The listener captures the final position, so a tap uses the full, unstripped entry name.
		list.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				ClickToNext(position, v);
			}
		});
		return list;
	}

	public void ClickToNext(int position, View v) {
		// example entries open the practice screen, everything else the page viewer
		if (data.get(position).equalsIgnoreCase("Noun Examples")
				|| data.get(position).equalsIgnoreCase(
						"Conjunction Examples")
				|| data.get(position).equalsIgnoreCase("Adverb Examples")
				|| data.get(position).equalsIgnoreCase(
						"Preposition Examples")
				|| data.get(position).equalsIgnoreCase("Tenses Examples")
				|| data.get(position).equalsIgnoreCase("Verb Examples")
				|| data.get(position).equalsIgnoreCase("Pronoun Examples")
				|| data.get(position).equalsIgnoreCase(
						"Adjective Examples")
				|| data.get(position).equalsIgnoreCase(
						"Interjection Examples")
				|| data.get(position).equalsIgnoreCase(
						"Reported Speech Examples")
				|| data.get(position).equalsIgnoreCase(
						"Active Or Passive Voice Examples")
				|| data.get(position).equalsIgnoreCase(
						"Auxillary Verbs Examples")
				|| data.get(position).equalsIgnoreCase(
						"Relative Clauses Examples")
				|| data.get(position).equalsIgnoreCase(
						"Question Tag Examples")
				|| data.get(position).equalsIgnoreCase(
						"Articles Examples")
				|| data.get(position).equalsIgnoreCase("Phrases Examples")
				|| data.get(position).equalsIgnoreCase("Idioms Examples")
				||data.get(position).equalsIgnoreCase("Determiners Examples")) {
			Intent i = new Intent(c, PracticeGrammar.class);
			// For example, path "grammar" and entry "Noun Examples" give "grammar/Noun Examples".
			i.putExtra("name", path + "/" + data.get(position));
			System.out.println("Path");
			c.startActivity(i);
		} else if (data.get(position).endsWith("")) {
			Intent i = new Intent(c, swappagemain.class);
			i.putExtra("name", path + "/" + data.get(position));
			c.startActivity(i);
		}
	}
}
