package com.veldenia.arabwordchef;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import anywheresoftware.b4a.BA;

/**
 * The service that the runtime starts before the first activity goes on. Its process globals hold
 * the delayed-call helper that the activities reach as starter._csu.
 */
public class starter extends Service{
	static starter mostCurrent;
	public static BA processBA;
	public static Class<?> getObject() {
		return starter.class;
	}
	@Override
	public void onCreate() {
        super.onCreate();
        mostCurrent = this;
        // processBA must exist before main.initializeProcessGlobals, as _process_globals passes it
        // to _csu._initialize.
        if (processBA == null) {
		    processBA = new BA(this, null, null, "com.veldenia.arabwordchef", "com.veldenia.arabwordchef.starter");
            processBA.loadHtSubs(this.getClass());
        }
        // The process globals (this module's among them) exist before its events run.
        main.initializeProcessGlobals();
        BA.LogInfo("** Service (starter) Create **");
        processBA.raiseEvent(null, "service_create");
    }
	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
        BA.LogInfo("** Service (starter) Start **");
        processBA.raiseEvent(null, "service_start");
        // The first activity waits for this before it raises activity_create.
        anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.starterStarted();
		// The starter is not restarted with a null intent after the process is killed.
		return START_NOT_STICKY;
	}
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
public static com.veldenia.arabwordchef.callsubutils _csu = null;
public static String  _process_globals() throws Exception{
// Each run of the process globals replaces the helper with a new one.
_csu = new com.veldenia.arabwordchef.callsubutils();
_csu._initialize(processBA);
return "";
}
}
