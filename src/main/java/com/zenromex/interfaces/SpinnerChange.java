/*
 * Callback contract with one void method that receives a single String value.
 */
package com.zenromex.interfaces;

public interface SpinnerChange {
	public abstract void spinnerChanged(String no);
}
