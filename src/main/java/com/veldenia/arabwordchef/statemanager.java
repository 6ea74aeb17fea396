package com.veldenia.arabwordchef;

import anywheresoftware.b4a.BA;

/**
 * This is a static code module. Every setting of the game is kept in memory as text and written by
 * savesettings to state.txt in the internal folder, from which the first use after a start reads it
 * back.
 */
public class statemanager {
/**
 * Null means not loaded yet; _process_globals resets it, so the next use reads the file again.
 */
public static java.util.Properties _settings = null;
private static final String _filename = "state.txt";
private static void _loadsettings() throws Exception{
// the settings are read once per process, on first use
if (_settings != null) return;
_settings = new java.util.Properties();
java.io.File _f = new java.io.File(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_filename);
// With no file the settings start empty and every read returns its default.
if (_f.exists()) { 
java.io.InputStream _in = new java.io.FileInputStream(_f);
// The Properties format escapes characters outside Latin-1 on store, so any text is read back
// unchanged.
try { _settings.load(_in); } finally { _in.close(); }
 };
}
/**
 * The stored value of the key, or the default when the key was never set.
 */
public static String  _getsetting2(BA _ba,String _key,String _defaultvalue) throws Exception{
_loadsettings();
// Values are always text; callers turn numbers into text with BA.NumberToString.
return _settings.getProperty(_key,_defaultvalue);
}
public static String  _setsetting(BA _ba,String _key,String _value) throws Exception{
_loadsettings();
_settings.setProperty(_key,_value);
return "";
}
public static String  _savesettings(BA _ba) throws Exception{
_loadsettings();
// The whole file is rewritten with every setting each time.
java.io.OutputStream _out = new java.io.FileOutputStream(new java.io.File(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),_filename));
try { _settings.store(_out,null); } finally { _out.close(); }
return "";
}
public static String  _process_globals() throws Exception{
_settings = null;
return "";
}
}
