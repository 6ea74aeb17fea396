package com.veldenia.arabwordchef;

/**
 * Nothing in the app calls this module: only its process globals are run, by
 * main.initializeProcessGlobals, and it has none.
 */
public class firebasemessaging {
/**
 * It only returns an empty string; the module keeps no state.
 */
public static String  _process_globals() throws Exception{
return "";
}
}
