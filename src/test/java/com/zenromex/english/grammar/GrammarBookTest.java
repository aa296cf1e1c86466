/*
 * Follows the reading path under Robolectric. The first home cell opens the topic list with the
 * grammer folder, and a topic row opens swappagemain with that topic's folder. showsPage then
 * checks that the pager's WebView was given the matching asset page.
 */
package com.zenromex.english.grammar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ListView;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class GrammarBookTest {

	@Test
	public void tappingATopicOpensItsPages() {
		HomePage home = Robolectric.buildActivity(HomePage.class).setup().get();
		GridView grid = (GridView) home.findViewById(R.id.grid);
		grid.performItemClick(grid.getAdapter().getView(0, null, grid), 0, 0);
		Intent book = shadowOf(home).getNextStartedActivity();
		assertEquals("grammer", book.getStringExtra("name"));

		MainPageActivity topics = Robolectric.buildActivity(MainPageActivity.class, book).setup().get();
		ListView list = (ListView) topics.findViewById(R.id.list_main);
		assertEquals(28, list.getAdapter().getCount());
		assertEquals("Nouns", list.getAdapter().getItem(1));
		// The row view's own click starts the pages, and the extra joins folder and topic:
		// "grammer" and "Nouns" give "grammer/Nouns".
		list.getAdapter().getView(1, null, list).performClick();
		Intent pages = shadowOf(topics).getNextStartedActivity();
		assertEquals(swappagemain.class.getName(), pages.getComponent().getClassName());
		assertEquals("grammer/Nouns", pages.getStringExtra("name"));
	}

	/** Whether the pager's page titled title shows that page of Tenses. */
	static boolean showsPage(ViewPager pager, String title) {
		// Only pages the pager has built are its children, and children without webV are skipped,
		// so a title that is not built yet gives false.
		for (int i = 0; i < pager.getChildCount(); i++) {
			View page = pager.getChildAt(i).findViewById(R.id.webV);
			if (page == null) {
				continue;
			}
			ShadowWebView.LoadDataWithBaseURL data = shadowOf((WebView) page).getLastLoadDataWithBaseURL();
			// A page is matched by its base URL, which for "Present tense" is the Tenses folder
			// path ending in "Present tense.html"; the page must then hold that title as an h2
			// heading.
			if (data.baseUrl.equals("file:///android_asset/grammer/Tenses/" + title + ".html")) {
				return data.data.contains("<h2>" + title + "</h2>");
			}
		}
		return false;
	}

	@Test
	public void pagerShowsEachPageOfTheTopicAlsoWhenRecreated() {
		Intent tenses = new Intent().putExtra("name", "grammer/Tenses");
		ActivityController<swappagemain> controller = Robolectric.buildActivity(swappagemain.class, tenses).setup();
		ViewPager pager = (ViewPager) controller.get().findViewById(R.id.pager);
		PagerAdapter adapter = pager.getAdapter();

		Set<String> titles = new HashSet<String>();
		// Titles go into a set, so the test does not rely on the order in which the asset listing
		// returns them.
		for (int i = 0; i < adapter.getCount(); i++) {
			titles.add(adapter.getPageTitle(i).toString());
		}
		assertEquals(new HashSet<String>(Arrays.asList("Introduction", "Present tense", "Past tense", "Future tense")), titles);
		String first = adapter.getPageTitle(0).toString();
		assertTrue(showsPage(pager, first));

		// as after a rotation, when the pages are made again from their saved state
		controller.recreate();
		// The rebuilt activity has a new pager, so the pager is looked up again.
		assertTrue(showsPage((ViewPager) controller.get().findViewById(R.id.pager), first));
	}
}
