/*
 * Holds static values shared across the app's modules: level ids, a score to send, a video ad
 * flag, a caller name and ad unit ids, all of which _process_globals resets. It also provides one
 * helper that schedules the reminder service.
 */
package com.veldenia.arabwordchef;

public class datamod {
private static datamod mostCurrent = new datamod();
/**
 * Always throws, because this code module offers no instance object to callers.
 */
public static Object getObject() {
    throw new RuntimeException("Code module does not support this method.");
}
public anywheresoftware.b4a.keywords.Common __c = null;
public static int _levelid = 0;
public static int _mysendscore = 0;
public static boolean _videoadstate = false;
public static String _comefrom = "";
public static int _leveltoid = 0;
public com.veldenia.arabwordchef.main _main = null;
public com.veldenia.arabwordchef.game1 _game1 = null;
public static String _adbannerid = "";
public static String _adinterstitialid = "";
public com.veldenia.arabwordchef.starter _starter = null;
public com.veldenia.arabwordchef.wheel _wheel = null;
public com.veldenia.arabwordchef.showscore _showscore = null;
public com.veldenia.arabwordchef.showvideo _showvideo = null;
public com.veldenia.arabwordchef.checkfordaily _checkfordaily = null;
public com.veldenia.arabwordchef.checkforuse _checkforuse = null;
public com.veldenia.arabwordchef.dbutils _dbutils = null;
public com.veldenia.arabwordchef.firebasemessaging _firebasemessaging = null;
public com.veldenia.arabwordchef.shelp1 _shelp1 = null;
public com.veldenia.arabwordchef.slidingpanels _slidingpanels = null;
public com.veldenia.arabwordchef.statemanager _statemanager = null;
/**
 * The service is cancelled before it is scheduled, which removes any earlier schedule so that
 * repeated calls leave a single pending start. processBA is used when it is present. For example,
 * a call at time T sets the start for T plus DateTime.TicksPerDay.
 */
public static String _checkreminderservice(anywheresoftware.b4a.BA _ba) throws Exception{
// reschedule the reminder service to run one day from now
anywheresoftware.b4a.keywords.Common.CancelScheduledService(_ba.processBA == null ? _ba : _ba.processBA,(Object)(mostCurrent._checkforuse.getObject()));
anywheresoftware.b4a.keywords.Common.StartServiceAt(_ba.processBA != null ? _ba.processBA : _ba,(Object)(mostCurrent._checkforuse.getObject()),anywheresoftware.b4a.keywords.Common.DateTime.getNow()+(long)(1*anywheresoftware.b4a.keywords.Common.DateTime.TicksPerDay),anywheresoftware.b4a.keywords.Common.False);
return "";
}
/**
 * Resets every static field to zero, false or empty.
 */
public static String  _process_globals() throws Exception{
_levelid = 0;
_mysendscore = 0;
_videoadstate = false;
_comefrom = "";
_leveltoid = 0;
_adbannerid = "";
_adinterstitialid = "";
return "";
}
}
