/*
 * Checks HomePage and the screens it leads to under Robolectric: the launcher grid, the updates
 * dialog, the menu overlay with its share, social page and about links, the home and back buttons,
 * and the rating prompt. Several tests start HomePage more than once, so what they check depends
 * on state that outlives a single activity.
 */
package com.zenromex.english.grammar;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.webkit.WebView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class HomePageTest {

	@Before
	public void newProcess() {
		GlobalVars.setshow(false);
		GlobalVars.setmenu(false);
	}

	static HomePage start() {
		return Robolectric.buildActivity(HomePage.class).setup().get();
	}

	@SuppressWarnings("unchecked")
	@Test
	public void launcherActivityShowsHomeGrid() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(context.getPackageName());
		// The launcher is found through the manifest rather than named, so the test checks
		// whichever activity the app really launches; get(0) throws if none is declared.
		ResolveInfo info = context.getPackageManager().queryIntentActivities(launch, 0).get(0);
		Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(info.activityInfo.name);
		Activity home = Robolectric.buildActivity(launcher).setup().get();

		GridView grid = (GridView) home.findViewById(R.id.grid);
		String[] titles = { "Grammar Book", "Grammar Practice", "Marks Scored" };
		int[] images = { R.drawable.grammar, R.drawable.exam, R.drawable.marks };
		StringBuilder shown = new StringBuilder("Home screen of " + home.getClass().getSimpleName() + ":");
		assertEquals(3, grid.getAdapter().getCount());
		for (int i = 0; i < titles.length; i++) {
			View cell = grid.getAdapter().getView(i, null, grid);
			String title = ((TextView) cell.findViewById(R.id.label)).getText().toString();
			ImageView image = (ImageView) cell.findViewById(R.id.image);
			assertEquals(titles[i], title);
			// getCreatedFromResId ties each shown drawable to its resource id, so a wrong image
			// fails even when the title is right.
			assertEquals(images[i], shadowOf(image.getDrawable()).getCreatedFromResId());
			shown.append(" [").append(title).append("]");
		}
		System.out.println(shown);
	}

	@Test
	public void updatesShowUntilTheirButtonIsPressed() {
		start();
		// The first start shows the updates dialog and a second start shows it again, two in all;
		// after Button01 closes it, a third start shows none.
		Dialog updates = ShadowDialog.getLatestDialog();
		assertTrue(updates.isShowing());
		WebView page = (WebView) updates.findViewById(R.id.updates);
		assertTrue(shadowOf(page).getLastLoadData().data.contains("What's new"));

		start();
		assertEquals(2, ShadowDialog.getShownDialogs().size());
		updates.findViewById(R.id.Button01).performClick();
		assertFalse(updates.isShowing());

		start();
		assertEquals(2, ShadowDialog.getShownDialogs().size());
	}

	@Test
	public void menuOpensAndClosesTheOverlayAndAboutStartsAboutus() {
		HomePage home = start();
		View overlay = home.findViewById(R.id.bill_order_lyt);
		View menu = home.findViewById(R.id.menu);

		// Each menu click toggles the overlay and disables the grid while the overlay shows; info
		// hides the overlay again before it starts Aboutus.
		menu.performClick();
		assertEquals(View.VISIBLE, overlay.getVisibility());
		assertFalse(home.findViewById(R.id.grid).isEnabled());
		menu.performClick();
		assertEquals(View.GONE, overlay.getVisibility());
		assertTrue(home.findViewById(R.id.grid).isEnabled());

		menu.performClick();
		home.findViewById(R.id.info).performClick();
		assertEquals(View.GONE, overlay.getVisibility());
		assertEquals(Aboutus.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void shareSendsTheTextAndFacebookOpensThePage() {
		HomePage home = start();
		home.findViewById(R.id.menu).performClick();
		home.findViewById(R.id.share).performClick();
		Intent chooser = shadowOf(home).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		// The chooser carries the actual send intent in its EXTRA_INTENT, which is read back here
		// to check the subject and the text.
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals(home.getString(R.string.Subject), send.getStringExtra(Intent.EXTRA_SUBJECT));
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains("https://store.example/app/details"));

		home.findViewById(R.id.menu).performClick();
		home.findViewById(R.id.facebook).performClick();
		Intent page = shadowOf(home).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, page.getAction());
		assertEquals("https://social.example/page", page.getDataString());
	}

	@Test
	public void homeButtonGoesBackToHomePage() {
		// MainPageActivity is built with no extras, so the home button works without a chosen
		// book.
		MainPageActivity list = Robolectric.buildActivity(MainPageActivity.class).setup().get();
		list.findViewById(R.id.btn_home).performClick();
		assertTrue(list.isFinishing());
		Intent home = shadowOf(list).getNextStartedActivity();
		assertEquals(HomePage.class.getName(), home.getComponent().getClassName());
		// Masking isolates FLAG_ACTIVITY_CLEAR_TOP, so any other flags on the intent don't matter.
		assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
	}

	@Test
	public void backClosesTheMenuBeforeTheScreen() {
		MainPageActivity list = Robolectric.buildActivity(MainPageActivity.class).setup().get();
		list.findViewById(R.id.menu).performClick();
		// The first back only closes the open menu; the second finishes the screen.
		list.onBackPressed();
		assertEquals(View.GONE, list.findViewById(R.id.bill_order_lyt).getVisibility());
		assertFalse(list.isFinishing());
		list.onBackPressed();
		assertTrue(list.isFinishing());
	}

	@Test
	public void sixthStartAsksForARatingUntilRated() {
		// Starts one to five open nothing and the sixth opens RateIt, so whatever counts starts
		// persists between activities within the test.
		for (int i = 0; i < 5; i++) {
			assertNull(shadowOf(start()).getNextStartedActivity());
		}
		Intent rate = shadowOf(start()).getNextStartedActivity();
		assertEquals(RateIt.class.getName(), rate.getComponent().getClassName());

		RateIt rateIt = Robolectric.buildActivity(RateIt.class, rate).setup().get();
		// restart is the rate-now button; it opens the store through ACTION_VIEW.
		rateIt.findViewById(R.id.restart).performClick();
		Intent store = shadowOf(rateIt).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, store.getAction());
		assertEquals("https://store.example/app/details", store.getDataString());

		// show is reset as newProcess does, so this start checks as a fresh launch would; with
		// "rated" saved, nothing opens.
		GlobalVars.setshow(false);
		assertNull(shadowOf(start()).getNextStartedActivity());
	}

	@Test
	public void backOnHomePageCloses() {
		HomePage home = start();
		home.onBackPressed();
		assertTrue(home.isFinishing());
	}
}
