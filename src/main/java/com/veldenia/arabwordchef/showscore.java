/*
 * Shows a full-screen leaderboard menu of six image buttons. They sign a player in and out, submit
 * the current score, open the leaderboard screen, draw a top-scores overlay and close the screen.
 * The Activity callbacks pass lifecycle, key, menu, permission and result events to a BA runtime,
 * which dispatches them to the static underscore handlers by lowercase event name. Creation waits
 * for the first layout pass before it builds an activity-level BA, resets the globals and raises
 * activity_create and then activity_resume; all handlers reach instance state through mostCurrent.
 * Sign-in, score loading and score submission are asynchronous: each call shows the spinner, and a
 * named result event later hides it and updates the buttons.
 */
package com.veldenia.arabwordchef;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.Msgbox;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class showscore extends Activity implements B4AActivity{
	/**
	 * The instance whose handlers run, and the way the static handlers reach every instance field.
	 * onCreate and onResume set it, and onPause clears it, so it is null while the activity is
	 * paused.
	 */
	public static showscore mostCurrent;
	/**
	 * Static flag that stops WaitForLayout once the first layout has been handled. onCreate resets
	 * it to false for each new instance.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of this process has been raised, and passed to that
	 * event as its first-time argument; afterFirstLayout then sets it to false for every later
	 * instance.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime, created once by the first onCreate and kept across activity instances.
	 * Every callback below goes through its hooks and event dispatch.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak link to an instance that was paused without finishing, so a later onCreate can finish
     * it if it is still alive.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Cached results of subExists lookups, null until the first key event asks for them.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    public static Class<?> getObject() {
        return showscore.class;
    }
    @Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// A hook that returns true consumes the key before any event is raised.
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// On API 18 and up, the back key is reported as consumed at once and handled on a
			// later handler pass; the event's answer then decides whether the activity finishes.
			if (keyCode == KeyEvent.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				// Other keys, and back on older versions, are raised at once so that their answer
				// can reach the framework as this method's return value.
				if (new HandleKeyDelayed().runDirectly(keyCode))
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Raises activity_keypress and turns its answer into a framework result.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		@Override
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			// A missing answer (null) or true counts as consumed. Only an explicit false lets back
			// finish the activity and lets other keys fall through to the default handling; for
			// example, back answered with false calls finish() and returns true.
			if (res == null || res == true) {
                return true;
            }
            else if (keyCode == KeyEvent.KEYCODE_BACK) {
				finish();
				return true;
			}
			return false;
		}
		
	}
    @Override
		public boolean onKeyUp(int keyCode, KeyEvent event) {
			if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
				return true;
			if (onKeyUpSubExist == null)
				onKeyUpSubExist = processBA.subExists("activity_keyup");
			if (onKeyUpSubExist) {
				// Same rule as for key presses: null or true consumes the key-up, and false falls
				// through to super.
				Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
				if (res == null || res == true)
					return true;
			}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void addMenuItem(B4AMenuItem item) {
		// Items are collected before the menu exists and become real menu entries in
		// onCreateOptionsMenu.
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // The home button is enabled through reflection, and only when a home-click handler
            // exists. Any reflection failure is printed and menu building goes on.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
			e.printStackTrace();
        }

		if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
			return true;
		// When no items were added, false is returned and no menu is shown.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				try {
                    if (bmi.addToBar) {
				        // On Honeycomb and later, items marked addToBar are shown as actions when
				        // there is room; this is set through reflection.
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
            }
			// A click raises the item's event name, lowercased with the BA.cul culture, plus
			// "_click", with the item title as the sender.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}
	 @Override
	 public boolean onOptionsItemSelected(android.view.MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Raised only as activity_actionbarhomeclick.
            processBA.raiseEvent(null, "activity_actionbarhomeclick");
            return true;
        }
        else
	        return super.onOptionsItemSelected(item); 
	}
	@Override
	public boolean onPrepareOptionsMenu(android.view.Menu menu) {
		super.onPrepareOptionsMenu(menu);
		// The hook's answer is ignored and the menu is always shown.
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
       // Raised only when a handler exists, with the new focus state as argument.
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
	 public void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
		mostCurrent = this; 
        // The first creation in the process builds processBA, loads this class's handler table and
        // records the display density. Later creations instead finish a previous instance that is
        // still alive.
        if (processBA == null) {
		    processBA = new BA(this.getApplicationContext(), null, null, "com.veldenia.arabwordchef", "com.veldenia.arabwordchef.showscore");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (showscore).");
				p.finish();
			}
		}
        // Marked as paused until afterFirstLayout or ResumeMessage raises activity_resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Window features have to be requested before setContentView below, so the title and
		// full-screen settings go here.
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE); 
        }
        if (fullScreen) {   
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);   
        }
		
        // Clears the old activity BA link until afterFirstLayout sets a new one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout poll is posted here only when startFromActivity returns true; otherwise wl is
        // only handed to that helper.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a nonzero width. It then pins the measured size
	 * into the layout params and runs afterFirstLayout once.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			// A pause between posts clears mostCurrent, and that stops the poll.
			if (mostCurrent == null)
				return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	private void afterFirstLayout() {
        // Skips an instance that was replaced or paused before its first layout arrived.
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.veldenia.arabwordchef", "com.veldenia.arabwordchef.showscore");
        
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // ViewWrapper.lastId starts again at 0 for each new activity.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Shell mode raises SHELL and CREATE before the normal events and then re-initializes the
        // activity wrapper.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.veldenia.arabwordchef.showscore", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // The order matters: process globals first, then instance globals (_globals builds the
        // wrappers), then activity_create, which uses those wrappers.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (showscore) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// activity_create may have replaced or paused this activity; in that case resume is not
		// raised.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (showscore) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				// Rebuilds the options menu through reflection, now that handlers may have added
				// items.
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			}
        }
	}
    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Stored so that later getIntent calls return the newest intent.
        this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
    }
    @Override 
	public void onPause() {
		super.onPause();
        // A pause that comes before the first layout has nothing to report.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before the pause event is raised.
		Msgbox.dismiss(true);
        BA.LogInfo("** Activity (showscore) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
        processBA.setActivityPaused(true);
        // Stays null until the next onResume sets it again.
        mostCurrent = null;
        // Only an instance paused without finishing is remembered, for the next onCreate to
        // finish.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Cleared whenever any instance is destroyed.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        mostCurrent = this;
        Msgbox.isDismissing = false;
        // On the first resume activityBA is still null and afterFirstLayout raises the resume
        // event itself. Later resumes post a ResumeMessage instead.
        if (activityBA != null) {
            ResumeMessage rm = new ResumeMessage(mostCurrent);
            BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Delivers activity_resume on a later handler pass, and only if the instance it was made for
     * is still mostCurrent.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
            showscore mc = mostCurrent;
			// Returns without effect if the activity was paused again or replaced before the post
			// ran.
			if (mc == null || mc != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (showscore) Resume **");
            // Checked again because the log call sits between the first check and the event.
            if (mc != mostCurrent)
                return;
		    processBA.raiseEvent(mc._activity, "activity_resume", (Object[])null);
		}
    }
    @Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// The result goes to processBA before the hook sees the request and result codes; the hook
		// does not receive the returned data.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Reads grantResults at the same index, so it needs at least as many entries as
        // permissions.
        for (int i = 0;i < permissions.length;i++) {
            Object[] o;
            // Each permission raises its own event.
            if (grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED)
                o = new Object[] {permissions[i], true};
            else
                o = new Object[] {permissions[i], false};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
        
    }

public static void initializeProcessGlobals() {
    try {
        // Process globals live in the package's main class, which is found by reflection on the
        // application package name. Any failure is rethrown unchecked and ends afterFirstLayout.
        Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
    } catch (Exception e) {
        throw new RuntimeException(e);
    }
}

public anywheresoftware.b4a.keywords.Common __c = null;
public static boolean _debug = false;
/**
 * Set by _gp_onleaderboardsloaded to the id of the last leaderboard loaded.
 */
public static String _leaderboard_id = "";
public static String _str10scores = "";
/**
 * Set to "Leaderboards" in _globals and passed with the leaderboard intents.
 */
public static String _leaderboards_dlg = "";
/**
 * Connection helper whose callbacks are Connection_Success and Connection_Failure.
 */
public clsconnection _connection = null;
public flm.b4a.googleplay.Utils _gputils = null;
public flm.b4a.googleplay.LeaderboardsWrapper _leaderboards = null;
/**
 * Spinner shown during each asynchronous request and hidden by that request's result handler.
 */
public anywheresoftware.b4a.objects.ProgressBarWrapper _pbspinner = null;
/**
 * Leaderboard id used for submitting scores, opening the leaderboard screen and loading top
 * scores.
 */
public static String _lboardscoreid = "";
public anywheresoftware.b4a.objects.PanelWrapper _finalscorepnl = null;
/**
 * True while the top-scores overlay has been built and is shown.
 */
public static boolean _finalscoreshow = false;
public anywheresoftware.b4a.objects.ButtonWrapper _setbtclose = null;
/**
 * Semi-transparent full-screen layer that holds the top-scores panel.
 */
public anywheresoftware.b4a.objects.PanelWrapper _pnlmask = null;
public anywheresoftware.b4a.objects.B4XViewWrapper.XUI _xui = null;
public com.veldenia.arabwordchef.main _main = null;
public com.veldenia.arabwordchef.game1 _game1 = null;
public com.veldenia.arabwordchef.datamod _datamod = null;
public com.veldenia.arabwordchef.starter _starter = null;
public com.veldenia.arabwordchef.wheel _wheel = null;
public com.veldenia.arabwordchef.showvideo _showvideo = null;
public com.veldenia.arabwordchef.checkfordaily _checkfordaily = null;
public com.veldenia.arabwordchef.checkforuse _checkforuse = null;
public com.veldenia.arabwordchef.dbutils _dbutils = null;
public com.veldenia.arabwordchef.firebasemessaging _firebasemessaging = null;
public com.veldenia.arabwordchef.shelp1 _shelp1 = null;
public com.veldenia.arabwordchef.slidingpanels _slidingpanels = null;
public com.veldenia.arabwordchef.statemanager _statemanager = null;
/**
 * Runs after _globals. It sets the background, starts the connection helper and then builds the
 * buttons. The helper has to be initialized before _adjustlayout, because the _update_ui call at
 * its end asks the connection whether a player is signed in.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"back2.jpg").getObject()));
_debug = anywheresoftware.b4a.keywords.Common.True;
// The debug flag, set to true just above, is passed to the helper and also turns on the
// leaderboard logging in _gp_onleaderboardsloaded.
mostCurrent._connection._initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.False,showscore.getObject(),"Connection_Success","Connection_Failure",anywheresoftware.b4a.keywords.Common.True,_debug);
// A placeholder for the leaderboard id used for submitting and showing scores, until
// GP_onLeaderboardsLoaded puts the loaded leaderboard's id in its place.
_lboardscoreid = "YOUR_LEADERBOARD_ID";
_adjustlayout();
mostCurrent._pbspinner.Initialize(mostCurrent.activityBA,"");
mostCurrent._pbspinner.setIndeterminate(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pbspinner.setVisible(anywheresoftware.b4a.keywords.Common.False);
// A centered 60 dp square: left is 50% of the width minus 30 dp, and top is worked out the same
// way. For example, a width of 1080 px at density 3 gives a left of 540 − 90 = 450.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pbspinner.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (50),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30))),(int)(anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (50),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (30))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
// Added after the buttons and brought to the front so it draws above them.
mostCurrent._pbspinner.BringToFront();
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
// Only a pause where the activity is finishing signs out and disconnects; any other pause keeps
// the session.
if (_userclosed) { 
mostCurrent._connection._signoutanddisconnect();
 };
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _addscore(String _leaderboardid,int _scoreval) throws Exception{
mostCurrent._pbspinner.setVisible(anywheresoftware.b4a.keywords.Common.True);
// The result arrives later at GP_onScoreSubmitted, which hides the spinner again.
mostCurrent._leaderboards.SubmitScoreImmediate(_leaderboardid,_scoreval).SetResultEvent(processBA,"GP_onScoreSubmitted");
return "";
}
public static String  _adjustlayout() throws Exception{
int _btwidth = 0;
int _btheight = 0;
int _spacing = 0;
int _btstartytop = 0;
int _i = 0;
anywheresoftware.b4a.objects.ButtonWrapper _mbt = null;
int _btytop = 0;
_btwidth = 0;
_btheight = 0;
_spacing = 0;
_btstartytop = 0;
_i = 0;
_btytop = 0;
_mbt = new anywheresoftware.b4a.objects.ButtonWrapper();
// Example at 1080 × 1920 px and density 3: width 756, height 226, spacing 15, stack height 1431,
// top (1920 − 1431) / 2 = 244, left (1080 − 756) / 2 = 162.
_btwidth = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)*0.7);
_btheight = (int) (_btwidth*0.3);
_spacing = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5));
// six buttons stacked and centered vertically
_btstartytop = (int) ((anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-(_btheight*6+_spacing*5))/(double)2);
_btytop = _btstartytop;
{
final int step15 = 1;
final int limit15 = 6;
_i = (int) (1) ;
for (;_i <= limit15 ;_i = _i + step15 ) {
// Each pass re-initializes the one wrapper with the event name BtGame and adds the button it then
// holds. The tag i, from 1 to 6, picks both the image pair and the action in _btgame_click.
_mbt.Initialize(mostCurrent.activityBA,"BtGame");
_mbt.setTag((Object)(_i));
mostCurrent._activity.AddView((android.view.View)(_mbt.getObject()),(int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-_btwidth)/(double)2),_btytop,_btwidth,_btheight);
_setbuttonback(_mbt,"leaderimg/bt2/bt"+BA.NumberToString(_i)+".png","leaderimg/bt2/bt"+BA.NumberToString(_i)+"-p.png");
_btytop = (int) (_btytop+_btheight+_spacing);
 }
};
// Sets the enabled states from the sign-in status once all six buttons exist.
_update_ui();
return "";
}
/**
 * Removes the top-scores panel and clears the flag; unlike _setbtclose_click, it leaves the mask
 * in place. Any failure is logged.
 */
public static String  _btclosefscore_click() throws Exception{
try {
mostCurrent._finalscorepnl.RemoveAllViews();
mostCurrent._finalscorepnl.RemoveView();
_finalscoreshow = anywheresoftware.b4a.keywords.Common.False;
 } 
       catch (Exception e13) {
			processBA.setLastException(e13);
anywheresoftware.b4a.keywords.Common.LogImpl("48912902",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
public static String  _btgame_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _mbt = null;
_mbt = new anywheresoftware.b4a.objects.ButtonWrapper();
_mbt.setObject((android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
// switchObjectToInt gives the tag's position in 1..6, so case 0 is tag 1 and case 5 is tag 6. Any
// other tag matches no case.
switch (BA.switchObjectToInt(_mbt.getTag(),1,2,3,4,5,6)) {
case 0: {
anywheresoftware.b4a.keywords.Common.LogImpl("47929861","login",0);
// The screen stays on after a sign-in attempt until sign-out (case 4) clears the flag.
_keepscreenon(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._pbspinner.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._connection._signin();
 break; }
case 1: {
// Submits the score held in datamod._mysendscore to the current leaderboard id.
_addscore(_lboardscoreid,mostCurrent._datamod._mysendscore);
 break; }
case 2: {
_openleaderboardsdlg(_lboardscoreid);
 break; }
case 3: {
_displaytopscore(_lboardscoreid);
 break; }
case 4: {
mostCurrent._connection._signout();
_keepscreenon(anywheresoftware.b4a.keywords.Common.False);
 break; }
case 5: {
mostCurrent._activity.Finish();
 break; }
}
;
return "";
}
public static int  _checkmyfontsize(anywheresoftware.b4a.objects.LabelWrapper _lbl) throws Exception{
anywheresoftware.b4a.objects.StringUtils _st = null;
int _titleheight = 0;
int _calculated = 0;
int _largefontsize = 0;
int _i = 0;
_st = new anywheresoftware.b4a.objects.StringUtils();
// The label's current height is the limit that the measured text must stay under.
_titleheight = _lbl.getHeight();
_calculated = 0;
// If even size 40 fits, the loop ends without a break and the label is left at size 40, the size
// returned.
_largefontsize = (int) (40);
{
final int step5 = 1;
final int limit5 = (int) (40);
_i = (int) (15) ;
for (;_i <= limit5 ;_i = _i + step5 ) {
_lbl.setTextSize((float) (_i));
_calculated = _st.MeasureMultilineTextHeight((android.widget.TextView)(_lbl.getObject()),BA.ObjectToCharSequence(_lbl.getText()));
// first size that no longer fits: step back by 3
if (_calculated>=_titleheight) { 
// Example: a label 100 px tall where sizes 15 to 21 measure under 100 and size 22 measures 104 is
// set to 19, and 19 is returned. If size 15 already overflows, the result is 12.
_lbl.setTextSize((float) (_i-3));
_largefontsize = (int) (_i-3);
break;
 }
 }
};
return _largefontsize;
}
public static String  _connection_failure(com.veldenia.arabwordchef.clsconnection._typerror _err) throws Exception{
mostCurrent._pbspinner.setVisible(anywheresoftware.b4a.keywords.Common.False);
// Error kinds are compared against constants held on the connection helper.
if (_err.Error==mostCurrent._connection._error_no_network) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("انت لست موصلا بالانترنت يرجي التحقق من التوصيل بالانترنت والمحاولة مرة اخري"),BA.ObjectToCharSequence("No data network"),mostCurrent.activityBA);
 }else 
{ 
if (_err.Error==mostCurrent._connection._error_signin_failed && _err.Code==0) { 
anywheresoftware.b4a.keywords.Common.LogImpl("48126470","Connection_Failure: the sign-in dialog has been cancelled by the user.",anywheresoftware.b4a.keywords.Common.Colors.Red);
_update_ui();
// cancelled by the user: no message box
return "";
 } 
;
// Every other failure is logged with its message, error and code before the generic connection
// message box is shown.
anywheresoftware.b4a.keywords.Common.LogImpl("48126472",_err.Msg+anywheresoftware.b4a.keywords.Common.CRLF+"Error="+BA.NumberToString(_err.Error)+" Code="+BA.NumberToString(_err.Code),0);
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("تعذر الاتصال يرجي المحاولة في وقت لاحق"),BA.ObjectToCharSequence("خطأ في الاتصال"),mostCurrent.activityBA);
 };
// The buttons are updated after every failure that reaches this point, so sign-in stays available.
_update_ui();
return "";
}
public static String  _connection_success(byte _signintype) throws Exception{
mostCurrent._pbspinner.setVisible(anywheresoftware.b4a.keywords.Common.False);
// Only a full sign-in loads the leaderboard metadata, and the spinner shows again until
// GP_onLeaderboardsLoaded hides it. Other success types only refresh the buttons.
if (_signintype==mostCurrent._connection._success_signin) { 
mostCurrent._pbspinner.setVisible(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._leaderboards.Initialize();
mostCurrent._leaderboards.LoadLeaderboardMetadata(anywheresoftware.b4a.keywords.Common.False).SetResultEvent(processBA,"GP_onLeaderboardsLoaded");
 };
_update_ui();
return "";
}
/**
 * Returns a size × size circular copy of bmp with a white ring.
 */
public static anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper  _createroundbitmap(anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper _bmp,int _size) throws Exception{
int _min = 0;
anywheresoftware.b4a.objects.B4XViewWrapper.B4XBitmapWrapper _b = null;
anywheresoftware.b4a.objects.B4XViewWrapper _pnl1 = null;
anywheresoftware.b4a.objects.B4XCanvas _cvs = null;
anywheresoftware.b4a.objects.B4XCanvas.B4XPath _p = null;
// crop to a centered square
if (_bmp.getWidth()!=_bmp.getHeight()) { 
// Example: a 400 × 300 bitmap gives min 300 and a crop from x 200 − 150 = 50, y 150 − 150 = 0,
// which keeps the middle 300 × 300.
_min = (int) (anywheresoftware.b4a.keywords.Common.Min(_bmp.getWidth(),_bmp.getHeight()));
_bmp = _bmp.Crop((int) ((_bmp.getWidth()/(double)2-_min/(double)2)), (int) ((_bmp.getHeight()/(double)2-_min/(double)2)),_min,_min);
 };
// A panel of the target size is the canvas surface, so the drawing fills size × size.
_pnl1 = mostCurrent._xui.CreatePanel(processBA,"");
_pnl1.SetLayoutAnimated((int) (0),(int) (0),(int) (0),_size,_size);
_cvs = new anywheresoftware.b4a.objects.B4XCanvas();
_cvs.Initialize(_pnl1);
_p = new anywheresoftware.b4a.objects.B4XCanvas.B4XPath();
_p.InitializeOval(_cvs.getTargetRect());
// Clipping to the oval before drawing keeps the bitmap inside the circle. The ring is drawn
// afterwards, 2 dp inside the edge with a 5 dp stroke.
_cvs.ClipPath(_p);
_cvs.DrawBitmap((android.graphics.Bitmap)(_bmp.getObject()),_cvs.getTargetRect());
_cvs.DrawCircle(_cvs.getTargetRect().getCenterX(),_cvs.getTargetRect().getCenterY(),(float) (_cvs.getTargetRect().getWidth()/(double)2-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))),anywheresoftware.b4a.keywords.Common.Colors.White,anywheresoftware.b4a.keywords.Common.False,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
_cvs.RemoveClip();
_cvs.Invalidate();
_b = _cvs.CreateBitmap();
// The canvas is released only after CreateBitmap has produced the result.
_cvs.Release();
return _b;
}
public static String  _displaytopscore(String _lbid) throws Exception{
mostCurrent._pbspinner.setVisible(anywheresoftware.b4a.keywords.Common.True);
// The result arrives at GP_onScoresLoaded, which hides the spinner and builds the overlay.
mostCurrent._leaderboards.LoadTopScores(_lbid,(int) (2),(int) (0),(int) (25)).SetResultEvent(processBA,"GP_onScoresLoaded");
return "";
}
/**
 * Raised by initializeGlobals on every afterFirstLayout, before activity_create, so each activity
 * instance gets fresh wrappers and state. The leaderboard id is reset to empty here and then
 * replaced by the placeholder in _activity_create.
 */
public static String  _globals() throws Exception{
mostCurrent._leaderboard_id = "";
mostCurrent._str10scores = "";
mostCurrent._leaderboards_dlg = "Leaderboards";
mostCurrent._connection = new com.veldenia.arabwordchef.clsconnection();
mostCurrent._gputils = new flm.b4a.googleplay.Utils();
mostCurrent._leaderboards = new flm.b4a.googleplay.LeaderboardsWrapper();
mostCurrent._pbspinner = new anywheresoftware.b4a.objects.ProgressBarWrapper();
mostCurrent._lboardscoreid = "";
mostCurrent._finalscorepnl = new anywheresoftware.b4a.objects.PanelWrapper();
_finalscoreshow = false;
mostCurrent._setbtclose = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._pnlmask = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._xui = new anywheresoftware.b4a.objects.B4XViewWrapper.XUI();
return "";
}
public static String  _gp_onleaderboardsloaded(anywheresoftware.b4a.objects.collections.Map _result) throws Exception{
int _i = 0;
flm.b4a.googleplay.LeaderboardWrapper[] _boards = null;
mostCurrent._pbspinner.setVisible(anywheresoftware.b4a.keywords.Common.False);
// Any nonzero StatusCode counts as a failure.
if ((int) BA.ObjectToNumber(_result.Get((Object)("StatusCode")))!=0) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("خطأ في تحميل لوحة النتائج"),BA.ObjectToCharSequence("Error"),mostCurrent.activityBA);
 }else {
_boards = (flm.b4a.googleplay.LeaderboardWrapper[])(_result.Get((Object)("Leaderboards")));
mostCurrent._leaderboard_id = "";
{
final int step6 = 1;
// With several leaderboards each pass overwrites the id, so the last one in the array wins. With
// none, the id stays empty and _lboardscoreid becomes empty too.
final int limit6 = (int) (_boards.length-1);
_i = (int) (0) ;
for (;_i <= limit6 ;_i = _i + step6 ) {
if (_debug) { 
anywheresoftware.b4a.keywords.Common.LogImpl("48257551","Leaderboard "+anywheresoftware.b4a.keywords.Common.QUOTE+_boards[_i].getDisplayName()+anywheresoftware.b4a.keywords.Common.QUOTE+": "+BA.NumberToString(_boards[_i].getVariants().getSize()),0);};
mostCurrent._leaderboard_id = _boards[_i].getLeaderboardId();
 }
};
// From here on, buttons 2 to 4 use this id.
_lboardscoreid = mostCurrent._leaderboard_id;
_update_ui();
 };
return "";
}
/**
 * Builds the top-scores overlay from the loaded scores: a mask, a centered image panel, a title, a
 * close button and a scroll list with one row per score.
 */
public static String  _gp_onscoresloaded(anywheresoftware.b4a.objects.collections.Map _result) throws Exception{
flm.b4a.googleplay.LeaderboardScoreWrapper[] _scores = null;
int _pnlwidth = 0;
int _pnlheight = 0;
anywheresoftware.b4a.objects.PanelWrapper _mpnl = null;
anywheresoftware.b4a.objects.LabelWrapper _title = null;
int _imgsize = 0;
int _closesize = 0;
anywheresoftware.b4a.objects.ScrollViewWrapper _sv = null;
int _listwidth = 0;
anywheresoftware.b4a.keywords.constants.TypefaceWrapper _font = null;
anywheresoftware.b4a.objects.PanelWrapper _list = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _noprofpic = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _rowback = null;
anywheresoftware.b4a.objects.PanelWrapper _panel = null;
int _top = 0;
int _fontsizeset = 0;
int _fontsize = 0;
int _i = 0;
flm.b4a.googleplay.LeaderboardScoreWrapper _score = null;
int _rowheight = 0;
anywheresoftware.b4a.objects.LabelWrapper _labelname = null;
anywheresoftware.b4a.objects.LabelWrapper _labelscore = null;
int _padview = 0;
int _innerwidth = 0;
int _labelheight = 0;
int _cellwidth = 0;
int _nameleft = 0;
int _scoreleft = 0;
anywheresoftware.b4a.objects.ImageViewWrapper _profpic = null;
int _userp = 0;
int _picleft = 0;
mostCurrent._pbspinner.setVisible(anywheresoftware.b4a.keywords.Common.False);
if ((int) BA.ObjectToNumber(_result.Get((Object)("StatusCode")))!=0) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("خطأ في تحميل النتائج"),BA.ObjectToCharSequence("Error"),mostCurrent.activityBA);
 }else {
_scores = (flm.b4a.googleplay.LeaderboardScoreWrapper[])(_result.Get((Object)("Scores")));
anywheresoftware.b4a.keywords.Common.LogImpl("48650765",BA.NumberToString(_scores.length),0);
try {
// The mask and the panel are reused across calls: initialized once, then emptied and detached
// before being added again, so repeated loads do not stack copies.
if (mostCurrent._pnlmask.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._pnlmask.Initialize(mostCurrent.activityBA,"PnlMask");
 };
mostCurrent._pnlmask.RemoveAllViews();
mostCurrent._pnlmask.RemoveView();
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnlmask.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA));
mostCurrent._pnlmask.BringToFront();
mostCurrent._pnlmask.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
// White at alpha 100 of 255, about 39% opacity, over the whole screen.
mostCurrent._pnlmask.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (100),(int) (255),(int) (255),(int) (255)));
if (mostCurrent._finalscorepnl.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._finalscorepnl.Initialize(mostCurrent.activityBA,"");
 };
mostCurrent._finalscorepnl.RemoveAllViews();
mostCurrent._finalscorepnl.RemoveView();
_pnlwidth = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA);
// The panel is full width and 1.4 times as tall, centered vertically. For example, 1080 px wide
// gives a height of 1512 and a top of (1920 − 1512) / 2 = 204.
_pnlheight = (int) (_pnlwidth*1.4);
mostCurrent._pnlmask.AddView((android.view.View)(mostCurrent._finalscorepnl.getObject()),(int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-_pnlwidth)/(double)2),(int) ((anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_pnlheight)/(double)2),_pnlwidth,_pnlheight);
mostCurrent._finalscorepnl.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"leaderimg/top.png").getObject()));
mostCurrent._finalscorepnl.BringToFront();
mostCurrent._finalscorepnl.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
_mpnl = new anywheresoftware.b4a.objects.PanelWrapper();
_title = new anywheresoftware.b4a.objects.LabelWrapper();
if (_mpnl.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
// The BtCloseFScore area sits in the top-right corner, 6% of the panel height square (90 px in the
// example), and starts hidden.
_mpnl.Initialize(mostCurrent.activityBA,"BtCloseFScore");
 };
_mpnl.RemoveView();
_imgsize = (int) (_pnlheight*0.06);
mostCurrent._finalscorepnl.AddView((android.view.View)(_mpnl.getObject()),(int) (_pnlwidth-_imgsize-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)),_imgsize,_imgsize);
_mpnl.setVisible(anywheresoftware.b4a.keywords.Common.False);
_setpanelback(_mpnl,"leaderimg/c1.png","leaderimg/c1-p.png");
if (_title.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_title.Initialize(mostCurrent.activityBA,"");
 };
_title.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("droidnaskh-bold.ttf"));
_title.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_title.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Blue);
_title.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL));
_title.setText(BA.ObjectToCharSequence("افضل اللاعبين"));
mostCurrent._finalscorepnl.AddView((android.view.View)(_title.getObject()),(int) (_pnlwidth*0.15),(int) (_pnlheight*0.15),(int) (_pnlwidth*0.7),(int) (_pnlheight*0.15));
// The title box spans 70% of the width and 15% of the height, starting at 15% across and down; its
// text size is fitted by _checkmyfontsize.
_title.setTextSize((float) (_checkmyfontsize(_title)));
if (mostCurrent._setbtclose.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._setbtclose.Initialize(mostCurrent.activityBA,"SetBtClose");
 };
// The close button is a square 20% of the panel width, placed 40% across and 83% down. Its click
// handler removes both the panel and the mask.
_closesize = (int) (mostCurrent._finalscorepnl.getWidth()*0.2);
mostCurrent._setbtclose.RemoveView();
mostCurrent._finalscorepnl.AddView((android.view.View)(mostCurrent._setbtclose.getObject()),(int) (mostCurrent._finalscorepnl.getWidth()*0.4),(int) (mostCurrent._finalscorepnl.getHeight()*0.83),_closesize,_closesize);
mostCurrent._setbtclose.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_sv = new anywheresoftware.b4a.objects.ScrollViewWrapper();
_sv.Initialize(mostCurrent.activityBA,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50)));
_sv.getPanel().RemoveAllViews();
_listwidth = (int) (_pnlwidth*0.7);
// The list is 70% of the panel width, centered, starting 32% down and 60% of the height tall.
mostCurrent._finalscorepnl.AddView((android.view.View)(_sv.getObject()),(int) ((_pnlwidth-_listwidth)/(double)2),(int) (_pnlheight*0.32),_listwidth,(int) (_pnlheight*0.6));
_font = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
_font.setObject(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("droidnaskh-bold.ttf"));
_sv.getPanel().RemoveAllViews();
_list = _sv.getPanel();
_list.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_noprofpic = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_rowback = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_noprofpic.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"leaderimg/man.png");
_rowback.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"leaderimg/b1.png");
_panel = null;
_top = (int) (0);
_fontsizeset = (int) (0);
_fontsize = (int) (0);
{
final int step165 = 1;
final int limit165 = (int) (_scores.length-1);
_i = (int) (0) ;
for (;_i <= limit165 ;_i = _i + step165 ) {
_score = _scores[_i];
_panel = new anywheresoftware.b4a.objects.PanelWrapper();
_panel.Initialize(mostCurrent.activityBA,"Panel1");
// Example with a 1080 × 1512 panel at density 3: rowheight 226, listwidth 756, row width 756 − 30
// = 726.
_rowheight = (int) (_pnlheight*0.15);
_panel.setTag((Object)(_i));
_list.AddView((android.view.View)(_panel.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),_top,(int) (_listwidth-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),_rowheight);
_panel.SetBackgroundImageNew((android.graphics.Bitmap)(_rowback.getObject()));
_labelname = new anywheresoftware.b4a.objects.LabelWrapper();
_labelscore = new anywheresoftware.b4a.objects.LabelWrapper();
_labelname.Initialize(mostCurrent.activityBA,"");
_padview = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5));
_innerwidth = (int) (_listwidth*0.9);
_labelheight = (int) (_rowheight*0.8);
// Continuing the example: innerwidth 680, cellwidth (680 − 45) / 6 = 105, nameleft 680 − 420 −
// 36.3 = 223. The name label is four cells wide and 180 tall, placed (226 − 180) / 2 = 23 from the
// row top.
_cellwidth = (int) ((_innerwidth-_padview*3)/(double)6);
_nameleft = (int) (_innerwidth-_cellwidth*4-_panel.getWidth()*0.05);
_panel.AddView((android.view.View)(_labelname.getObject()),_nameleft,(int) ((_rowheight-_labelheight)/(double)2),(int) (_cellwidth*4),_labelheight);
_labelname.setTypeface(_font.getObject());
_labelname.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_labelname.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
_labelname.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL));
// the font size is measured on the first row and reused for the others
if (_fontsizeset==0) { 
_fontsizeset = (int) (1);
_labelname.setText(BA.ObjectToCharSequence(_score.getScoreHolderDisplayName()+anywheresoftware.b4a.keywords.Common.CRLF+"Score:"+_score.getDisplayScore()));
_fontsize = _checkmyfontsize(_labelname);
_labelname.setTextSize((float) (_fontsize));
 }else {
_labelname.setText(BA.ObjectToCharSequence(_score.getScoreHolderDisplayName()+anywheresoftware.b4a.keywords.Common.CRLF+"Score:"+_score.getDisplayScore()));
_labelname.setTextSize((float) (_fontsize));
 };
_labelscore.Initialize(mostCurrent.activityBA,"");
// One cell to the left of the name label with a 5 dp gap: 223 − 105 − 15 = 103 in the example.
// This label copies the name label's text size.
_scoreleft = (int) (_nameleft-_cellwidth*1-_padview);
_panel.AddView((android.view.View)(_labelscore.getObject()),_scoreleft,(int) ((_panel.getHeight()-_labelheight)/(double)2),(int) (_cellwidth*1),_labelheight);
_labelscore.setTypeface(_font.getObject());
_labelscore.setTextSize(_labelname.getTextSize());
_labelscore.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_labelscore.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Red);
_labelscore.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL));
_profpic = new anywheresoftware.b4a.objects.ImageViewWrapper();
_profpic.Initialize(mostCurrent.activityBA,"");
try {
// If loading the holder's icon throws, the bundled man.png bitmap is used instead, and userp
// records which image was used.
_score.GetScoreHolderIconImage(processBA,_profpic);
_userp = (int) (1);
 } 
       catch (Exception e230) {
			processBA.setLastException(e230);
_profpic.setBitmap((android.graphics.Bitmap)(_noprofpic.getObject()));
_userp = (int) (0);
 };
if (_userp==0) { 
_profpic.setBitmap((android.graphics.Bitmap)(_noprofpic.getObject()));
 };
_profpic.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_picleft = (int) (_panel.getWidth()*0.05+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
// The picture is a square of cellwidth, capped at 80% of the row height; in the example 105 is
// under 180 and stays 105. The capped value lasts only for this row, since cellwidth is recomputed
// at the start of the next one.
if (_cellwidth>_panel.getHeight()*0.8) { 
_cellwidth = (int) (_panel.getHeight()*0.8);
 };
if (_picleft<0) { 
_picleft = (int) (0);
 };
_panel.AddView((android.view.View)(_profpic.getObject()),_picleft,(int) ((_panel.getHeight()-_cellwidth)/(double)2),_cellwidth,_cellwidth);
// The next row starts 5 dp below this one, so each row takes 15 + 226 = 241 px in the example.
_top = (int) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))+_panel.getHeight()+_top);
}
};
try {
// The content height is the rows with their gaps plus 5 dp; with no scores it is 5 dp.
_sv.getPanel().setHeight((int) (_top+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
 } 
       catch (Exception e390) {
			processBA.setLastException(e390);
anywheresoftware.b4a.keywords.Common.LogImpl("48650940",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
// Set only when the whole overlay was built without an exception.
_finalscoreshow = anywheresoftware.b4a.keywords.Common.True;
 } 
       catch (Exception e402) {
			// Any failure while building is logged and tears down the panel and the mask; a
			// failure during that teardown is only logged.
			processBA.setLastException(e402);
anywheresoftware.b4a.keywords.Common.LogImpl("48650944",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
try {
_finalscoreshow = anywheresoftware.b4a.keywords.Common.False;
mostCurrent._finalscorepnl.RemoveAllViews();
mostCurrent._finalscorepnl.RemoveView();
mostCurrent._pnlmask.RemoveAllViews();
mostCurrent._pnlmask.RemoveView();
 } 
       catch (Exception e417) {
			processBA.setLastException(e417);
anywheresoftware.b4a.keywords.Common.LogImpl("48650952",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
 };
 };
return "";
}
public static String  _gp_onscoresubmitted(anywheresoftware.b4a.objects.collections.Map _result) throws Exception{
flm.b4a.googleplay.ScoreSubmissionDataWrapper _ssv = null;
try {
// Hiding the spinner is wrapped on its own so a failure there still lets the result be handled.
mostCurrent._pbspinner.setVisible(anywheresoftware.b4a.keywords.Common.False);
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
anywheresoftware.b4a.keywords.Common.LogImpl("48519684",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
if ((int) BA.ObjectToNumber(_result.Get((Object)("StatusCode")))!=0) { 
anywheresoftware.b4a.keywords.Common.Msgbox(BA.ObjectToCharSequence("هناك خطأ في ارسال النتيجة حاول لاحقا"),BA.ObjectToCharSequence("Error"),mostCurrent.activityBA);
 }else {
_ssv = (flm.b4a.googleplay.ScoreSubmissionDataWrapper)(_result.Get((Object)("ScoreData")));
// Both outcomes show a toast with the formatted score; only the wording depends on whether it is a
// new best.
if (_ssv.IsNewBest((int) (2))) { 
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("تم الاضافة نتيجتك الحالية "+_ssv.GetFormattedScore((int) (2))),anywheresoftware.b4a.keywords.Common.False);
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("ليس هناك تغيير نتيجتك الحالية"+_ssv.GetFormattedScore((int) (2))),anywheresoftware.b4a.keywords.Common.False);
 };
 };
return "";
}
/**
 * Sets or clears FLAG_KEEP_SCREEN_ON on the current window through reflection. Sign-in sets it and
 * sign-out clears it.
 */
public static String  _keepscreenon(boolean _on) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_r.Target = _r.GetActivity(processBA);
_r.Target = _r.RunMethod("getWindow");
if (_on) { 
// The flag is passed as a string, and RunMethod2 converts it to the named type java.lang.int.
_r.RunMethod2("addFlags",BA.NumberToString(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON),"java.lang.int");
 }else {
_r.RunMethod2("clearFlags",BA.NumberToString(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON),"java.lang.int");
 };
return "";
}
/**
 * Starts the screen that lists every leaderboard, tagged with _leaderboards_dlg.
 */
public static String  _openallleaderboardsdlg() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _in = null;
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_in.setObject((android.content.Intent)(mostCurrent._leaderboards.GetAllLeaderboardsIntent()));
mostCurrent._gputils.StartActivityForResult(processBA,(android.content.Intent)(_in.getObject()),mostCurrent._leaderboards_dlg);
return "";
}
/**
 * Starts the screen for the one leaderboard with the given id, with the same tag as above.
 */
public static String  _openleaderboardsdlg(String _lbid) throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _in = null;
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_in.setObject((android.content.Intent)(mostCurrent._leaderboards.GetLeaderboardIntent(_lbid)));
mostCurrent._gputils.StartActivityForResult(processBA,(android.content.Intent)(_in.getObject()),mostCurrent._leaderboards_dlg);
return "";
}
/**
 * Handler for the PnlMask event name the mask is initialized with; it does nothing.
 */
public static String  _pnlmask_click() throws Exception{
return "";
}
public static String  _process_globals() throws Exception{
// _activity_create later sets _debug to true.
_debug = false;
return "";
}
/**
 * Removes the panel and the mask and clears the flag; errors are logged.
 */
public static String  _setbtclose_click() throws Exception{
try {
mostCurrent._finalscorepnl.RemoveAllViews();
mostCurrent._finalscorepnl.RemoveView();
mostCurrent._pnlmask.RemoveAllViews();
mostCurrent._pnlmask.RemoveView();
_finalscoreshow = anywheresoftware.b4a.keywords.Common.False;
 } 
       catch (Exception e8) {
			processBA.setLastException(e8);
anywheresoftware.b4a.keywords.Common.LogImpl("48847368",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Builds a state-based button background from two asset images, each decoded with InitializeSample
 * toward 128 dp bounds.
 */
public static String  _setbuttonback(anywheresoftware.b4a.objects.ButtonWrapper _tbt,String _png,String _png2) throws Exception{
anywheresoftware.b4a.objects.drawable.StateListDrawable _stl = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _bdp = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _bdpressed = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _bdd = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _b = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _b2 = null;
_stl = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
_bdp = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_bdpressed = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_bdd = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_b = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_b2 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_b.InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_png,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (128)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (128)));
_b2.InitializeSample(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_png2,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (128)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (128)));
_bdp.Initialize((android.graphics.Bitmap)(_b.getObject()));
_bdpressed.Initialize((android.graphics.Bitmap)(_b2.getObject()));
_bdd.Initialize((android.graphics.Bitmap)(_b2.getObject()));
_stl.Initialize();
// pressed and disabled use the second image, otherwise the first
_stl.AddState(android.R.attr.state_pressed,(android.graphics.drawable.Drawable)(_bdpressed.getObject()));
// The minus sign means "not enabled". A state list takes the first entry that matches, so the
// catch-all image is added last.
_stl.AddState(-android.R.attr.state_enabled,(android.graphics.drawable.Drawable)(_bdd.getObject()));
_stl.AddCatchAllState((android.graphics.drawable.Drawable)(_bdp.getObject()));
_tbt.setBackground((android.graphics.drawable.Drawable)(_stl.getObject()));
return "";
}
/**
 * Same pattern for a panel, with full-size images and no disabled state.
 */
public static String  _setpanelback(anywheresoftware.b4a.objects.PanelWrapper _tbt,String _png,String _png2) throws Exception{
anywheresoftware.b4a.objects.drawable.StateListDrawable _stl = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _bdp = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _bdo = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _b = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _b2 = null;
_stl = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
_bdp = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_bdo = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_b = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_b2 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_b.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_png);
_b2.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_png2);
_bdp.Initialize((android.graphics.Bitmap)(_b.getObject()));
_bdo.Initialize((android.graphics.Bitmap)(_b2.getObject()));
_stl.Initialize();
// pressed uses the second image, otherwise the first
_stl.AddState(android.R.attr.state_pressed,(android.graphics.drawable.Drawable)(_bdo.getObject()));
_stl.AddCatchAllState((android.graphics.drawable.Drawable)(_bdp.getObject()));
_tbt.setBackground((android.graphics.drawable.Drawable)(_stl.getObject()));
return "";
}
public static String  _showtopscorelist() throws Exception{
return "";
}
/**
 * Walks the direct children of the activity and changes only Buttons, chosen by tag. Tags 5 and 6
 * are never changed here.
 */
public static String  _update_ui() throws Exception{
int _i = 0;
anywheresoftware.b4a.objects.ButtonWrapper _mbt = null;
{
final int step2 = 1;
final int limit2 = (int) (mostCurrent._activity.getNumberOfViews()-1);
_i = (int) (0) ;
for (;_i <= limit2 ;_i = _i + step2 ) {
if (mostCurrent._activity.GetView(_i).getObjectOrNull() instanceof android.widget.Button) { 
_mbt = new anywheresoftware.b4a.objects.ButtonWrapper();
_mbt.setObject((android.widget.Button)(mostCurrent._activity.GetView(_i).getObject()));
// buttons 2..4 need a signed-in player, button 1 (sign in) only while signed out
if (BA.ObjectToNumber(_mbt.getTag())>1 && BA.ObjectToNumber(_mbt.getTag())<5) { 
_mbt.setEnabled(mostCurrent._connection._issignedin());
 }else if(_mbt.getTag().equals((Object)(1))) { 
_mbt.setEnabled(anywheresoftware.b4a.keywords.Common.Not(mostCurrent._connection._issignedin()));
 };
 };
 }
};
return "";
}
}
