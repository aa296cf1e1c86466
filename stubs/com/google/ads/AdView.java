package com.google.ads;

import android.app.Activity;
import android.view.View;

/**
 * Stand-in for the AdMob banner, which is not rebuilt here: an empty view that loads and shows no
 * ad.
 */
public class AdView extends View {
	/**
	 * Size and ad unit id are dropped, and loadAd and destroy do nothing, unlike AdMob's AdView,
	 * which loads and shows a banner.
	 */
	public AdView(Activity activity, AdSize size, String adUnitId) {
		super(activity);
	}

	public void loadAd(AdRequest request) {
	}

	public void destroy() {
	}
}
