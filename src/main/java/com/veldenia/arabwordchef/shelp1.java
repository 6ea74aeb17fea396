package com.veldenia.arabwordchef;

/**
 * An activity module that nothing in the app starts: main.isAnyActivityVisible reads its
 * mostCurrent, which therefore stays null, and main.initializeProcessGlobals runs its process
 * globals, of which it has none.
 */
public class shelp1 {
	/**
	 * Never assigned in this class, so it is always null when it is read.
	 */
	public static shelp1 mostCurrent;
public static String  _process_globals() throws Exception{
return "";
}
}
