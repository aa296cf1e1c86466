/*
 * Holds an image resource id and a title, fixed at construction and read back unchecked.
 */
package com.zenromex.objects;

/**
 * One entry of the home grid: an image resource id and a title.
 */
public class HomeObject {
	int image;
	String title;

	public HomeObject(int image, String title) {
		this.image = image;
		this.title = title;
	}

	public int getImage() {
		return image;
	}

	public String getTitle() {
		return title;
	}
}
