/*
 * Shows an interstitial ad in a full-screen activity and rewards the player when it is closed.
 * onCreate builds the shared process BA once, finishes any paused earlier instance, and polls
 * every 5 ms until the layout has a width. afterFirstLayout then creates the activity BA, runs
 * main's process globals, runs _globals to create the ad wrapper, and raises activity_create and
 * activity_resume. The other lifecycle, menu and key callbacks forward to processBA as events or
 * hooks. The static event subs reach the instance's fields only through mostCurrent, which
 * onCreate and onResume set and onPause clears.
 */
package com.veldenia.arabwordchef;

import android.app.Activity;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class showvideo extends Activity implements B4AActivity{
	/**
	 * Set by onCreate and onResume and cleared by onPause; the static subs at the end of the class
	 * read _iad, _datamod, _statemanager and _activity through it.
	 */
	public static showvideo mostCurrent;
	/**
	 * Static, so it spans instances; each onCreate resets it, and WaitForLayout stops polling once
	 * it is true.
	 */
	static boolean afterFirstLayout;
	/**
	 * True only until the first activity_create of the process has been raised; it is passed as
	 * that event's firsttime argument.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Set in onPause only when the instance is not finishing; a later onCreate finishes that
     * instance, so a paused one does not linger beside the new one, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Looked up once per instance, on the first key event, then reused.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    
public anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper _iad = null;
public com.veldenia.arabwordchef.datamod _datamod = null;
public com.veldenia.arabwordchef.statemanager _statemanager = null;

 /**
  * Looks up main by the package name and calls its initializeProcessGlobals by reflection; any
  * failure is rethrown unchecked.
  */
 public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals", new Class[] {}).invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
    }
public static Class<?> getObject() {
		return showvideo.class;
	}
    /**
     * Posted by onResume; the weak reference keeps a queued message from holding a destroyed
     * activity, and run does nothing if another instance has become current or none is.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;
        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<Activity>(activity);
        }
        public void run() {
            showvideo mc = mostCurrent;
            if (mc == null || mc != activity.get())
                return;
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (showvideo) Resume **");
		    if (mc == mostCurrent) processBA.raiseEvent(mc._activity, "activity_resume", (Object[]) null);

        }
    }
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
        // Only the first creation in the process builds processBA and sets the device scale; later
        // ones reuse it.
        if (processBA == null) {
		    processBA = new BA(this.getApplicationContext(), null, null, "com.veldenia.arabwordchef", "com.veldenia.arabwordchef.showvideo");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (showvideo).");
				p.finish();
			}
		}
        // The activity counts as paused until afterFirstLayout has raised activity_create.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Window features must be requested before setContentView below, else Android throws.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
		
        
        // The old activity BA is dropped until afterFirstLayout sets a new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout wait is posted here only when startFromActivity returns true; the starter
        // service signals the helper in its onStartCommand.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
            if (mostCurrent == null)
                return;
            
			// A width of 0 means the layout has not been measured yet; polling goes on every 5 ms.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Pins the layout to its first measured size.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // A newer instance may have become current while this one waited for its layout.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.veldenia.arabwordchef", "com.veldenia.arabwordchef.showvideo");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids restart from 0 for this activity's views.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.veldenia.arabwordchef.showvideo", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Order matters: _globals creates the _iad wrapper that _activity_create initializes, so
        // raising activity_create first would meet a null _iad.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (showvideo) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If activity_create made another instance current, this one raises no resume.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (showvideo) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Called by reflection, so the menu is rebuilt with the items added during create; a
        // failure is only logged.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
	}
	@Override
	public void addMenuItem(B4AMenuItem item) {
		// The list is created with the first added item; onCreateOptionsMenu turns each item into
		// a menu entry.
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override 
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The home button is enabled only when the program has an activity_actionbarhomeclick
            // sub, which onOptionsItemSelected raises.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
		// A hook that returns true ends the method, and the added items are not placed.
		if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
        
		// Returning false shows no menu at all.
		if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				try {
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Clicks raise the lower-cased event name plus _click, with the item title as sender.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}
    
    @Override
	public boolean onOptionsItemSelected(android.view.MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        else
            return super.onOptionsItemSelected(item); 
    }
        @Override
        public boolean onPrepareOptionsMenu(android.view.Menu menu) {
            super.onPrepareOptionsMenu(menu);
            processBA.runHook("onprepareoptionsmenu", this, new Object[] {menu});
            return true;
            
        }
    protected void onStart() {
        super.onStart();
        processBA.runHook("onstart", this, null);
    }
    protected void onStop() {
        super.onStop();
        processBA.runHook("onstop", this, null);
    }
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	private class B4AMenuItemsClickListener implements android.view.MenuItem.OnMenuItemClickListener {
		private final String eventName;
		public B4AMenuItemsClickListener(String eventName) {
			this.eventName = eventName;
		}
		public boolean onMenuItemClick(android.view.MenuItem item) {
			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
			return true;
		}
	}
    @Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            // On Jelly Bean MR2 and later, Back is reported handled at once and the keypress event
            // runs later from the handler, which still finishes the activity if the sub returns
            // false.
            if (keyCode == android.view.KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
                    HandleKeyDelayed hk = new HandleKeyDelayed();
                    hk.kc = keyCode;
                   BA.handler.post(hk);
                    return true;
            }
            else {
                boolean res = new HandleKeyDelayed().runDirectly(keyCode);
                if (res)
                    return true;
            }
		}
		return super.onKeyDown(keyCode, event);
	}
    private class HandleKeyDelayed implements Runnable {
        int kc;
        public void run() {
            runDirectly(kc);
        }
        public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
		    // A null result or true means the sub consumed the key; false passes the key on,
		    // except Back, which finishes the activity.
		    if (res == null || res == true) {
                return true;
            }
            else if (keyCode == android.view.KeyEvent.KEYCODE_BACK) {
				finish();
                return true;
            }
            return false;
        }
		
    }
    @Override
	public boolean onKeyUp(int keyCode, android.view.KeyEvent event) {
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// As with keypress, null or true consumes the key.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Later getIntent calls then see the newest intent.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // No activity wrapper yet means activity_create never ran, so there is nothing to pause.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (showvideo) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        mostCurrent = null;
        // Only an instance that may come back is remembered, for the next onCreate to finish.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        if (activityBA != null) { //will be null during activity create (which waits for AfterLayout).
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    @Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    private static void initializeGlobals() {
        processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
    }
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            // One event is raised per permission, in request order.
            Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }

/**
 * The video is the interstitial stand-in: it is loaded at once and shown as soon as it is ready.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
// The event prefix IAd routes the ad's events to the _iad_ subs below; the unit id comes from
// datamod.
showvideo.mostCurrent._iad.Initialize(showvideo.mostCurrent.activityBA,"IAd",showvideo.mostCurrent._datamod._adinterstitialid);
showvideo.mostCurrent._iad.LoadAd();
return "";
}
public static String  _globals() throws Exception{
// A new wrapper per instance, made before activity_create uses it.
showvideo.mostCurrent._iad = new anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper();
return "";
}
/**
 * The video has ended: one more video is counted, for the six a day that game1's _checkforhelp
 * allows, and the player gets the 20 help points of one hint. game1 shows them when
 * it is back in front.
 */
public static String  _iad_adclosed() throws Exception{
int _counter = 0;
int _points = 0;
// Sets datamod's video flag before the reward is stored.
showvideo.mostCurrent._datamod._videoadstate = anywheresoftware.b4a.keywords.Common.True;
// The stored text is parsed as a number and raised by one; a missing counter reads as 0, so the
// first video stores 1, and a stored 3 becomes 4.
_counter = (int) (Double.parseDouble(showvideo.mostCurrent._statemanager._getsetting2(showvideo.mostCurrent.activityBA,"VHelpCounter",BA.NumberToString(0)))+1);
showvideo.mostCurrent._statemanager._setsetting(showvideo.mostCurrent.activityBA,"VHelpCounter",BA.NumberToString(_counter));
// the 24 hours of six videos run from the first of them
if (_counter==1) { 
showvideo.mostCurrent._statemanager._setsetting(showvideo.mostCurrent.activityBA,"VHelpCounterTime",BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));};
// A player with no stored points starts from 200, so the first reward stores 220; with 240 stored
// the result is 260.
_points = (int) (Double.parseDouble(showvideo.mostCurrent._statemanager._getsetting2(showvideo.mostCurrent.activityBA,"HelpPoint",BA.NumberToString(200)))+20);
showvideo.mostCurrent._statemanager._setsetting(showvideo.mostCurrent.activityBA,"HelpPoint",BA.NumberToString(_points));
// The counter and points reach state.txt before the activity closes.
showvideo.mostCurrent._statemanager._savesettings(showvideo.mostCurrent.activityBA);
// CallSubDelayed queues UpdateHelpPoints for game1 instead of calling it while this activity is in
// front.
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,game1.getObject(),"UpdateHelpPoints");
showvideo.mostCurrent._activity.Finish();
return "";
}
/**
 * No video could be shown: nothing is granted.
 */
public static String  _iad_failedtoreceivead(String _errorcode) throws Exception{
// The activity just closes; the counter and points stay as stored.
showvideo.mostCurrent._activity.Finish();
return "";
}
public static String  _iad_receivead() throws Exception{
// The ad is shown as soon as it has loaded; closing it raises IAd_AdClosed.
showvideo.mostCurrent._iad.Show();
return "";
}
public static String  _process_globals() throws Exception{
return "";
}
}
