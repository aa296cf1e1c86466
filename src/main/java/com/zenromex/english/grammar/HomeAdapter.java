/*
 * Feeds a grid from a list of HomeObject entries. getCount and getItem read straight from the list
 * given to the constructor, and getView turns the entry at a position into a home_list_layout
 * cell. The list is kept by reference, so each call reads what the list holds at that moment.
 */
package com.zenromex.english.grammar;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.zenromex.objects.HomeObject;

import java.util.ArrayList;

/**
 * Home grid cells, each with the entry's image and title.
 */
public class HomeAdapter extends BaseAdapter {
	ArrayList<HomeObject> data = null;
	Context c = null;

	public HomeAdapter(Context c, ArrayList<HomeObject> data, Boolean flag) {
		this.c = c;
		this.data = data;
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
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// A new cell is inflated on every call, so no earlier entry's image or title can remain in
		// it.
		View v = LayoutInflater.from(c).inflate(R.layout.home_list_layout, parent, false);
		((ImageView) v.findViewById(R.id.image)).setImageResource(data.get(position).getImage());
		((TextView) v.findViewById(R.id.label)).setText(data.get(position).getTitle());
		return v;
	}
}
