/*
 * Callback contract with one no-argument, void method for implementers to supply.
 */
package com.zenromex.interfaces;

public interface FontChanged {
	public abstract void onFontChange();
}
