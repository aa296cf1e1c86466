package com.google.ads;

/**
 * Stand-in for the AdMob banner size; only the size the app asks for.
 */
public enum AdSize {
	/**
	 * Only BANNER, with no width or height, unlike AdMob's AdSize class.
	 */
	BANNER
}
