/*
 * Lists the asset folder named by the "name" extra into files before the pager gets its adapter.
 * getItem and getPageTitle both index that one listing, so each page's path and its title come
 * from the same entry.
 */
package com.zenromex.english.grammar;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;

import java.io.IOException;

/**
 * Pages through the files of the asset folder named by the "name" extra, one Page1 each, titled by
 * the file name without its extension.
 */
public class swappagemain extends FragmentActivity {
	String name = null;
	String[] files = {};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_act);

		name = getIntent().getStringExtra("name");
		try {
			// If listing fails, the trace is printed and files stays empty, so the pager shows no
			// pages.
			files = getAssets().list(name);
		} catch (IOException e) {
			e.printStackTrace();
		}

		ViewPager pager = (ViewPager) findViewById(R.id.pager);
		pager.setAdapter(new SectionsPagerAdapter(getSupportFragmentManager()));
	}

	public class SectionsPagerAdapter extends FragmentPagerAdapter {
		public SectionsPagerAdapter(FragmentManager fm) {
			super(fm);
		}

		@Override
		public Fragment getItem(int position) {
			return new Page1(swappagemain.this, name + "/" + files[position]);
		}

		@Override
		public int getCount() {
			return files.length;
		}

		@Override
		public CharSequence getPageTitle(int position) {
			// Every entry needs a dot: "Past tense.html" gives "Past tense" and "a.b.html" gives
			// "a.b", but with no dot lastIndexOf returns -1 and substring throws.
			return files[position].substring(0, files[position].lastIndexOf("."));
		}
	}
}
