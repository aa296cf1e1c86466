/*
 * Keeps two static Boolean flags for the whole process: shown stops a second rating prompt, and
 * menu steers MainPageActivity's back key.
 */
package com.zenromex.english.grammar;

public class GlobalVars {

	public static Boolean menu = false;
	public static Boolean shown = false;
	
	public static void setshow(Boolean b)
	{
		GlobalVars.shown = b;
	}
	
	public static Boolean getshown()
	{
		return GlobalVars.shown;
	}
	
	public static void setmenu(Boolean b)
	{
		GlobalVars.menu = b;
	}
	
	public static Boolean getmenu()
	{
		return GlobalVars.menu;
	}
}
