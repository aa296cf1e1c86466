package com.appbrain;

import android.app.Activity;
import android.content.Context;

/**
 * Stand-in for the AppBrain ad service, which is not rebuilt here: it lets the app's calls run and
 * shows no ad.
 */
public class AppBrain {
	private static final Ads ADS = new Ads();

	/**
	 * init and showInterstitial do nothing in this stub, unlike AppBrain, which sets up its SDK
	 * and shows a full-screen ad.
	 */
	public static void init(Context context) {
	}

	public static Ads getAds() {
		return ADS;
	}

	public static class Ads {
		public void showInterstitial(Activity activity) {
		}
	}
}
