/*
 * Runs the word-puzzle game screen: an activity whose lifecycle callbacks pass events to the BA
 * runtime, which calls the lowercase subs below such as _activity_create, _pnlcontainertouch_touch
 * and the timer ticks. _loadwork shows a level. It builds the screen once through _makelayout,
 * then _loadplayer reads the level row from the database, _showtablechr draws the empty answer
 * grid and _drawpoints places the letter tiles on a circle. A drag across tiles collects letters
 * into _markedchr. On release, _checkanswer marks the matching word solved and flies its letters
 * into the grid, and once every word is solved the finish sequence runs: a mask, a wait timer, an
 * optional interstitial, the level screen and a coin reward. The static methods that touch views
 * read them through mostCurrent, so they assume that instance is live and laid out. Score, hint
 * points, level and settings are kept through statemanager, and partial progress is written to
 * gamestate.txt on pause.
 */
package com.veldenia.arabwordchef;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;

/**
 * Single game activity that implements B4AActivity so the runtime can add menu items and raise
 * events on it. Static fields hold state that outlives any one instance within the process, and
 * instance fields hold views that _globals recreates on every create.
 */
public class game1 extends Activity implements B4AActivity{
	/**
	 * Instance now in the foreground. onCreate and onResume set it and onPause clears it.
	 * WaitForLayout, afterFirstLayout and ResumeMessage compare against it, so work posted for an
	 * older instance does nothing.
	 */
	public static game1 mostCurrent;
	/**
	 * Set once WaitForLayout has seen a non-zero layout width. It is reset to false on every
	 * onCreate, so each new instance waits for its own first layout before activity_create is
	 * raised.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of the process has been raised. It is passed to
	 * _activity_create as firsttime, which is what limits opening the database to once per
	 * process.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide runtime object. The first onCreate creates it and later instances reuse it. It
	 * holds the event-sub table, the hooks and the paused flag that every callback below goes
	 * through.
	 */
	public static BA processBA;
    /**
     * Per-instance runtime object tied to this instance's layout. It stays null until
     * afterFirstLayout, and onResume relies on that null to tell a first create apart from a real
     * resume.
     */
    BA activityBA;
    ActivityWrapper _activity;
    java.util.ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak link to an instance that paused without finishing. The next onCreate finishes it so
     * that only one copy of the screen stays alive. onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Cached answer to whether an activity_keypress sub exists, looked up on the first key-down
     * only. null means not looked up yet.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
		
    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
		// The first create in a process builds processBA, loads the sub table from this class and
		// stores the display density for layout scaling. Every later create skips that and instead
		// finishes a leftover paused instance.
		if (processBA == null) {
			processBA = new BA(this.getApplicationContext(), null, null, "com.veldenia.arabwordchef", "com.veldenia.arabwordchef.game1");
			processBA.loadHtSubs(this.getClass());
	        float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
	        BALayout.setDeviceScale(deviceScale);
            
		}
		else if (previousOne != null) {
			Activity p = previousOne.get();
			// The p != this test keeps the new instance from finishing itself when the weak link
			// still points to it.
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (game1).");
				p.finish();
			}
		}
        // Stays paused until afterFirstLayout has raised activity_create and activity_resume, so
        // events do not reach subs before the views exist.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Window features must be requested before setContentView below, or the platform throws.
		// So the no-title and fullscreen settings come first.
		if (!includeTitle) {
        	this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
		
		// Clears the shared activity link until afterFirstLayout has built the new activityBA for
		// this instance.
		processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Clearing the flag makes WaitForLayout run afterFirstLayout again for this new instance.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // wl is also handed to StarterHelper.startFromActivity. The 5 ms post is made here only
        // when that call returns true.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a real width. It then copies the measured height
	 * and width into the layout params and runs afterFirstLayout once, on whatever instance is
	 * current at that moment.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			// A width of 0 means the first layout pass has not happened yet, so the runnable posts
			// itself again instead of building views on an unsized layout.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Pins the root layout params to the measured size, so the views created next are
			// placed against fixed dimensions.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds activityBA and the ActivityWrapper, recreates globals and raises activity_create and
	 * then activity_resume. Both the start and the middle check that this instance is still
	 * mostCurrent, so a replaced instance stops early.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.veldenia.arabwordchef", "com.veldenia.arabwordchef.game1");
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // View ids are numbered from 0 again for every new activity instance.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode the runtime receives SHELL on the first create only and CREATE on every
        // create, and the wrapper is rebuilt for the shell before the normal create path
        // continues.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.veldenia.arabwordchef.game1", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals come first, through main by reflection, and then per-activity globals.
        // _globals replaces every view wrapper and array, so it must run before activity_create
        // reads them.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (game1) Create, isFirst = " + isFirst + " **");
        // isFirst is sent as firsttime and only set to false afterwards, so the first instance in
        // the process sees true and every later one sees false.
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// If mostCurrent changed while activity_create ran, this instance returns without marking
		// itself resumed or raising activity_resume.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (game1) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // invalidateOptionsMenu is called by reflection, so the call is only made on Honeycomb or
        // later. It rebuilds the menu from items added during activity_create.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null);
			} catch (Exception e) {
				e.printStackTrace();
			} 
		}
    }
    /**
     * Collects menu items that the runtime adds. The list is created lazily, so it stays null when
     * none are added, and onCreateOptionsMenu then shows no menu.
     */
    @Override
    public void addMenuItem(B4AMenuItem item) {
    	if (menuItems == null)
    		menuItems = new java.util.ArrayList<B4AMenuItem>();
    	menuItems.add(item);
    }
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
       super.onCreateOptionsMenu(menu);
       try {
            // The action-bar home button is enabled, by reflection, only when an
            // activity_actionbarhomeclick sub exists. Reflection failures are printed and ignored.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);   
                }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // A hook that returns true takes over menu creation entirely, and the item loop below is
        // skipped.
        if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
       // Returning false tells the platform there is no menu when no item was added.
       if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				try {
                    // Only items flagged addToBar ask for a place on the action bar, and only if
                    // there is room. Other items stay in the overflow menu.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
            // The event name is lowercased with the runtime culture, and the listener appends
            // _click. This produces the lowercase sub names used in this class.
            mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}   
 @Override 
 public boolean onOptionsItemSelected(android.view.MenuItem item) {
    // Only the home button is handled here. Added items never reach this path because each has its
    // own click listener, so anything else goes to the platform.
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
    /**
     * The sub is checked first so that no event is raised when the window focus sub does not
     * exist.
     */
    public void onWindowFocusChanged(boolean hasFocus) {
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Raises <eventName>_click with the item title as the sender, through raiseEventFromUI, and
	 * always reports the click as consumed.
	 */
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
    /**
     * Class handle that the starter's delayed-call helper receives in this class, for Start_Show,
     * Remove_Coins and Remove_Stars.
     */
    public static Class<?> getObject() {
		return game1.class;
	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
            // Order of handling: the onkeydown hook, then activity_keypress if it exists, then the
            // platform default.
            if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
                return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
			// Back on JELLY_BEAN_MR2 or newer is handled from a posted runnable instead of inside
			// the key callback. The key is reported as consumed at once, so what the sub returns
			// does not change the return value.
			if (keyCode == KeyEvent.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
				HandleKeyDelayed hke = new HandleKeyDelayed();
				hke.kc = keyCode;
				BA.handler.post(hke);
				return true;
			}
			else {
				// Other keys are handled now, and the sub's answer decides whether the platform
				// still sees the key.
				if (new HandleKeyDelayed().runDirectly(keyCode))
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
		/**
		 * Raises activity_keypress and reads its result. null or true consumes the key. false for
		 * Back finishes the activity and still counts as consumed. false for any other key returns
		 * false so the platform handles it. Example: Back with a sub returning false leads to
		 * finish() and true.
		 */
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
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
		// Looked up once and cached, in the same way as onKeySubExist.
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			// A null or true result from activity_keyup consumes the key release. false passes it
			// to the platform.
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// setIntent makes later getIntent calls return this newest intent instead of the one that
		// started the activity.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // _activity is still null when the pause comes before afterFirstLayout, so nothing is
        // raised, saved or cleared in that case.
        if (_activity == null)
            return;
		// An instance that is no longer current raises no pause event and leaves mostCurrent
		// alone.
		if (this != mostCurrent)
			return;
		// Any open message box is dismissed before activity_pause runs.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (game1) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        // UserClosed is isFinishing(): true when the activity is closing and false when it only
        // goes to the background. _activity_pause uses it to release the keep-awake lock.
        if (mostCurrent != null)
		    processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());
		processBA.setActivityPaused(true);
		// With mostCurrent cleared, a pending ResumeMessage or WaitForLayout returns without doing
		// anything.
		mostCurrent = null;
        // Only an instance that may come back is remembered, so a later onCreate can finish it.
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
        	// The resume event is posted instead of raised inline, so it runs after onResume
        	// returns. ResumeMessage then checks that this instance is still current.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds a weak link to the instance that resumed. When it runs, it acts only if that instance
     * is still mostCurrent: it clears the paused flag and raises activity_resume with the
     * instance's wrapper as sender.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			if (mostCurrent == null || mostCurrent != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (game1) Resume **");
		    if (mostCurrent != null)
                processBA.raiseEvent(mostCurrent._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    android.content.Intent data) {
		// The result goes to processBA first, so the runtime can deliver it to whatever started
		// the request. The hook receives only the two codes, not the intent.
		processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    /**
     * Raises the globals sub, _globals, which recreates every per-activity field and the
     * per-activity static arrays.
     */
    private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    @Override
    public void onRequestPermissionsResult(int requestCode,
        String[] permissions, int[] grantResults) {
        for (int i = 0;i < permissions.length;i++) {
            // One event is raised per permission, and both arrays are read with the same index.
            Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
            // Each call carries the permission name and a boolean for PERMISSION_GRANTED, and is
            // delivered through raiseEventFromDifferentThread.
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
            
    }
    /**
     * Calls main.initializeProcessGlobals by reflection. Any failure is rethrown unchecked, so
     * create does not continue without process globals.
     */
    public static void initializeProcessGlobals() {
        try {
            Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals").invoke(null, (Object[]) null);
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }

public anywheresoftware.b4a.keywords.Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnltable = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlwords = null;
/**
 * Centre of the letter circle in pnlwords coordinates. _cy and _cr, the radius, are set together
 * in _makelayout.
 */
public static int _cx = 0;
public static int _cy = 0;
public static int _cr = 0;
/**
 * Number of tiles on the circle. It equals the length of the level's tile string and is copied to
 * _playerno, which bounds the hit test.
 */
public static int _noofchr = 0;
/**
 * Side of a letter tile in pixels, 20% of pnlwords width. _drawpoints sets it and _checkblock uses
 * it as the hit-box size. Some methods declare a local of the same name that hides it.
 */
public static int _chrdim = 0;
public anywheresoftware.b4a.objects.PanelWrapper _pnlcontainer = null;
/**
 * Canvas over pnlcontainer. Drag lines and dots are drawn on it, and _deletecolor covers it after
 * each drag.
 */
public anywheresoftware.b4a.objects.drawable.CanvasWrapper _cvstrace = null;
/**
 * Character table with 40 slots, of which slots 1 to 35 are filled. A slot number is also the
 * image file number under chr/.
 */
public static String[] _arabicchr = null;
/**
 * Process-wide database handle, opened from worddb.db in the internal folder on the first create.
 */
public static anywheresoftware.b4a.sql.SQL _sql1 = null;
public com.AB.ABExtDrawing.ABExtDrawing _exdraw = null;
/**
 * Tile currently under the finger. _checkblock returns -1 for no tile. _lastblock is the tile most
 * recently joined to the word being dragged.
 */
public static int _workblock = 0;
public static int _lastblock = 0;
public static int _startblock = 0;
public static int _realfirstblock = 0;
/**
 * One flag per tile, with 250 slots. It is set to 1 once the tile is part of the current word,
 * which stops the drag from reusing it, and is cleared by _clearvalues and _loadplayer.
 */
public static int[] _bstate = null;
public static int _playerno = 0;
/**
 * Top-left position and character slot of each tile, in tile order. Touch handling reads it by
 * tile index.
 */
public game1._playerxy[] _mainplayr = null;
/**
 * True only while a drag that began on a tile is in progress. MOVE and UP are ignored otherwise.
 */
public static boolean _youcandraw = false;
/**
 * Letters collected in the current drag, in the order they were touched. This string is compared
 * with the answers.
 */
public static String _markedchr = "";
public anywheresoftware.b4a.objects.LabelWrapper _wlbl = null;
/**
 * Answer words as _chrlist, sorted by ascending length. Index i here matches _mychrpos[i] and
 * _helpsolve[i], and the order of flags in gamestate.txt.
 */
public anywheresoftware.b4a.objects.collections.List _mychrlevel = null;
/**
 * For each word, the right edge X and top Y of its first, rightmost cell in pnltable. Letters are
 * placed leftwards from here.
 */
public game1._chrpos[] _mychrpos = null;
/**
 * Number of letters of word i that hints have already revealed. Reset to 0 when a level loads.
 */
public static int[] _helpsolve = null;
/**
 * Drives the shake after a wrong word. It ticks every 100 ms and stops itself after seven ticks.
 */
public static anywheresoftware.b4a.objects.Timer _effecttimer = null;
public static int _chrmovestep = 0;
public static int _effectcounter = 0;
/**
 * Original left edge of each pnlwords child, indexed by child position, saved before a shake and
 * restored at its end. It has 20 slots.
 */
public static int[] _orgpos = null;
public anywheresoftware.b4a.objects.MediaPlayerWrapper _mp1 = null;
public anywheresoftware.b4a.objects.MediaPlayerWrapper _mp2 = null;
/**
 * One-shot delay of 3000 ms between covering the finished level and _checkads.
 */
public static anywheresoftware.b4a.objects.Timer _waittimer = null;
/**
 * Grid metrics: _tablew and _tableh are the usable part of pnltable (80% by 85%). _tgap separates
 * cells of a word, _tchrgap separates two words on one row, _thgap separates rows, and _tchrw and
 * _tchrh are the cell size.
 */
public static int _tablew = 0;
public static int _tableh = 0;
public static int _tgap = 0;
public static int _tchrgap = 0;
public static int _thgap = 0;
public static int _tchrw = 0;
public static int _tchrh = 0;
public anywheresoftware.b4a.objects.PanelWrapper _pnllevel = null;
public anywheresoftware.b4a.objects.ButtonWrapper _levbt = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlmask = null;
public anywheresoftware.b4a.objects.LabelWrapper _scorelbl = null;
public anywheresoftware.b4a.objects.LabelWrapper _levellbl = null;
public anywheresoftware.b4a.objects.LabelWrapper _helplbl = null;
public anywheresoftware.b4a.objects.ButtonWrapper _helpbt = null;
public flm.b4a.animationplus.AnimationPlusWrapper _animplus = null;
/**
 * True once _makelayout has built the screen. _globals resets it on each create, so the layout is
 * built once per activity instance.
 */
public static boolean _layoutshow = false;
/**
 * Coin flight end point, the score panel's top-left. The _coinstart pair is the point on the level
 * screen's hat image.
 */
public static int _coinendx = 0;
public static int _coinstartx = 0;
public static int _coinendy = 0;
public static int _coinstarty = 0;
/**
 * 1 enables sounds. _screenstate 1 keeps the screen awake, and any other value does not. Both are
 * read from settings in _activity_create.
 */
public static int _soundstate = 0;
public static int _screenstate = 0;
public anywheresoftware.b4a.phone.Phone.PhoneWakeState _awake = null;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper _bannerad = null;
public anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper _iad = null;
public anywheresoftware.b4a.objects.ProgressBarWrapper _pbspinner = null;
public com.veldenia.arabwordchef.main _main = null;
public com.veldenia.arabwordchef.datamod _datamod = null;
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
 * Anchor of a word's first grid cell, stored per word in _mychrpos.
 */
public static class _chrpos{
public boolean IsInitialized;
public int PosX;
public int PosY;
public void Initialize() {
IsInitialized = true;
PosX = 0;
PosY = 0;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * One tile on the letter circle: its top-left x and y in pnlwords and ChrIndex, the character slot
 * in _arabicchr.
 */
public static class _playerxy{
public boolean IsInitialized;
public float x;
public float y;
public int ChrIndex;
public void Initialize() {
IsInitialized = true;
x = 0f;
y = 0f;
ChrIndex = 0;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}
/**
 * One answer word: MChr is its text, MChrLeng its length, MChrSolve whether it has been found.
 * MChrX and MChrY receive the grid anchor when _checkanswer solves it.
 */
public static class _chrlist{
public boolean IsInitialized;
public String MChr;
public int MChrLeng;
public boolean MChrSolve;
public int MChrX;
public int MChrY;
public void Initialize() {
IsInitialized = true;
MChr = "";
MChrLeng = 0;
MChrSolve = false;
MChrX = 0;
MChrY = 0;
}
@Override
		public String toString() {
			return BA.TypeToString(this, false);
		}}

/**
 * Builds the base screen. It sets the background and decorative item, the media players, the
 * interstitial, the overlay panels and labels, reads the sound and screen settings, opens the
 * database on the first create, fills the character table and starts the rotating lights and the
 * bottom banner. It loads no level; that is done by _loadwork.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"back2.jpg").getObject()));
_addsomeitems();
mostCurrent._pnlcontainer.Initialize(mostCurrent.activityBA,"");
mostCurrent._mp1.Initialize();
mostCurrent._mp2.Initialize();
mostCurrent._iad.Initialize(mostCurrent.activityBA,"IAd",mostCurrent._datamod._adinterstitialid);
mostCurrent._iad.LoadAd();
if (mostCurrent._pnllevel.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) {
mostCurrent._pnllevel.Initialize(mostCurrent.activityBA,"");};
// The mask gets the event prefix PnlMask, so its clicks reach _pnlmask_click.
if (mostCurrent._pnlmask.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) {
mostCurrent._pnlmask.Initialize(mostCurrent.activityBA,"PnlMask");};
if (mostCurrent._pnltable.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) {
mostCurrent._pnltable.Initialize(mostCurrent.activityBA,"");};
if (mostCurrent._pnlwords.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) {
mostCurrent._pnlwords.Initialize(mostCurrent.activityBA,"");};
if (mostCurrent._scorelbl.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) {
mostCurrent._scorelbl.Initialize(mostCurrent.activityBA,"");};
if (mostCurrent._levellbl.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) {
mostCurrent._levellbl.Initialize(mostCurrent.activityBA,"");};
if (mostCurrent._helplbl.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) {
mostCurrent._helplbl.Initialize(mostCurrent.activityBA,"");};
// Settings are stored as text and parsed as double before the cast to int. SoundState defaults to
// 1, sound on. ScreenState defaults to 2, which does not match the keep-awake test.
_soundstate = (int)(Double.parseDouble(mostCurrent._statemanager._getsetting2(mostCurrent.activityBA,"SoundState",BA.NumberToString(1))));
_screenstate = (int)(Double.parseDouble(mostCurrent._statemanager._getsetting2(mostCurrent.activityBA,"ScreenState",BA.NumberToString(2))));
mostCurrent._mp1.setLooping(anywheresoftware.b4a.keywords.Common.False);
// With the create flag False, the database file must already exist in the internal folder, or
// Initialize throws. It is opened once per process.
if (_firsttime) {
_sql1.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"worddb.db",anywheresoftware.b4a.keywords.Common.False);};
// Must run before any level is loaded, because _loadplayer, _checkanswer, _loadlaststate and
// _showhelpchr all match characters against this table.
_fillarabicchr();
// The keep-awake lock taken here is released in _activity_pause only when the user closes the
// screen.
if (_screenstate==1) {
mostCurrent._awake.KeepAlive(processBA,anywheresoftware.b4a.keywords.Common.True);};
_makelighteffect();
// Errors while setting up the banner are logged and then ignored, and create still returns
// normally.
try {
if (mostCurrent._bannerad.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) {
mostCurrent._bannerad.Initialize2(mostCurrent.activityBA,"BannerAd",mostCurrent._datamod._adbannerid,mostCurrent._bannerad.SIZE_SMART_BANNER);};
mostCurrent._bannerad.RemoveView();
// The banner spans the full width along the bottom edge, its top at screen height minus
// _getadsheight(). Example: 2000 px high with a 150 px strip puts it at 1850.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._bannerad.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_getadsheight()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),_getadsheight());
mostCurrent._bannerad.BringToFront();
mostCurrent._bannerad.LoadAd();
 } 
       catch (Exception e20) {
			processBA.setLastException(e20);
anywheresoftware.b4a.keywords.Common.LogImpl("42883626","Ads Error",0);
 };
return "";
}
/**
 * Saves partial progress on every pause. When the user closes the screen it also releases the
 * keep-awake lock if ScreenState is 1. Errors in that release are only logged.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
_checksavestate();
if (_userclosed) { 
try {
if (_screenstate==1) {
mostCurrent._awake.ReleaseKeepAlive();};
 } 
       catch (Exception e7) {
			processBA.setLastException(e7);
anywheresoftware.b4a.keywords.Common.LogImpl("43145736",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
 };
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Resets drag state and places four tiles with random images from Rnd(1, 36) around the circle.
 * The first tile is at angle 0 and each next one is step degrees further on.
 */
public static String  _addplayer() throws Exception{
int _i = 0;
double _step = 0;
double _angle = 0;
{
final int step2 = 1;
final int limit2 = (int) (249);
for (_i = (int) (0); (step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2); _i = ((int)(0 + _i + step2))  ) {
_bstate[_i] = (int) (0);
 }
};
_youcandraw = anywheresoftware.b4a.keywords.Common.False;
_markedchr = "";
_noofchr = (int) (4);
_playerno = _noofchr;
// With four tiles the step is 360/4 = 90, giving angles 0, 90, 180 and 270, which is top, right,
// bottom and left.
_step = 360/(double)_noofchr;
_angle = 0;
{
final int step9 = 1;
final int limit9 = (int) (_noofchr-1);
for (_i = (int) (0); (step9 > 0 && _i <= limit9) || (step9 < 0 && _i >= limit9); _i = ((int)(0 + _i + step9))  ) {
if (_i==0) { 
_drawpoints(0,anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (36)),_i);
_angle = 0;
 }else {
_angle = _angle+_step;
_drawpoints(_angle,anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (36)),_i);
 };
 }
};
return "";
}
public static String  _addsomeitems() throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _iv1 = null;
int _itemsize = 0;
int _itemh = 0;
_iv1 = new anywheresoftware.b4a.objects.ImageViewWrapper();
if (_iv1.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) {
_iv1.Initialize(mostCurrent.activityBA,"");};
_iv1.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"mitems/i1.png").getObject()));
_iv1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
// The image is half the screen width wide and 0.84 of that high. Example: 1080 px gives 540 by
// 453, with its left edge at 1080 − 432 = 648, so 20% of it lies past the right edge.
_itemsize = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)*0.5);
_itemh = (int) (_itemsize*0.84);
// placed partly off the bottom-right corner of the screen
mostCurrent._activity.AddView((android.view.View)(_iv1.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-(_itemsize*0.8)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-(_itemh*0.8)),_itemsize,_itemh);
return "";
}
public static String  _animstars_animationend() throws Exception{
return "";
}
/**
 * A failed banner load is retried at once by calling LoadAd again.
 */
public static String  _bannerad_failedtoreceivead(String _errorcode) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("43014657","BannerAd_FailedToReceiveAd Error :"+_errorcode,0);
mostCurrent._bannerad.LoadAd();
return "";
}
public static String  _bannerad_receivead() throws Exception{
return "";
}
/**
 * Counts finished levels in MainAdsCount. When the incremented count exceeds 3 and an interstitial
 * is ready, it shows a spinner on the mask, schedules Start_Show after 2000 ms and stores 0.
 * Otherwise it stores the count, reloads the ad if needed and shows the level screen at once.
 * Example: stored 3 becomes 4, and the ad shows if ready.
 */
public static String  _checkads() throws Exception{
int _adscount = 0;
_adscount = (int) (Double.parseDouble(mostCurrent._statemanager._getsetting2(mostCurrent.activityBA,"MainAdsCount",BA.NumberToString(0)))+1);
anywheresoftware.b4a.keywords.Common.LogImpl("44259845","check ads :"+BA.NumberToString(_adscount),0);
if (_adscount>3 && mostCurrent._iad.getReady()==anywheresoftware.b4a.keywords.Common.True) { 
if (mostCurrent._pbspinner.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) {
mostCurrent._pbspinner.Initialize(mostCurrent.activityBA,"");};
mostCurrent._pbspinner.RemoveView();
mostCurrent._pbspinner.setIndeterminate(anywheresoftware.b4a.keywords.Common.True);
// The spinner is a square of 30% of the screen width, centred on the screen. Example: 1080 by 2000
// gives a 324 px square at left 378 and top 838.
mostCurrent._pnlmask.AddView((android.view.View)(mostCurrent._pbspinner.getObject()),(int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)*0.3))/(double)2),(int) ((anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-(anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)*0.3))/(double)2),(int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)*0.3)),(int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)*0.3)));
mostCurrent._starter._csu._callsubdelayedplus(getObject(),"Start_Show",(int) (2000));
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,"MainAdsCount",BA.NumberToString(0));
mostCurrent._statemanager._savesettings(mostCurrent.activityBA);
 }else {
if (mostCurrent._iad.getReady()==anywheresoftware.b4a.keywords.Common.False) {
mostCurrent._iad.LoadAd();};
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,"MainAdsCount",BA.NumberToString(_adscount));
mostCurrent._statemanager._savesettings(mostCurrent.activityBA);
_showlevelscreen();
 };
return "";
}
/**
 * Called with the collected string on touch release and by _showhelpchr. It clears drag state and
 * the trace, then marks every unsolved word equal to the string as solved. A miss plays the error
 * sound and starts the shake. A hit flies the letters of the last matching word into its cells,
 * and the level finishes once all words are solved.
 */
public static String  _checkanswer(String _mychr) throws Exception{
int _i = 0;
game1._chrlist _lc = null;
boolean _mychrfound = false;
int _foundindex = 0;
int _x = 0;
int _y = 0;
int _chrdim = 0;
int _mybdim = 0;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bm = null;
game1._chrlist _lc2 = null;
String _chrplace = "";
int _k = 0;
int _n = 0;
boolean _allsolved = false;
anywheresoftware.b4a.objects.ImageViewWrapper _ivc = null;
game1._chrlist _lc3 = null;
_clearvalues();
_deletecolor();
try {
if (mostCurrent._wlbl.IsInitialized()) {
mostCurrent._wlbl.RemoveView();};
 } 
       catch (Exception e7) {
			processBA.setLastException(e7);
anywheresoftware.b4a.keywords.Common.LogImpl("43866632",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
_mychrfound = false;
_foundindex = 0;
{
final int step16 = 1;
final int limit16 = (int) (mostCurrent._mychrlevel.getSize()-1);
for (_i = (int) (0); (step16 > 0 && _i <= limit16) || (step16 < 0 && _i >= limit16); _i = ((int)(0 + _i + step16))  ) {
_lc = new game1._chrlist();
_lc = (game1._chrlist)(mostCurrent._mychrlevel.Get(_i));
if (_lc.MChrSolve==anywheresoftware.b4a.keywords.Common.False) { 
if (_lc.MChr.equals(_mychr)) { 
_mychrfound = anywheresoftware.b4a.keywords.Common.True;
// A new record replaces the list element. It keeps the word and length, sets solved, and copies
// the grid anchor into MChrX and MChrY.
_lc2 = new game1._chrlist();
_lc2.Initialize();
_lc2.MChr = _lc.MChr;
_lc2.MChrLeng = _lc.MChrLeng;
_lc2.MChrSolve = anywheresoftware.b4a.keywords.Common.True;
_lc2.MChrX = mostCurrent._mychrpos[_i].PosX;
_lc2.MChrY = mostCurrent._mychrpos[_i].PosY;
mostCurrent._mychrlevel.Set(_i,(Object)(_lc2));
_foundindex = _i;
 };
 };
 }
};
// On a miss the error sound is loaded into mp2 inside a try, so a load failure is only logged, and
// the shake still starts.
if (_mychrfound==anywheresoftware.b4a.keywords.Common.False) { 
try {
mostCurrent._mp2.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"audio/chrerror.mp3");
if (_soundstate==1) {
mostCurrent._mp2.Play();};
 } 
       catch (Exception e36) {
			processBA.setLastException(e36);
anywheresoftware.b4a.keywords.Common.LogImpl("43866663",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
_makeerroreffect();
 }else {
mostCurrent._mp1.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"audio/chrcorrect.mp3");
if (_soundstate==1) {
mostCurrent._mp1.Play();};
_x = mostCurrent._mychrpos[_foundindex].PosX;
_y = mostCurrent._mychrpos[_foundindex].PosY;
// The letter image is 70% of a cell and inset by half of what is left on each side. Example: a 100
// px cell gives a 70 px image inset by 15 px.
_chrdim = (int) (_tchrw*0.7);
_mybdim = (int) ((_tchrw-_chrdim)/(double)2);
_bm = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_lc3 = new game1._chrlist();
_lc3 = (game1._chrlist)(mostCurrent._mychrlevel.Get(_foundindex));
_chrplace = _lc3.MChr;
// letters are placed right to left, starting at the word's first cell
{
final int step53 = 1;
final int limit53 = (int) (_lc3.MChrLeng-1);
for (_k = (int) (0); (step53 > 0 && _k <= limit53) || (step53 < 0 && _k >= limit53); _k = ((int)(0 + _k + step53))  ) {
{
final int step55 = 1;
final int limit55 = (int) (35);
for (_n = (int) (1); (step55 > 0 && _n <= limit55) || (step55 < 0 && _n >= limit55); _n = ((int)(0 + _n + step55))  ) {
if ((_chrplace.charAt(_k))==BA.ObjectToChar(_arabicchr[_n])) { 
// The image file number is the table slot whose character equals letter k of the word, and the
// search stops at the first match.
_bm.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"chr/"+BA.NumberToString(_n)+".png");
if (true) break;
 };
 }
};
_ivc = new anywheresoftware.b4a.objects.ImageViewWrapper();
_ivc.Initialize(mostCurrent.activityBA,"");
_ivc.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_ivc.setBitmap((android.graphics.Bitmap)(_bm.getObject()));
// Each image is added at 1 by 1 dip at the panel origin and then animated over 300 ms into its
// cell, so the letter appears to fly in.
mostCurrent._pnltable.AddView((android.view.View)(_ivc.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
// Cell k spans from _x − _tchrw to _x. Example: _x 700, cell 100 and inset 15 put the image at
// left 615. _x then moves left by one cell plus _tgap for the next letter.
_ivc.SetLayoutAnimated((int) (300),(int) (_x-_tchrw+_mybdim),(int) (_y+_mybdim),_chrdim,_chrdim);
_makestareffecy((int) (_x-_tchrw+_mybdim),(int) (_y+_mybdim),_chrdim,_chrdim);
_x = (int) (_x-_tchrw-_tgap);
 }
};
 };
// The level is finished only when no word at all is unsolved, not just the one found now.
_allsolved = anywheresoftware.b4a.keywords.Common.True;
{
final int step83 = 1;
final int limit83 = (int) (mostCurrent._mychrlevel.getSize()-1);
for (_i = (int) (0); (step83 > 0 && _i <= limit83) || (step83 < 0 && _i >= limit83); _i = ((int)(0 + _i + step83))  ) {
_lc = new game1._chrlist();
_lc = (game1._chrlist)(mostCurrent._mychrlevel.Get(_i));
if (_lc.MChrSolve==anywheresoftware.b4a.keywords.Common.False) { 
_allsolved = anywheresoftware.b4a.keywords.Common.False;
if (true) break;
 };
 }
};
if (_allsolved==anywheresoftware.b4a.keywords.Common.True) {
_levelfinishsub();};
return "";
}
/**
 * Hit-tests a point in pnlcontainer coordinates against the square of each tile from 0 to
 * _playerno − 1 and returns the first tile that contains it, edges included, or -1. The container
 * sits exactly over pnlwords, so the coordinates match. Example: a tile at (100, 50) with _chrdim
 * 80 contains (180, 130) but not (181, 130).
 */
public static int  _checkblock(float _x,float _y) throws Exception{
int _i = 0;
game1._playerxy _lp = null;
int _left = 0;
int _right = 0;
int _top = 0;
int _bottom = 0;
{
final int step2 = 1;
final int limit2 = (int) (_playerno-1);
for (_i = (int) (0); (step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2); _i = ((int)(0 + _i + step2))  ) {
_lp = new game1._playerxy();
_lp.Initialize();
_lp = mostCurrent._mainplayr[_i];
_left = (int) (_lp.x);
_right = (int) (_lp.x+_chrdim);
_top = (int) (_lp.y);
_bottom = (int) (_lp.y+_chrdim);
if (_x>=_left && _x<=_right && _y>=_top && _y<=_bottom) { 
if (true) return _i;
 };
 }
};
if (true) return (int) (-1);
return 0;
}
/**
 * Decides whether the help video screen opens. Below a count of 6 it always opens with the video
 * ad flag cleared. At 6 or more it opens only when more than a day has passed since
 * VHelpCounterTime, and then resets the count to 0. Otherwise it shows a long toast instead.
 */
public static String  _checkforhelp() throws Exception{
int _counter = 0;
long _startime = 0L;
long _now = 0L;
_counter = (int) (Double.parseDouble(mostCurrent._statemanager._getsetting2(mostCurrent.activityBA,"VHelpCounter",BA.NumberToString(0))));
_startime = (long) (Double.parseDouble(mostCurrent._statemanager._getsetting2(mostCurrent.activityBA,"VHelpCounterTime",BA.NumberToString(0))));
anywheresoftware.b4a.keywords.Common.LogImpl("45832708","Help Check :"+BA.NumberToString(_counter)+":"+BA.NumberToString(_startime),0);
if (_counter>=6) { 
_now = anywheresoftware.b4a.keywords.DateTime.getNow();
// more than one day since the stored time
if (_now>_startime+anywheresoftware.b4a.keywords.DateTime.TicksPerDay) { 
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,"VHelpCounter",BA.NumberToString(0));
mostCurrent._statemanager._savesettings(mostCurrent.activityBA);
mostCurrent._datamod._videoadstate = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._showvideo.getObject()));
 }else {
anywheresoftware.b4a.keywords.Common.ToastMessageShow(BA.ObjectToCharSequence("\u0644\u0642\u062f \u0627\u0633\u062a\u0646\u0641\u0632\u062a \u0627\u0644\u0645\u0633\u0627\u0639\u062f\u0627\u062a \u0627\u0644\u0645\u062a\u0627\u062d\u0629 \u062e\u0644\u0627\u0644 \u0627\u0644\u064a\u0648\u0645 \u0645\u0646 \u0641\u0636\u0644\u0643 \u062d\u0627\u0648\u0644 \u0641\u064a \u0648\u0642\u062a \u0644\u0627\u062d\u0642"),anywheresoftware.b4a.keywords.Common.True);
 };
 }else {
mostCurrent._datamod._videoadstate = anywheresoftware.b4a.keywords.Common.False;
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(mostCurrent._showvideo.getObject()));
 };
return "";
}
/**
 * Tries text sizes 15 to 35 and, at the first size whose wrapped height reaches the label height,
 * sets that size minus 3. Text that still fits at 35 stays at 35. Example: fits at 19 but not at
 * 20, giving size 17. Any error leaves the size as it is.
 */
public static String  _checkmyfontsize(anywheresoftware.b4a.objects.LabelWrapper _tlbl) throws Exception{
anywheresoftware.b4a.objects.StringUtils _ls = null;
int _dim = 0;
int _fsize = 0;
try {
_ls = new anywheresoftware.b4a.objects.StringUtils();
_dim = _tlbl.getHeight();
// grow the text until it no longer fits, then step back
{
final int step4 = 1;
final int limit4 = (int) (35);
for (_fsize = (int) (15); (step4 > 0 && _fsize <= limit4) || (step4 < 0 && _fsize >= limit4); _fsize = ((int)(0 + _fsize + step4))  ) {
_tlbl.setTextSize((float) (_fsize));
if (_ls.MeasureMultilineTextHeight((android.widget.TextView)(_tlbl.getObject()),BA.ObjectToCharSequence(_tlbl.getText()))>=_dim) { 
_tlbl.setTextSize((float) (_fsize-3));
if (true) break;
 };
 }
};
 } 
       catch (Exception e51) {
			processBA.setLastException(e51); };
return "";
}
/**
 * Called on every pause. If at least one word is solved, it stores the current level as
 * LastSaveStateID and writes one solved flag per word to gamestate.txt. With nothing solved it
 * writes nothing, and _loadwork reads the file only when the stored ID matches the level.
 */
public static String  _checksavestate() throws Exception{
anywheresoftware.b4a.objects.collections.List _newlist = null;
int _i = 0;
game1._chrlist _chst = null;
boolean _anysolved = false;
try {
if (mostCurrent._mychrlevel.IsInitialized()==anywheresoftware.b4a.keywords.Common.True) { 
_anysolved = anywheresoftware.b4a.keywords.Common.False;
{
final int step7 = 1;
final int limit7 = (int) (mostCurrent._mychrlevel.getSize()-1);
for (_i = (int) (0); (step7 > 0 && _i <= limit7) || (step7 < 0 && _i >= limit7); _i = ((int)(0 + _i + step7))  ) {
_chst = new game1._chrlist();
_chst = (game1._chrlist)(mostCurrent._mychrlevel.Get(_i));
if (_chst.MChrSolve==anywheresoftware.b4a.keywords.Common.True) { 
_anysolved = anywheresoftware.b4a.keywords.Common.True;
if (true) break;
 };
 }
};
if (_anysolved==anywheresoftware.b4a.keywords.Common.True) { 
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,"LastSaveStateID",BA.NumberToString(mostCurrent._datamod._levelid));
mostCurrent._statemanager._savesettings(mostCurrent.activityBA);
_newlist = new anywheresoftware.b4a.objects.collections.List();
_newlist.Initialize();
_newlist.Clear();
{
final int step21 = 1;
final int limit21 = (int) (mostCurrent._mychrlevel.getSize()-1);
for (_i = (int) (0); (step21 > 0 && _i <= limit21) || (step21 < 0 && _i >= limit21); _i = ((int)(0 + _i + step21))  ) {
_chst = new game1._chrlist();
_chst = (game1._chrlist)(mostCurrent._mychrlevel.Get(_i));
// Flags are written in list order. _loadlaststate reads them back by the same index after
// _showtablechr rebuilds the list from the same word data.
_newlist.Add((Object)(_chst.MChrSolve));
 }
};
anywheresoftware.b4a.keywords.Common.File.WriteList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"gamestate.txt",_newlist);
 };
 };
 } 
       catch (Exception e26) {
			processBA.setLastException(e26);
anywheresoftware.b4a.keywords.Common.LogImpl("44784164",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Ends the current drag: all 250 tile flags go back to 0, drawing is turned off and the collected
 * letters are dropped.
 */
public static String  _clearvalues() throws Exception{
int _i = 0;
{
final int step2 = 1;
final int limit2 = (int) (249);
for (_i = (int) (0); (step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2); _i = ((int)(0 + _i + step2))  ) {
_bstate[_i] = (int) (0);
 }
};
_youcandraw = anywheresoftware.b4a.keywords.Common.False;
_markedchr = "";
return "";
}
/**
 * Decodes a Base64 column value into text using UTF-8.
 */
public static String  _decrypt(String _stringtodd) throws Exception{
anywheresoftware.b4a.agraham.encryption.Base64 _b64 = null;
_b64 = new anywheresoftware.b4a.agraham.encryption.Base64();
if (true) return _b64.DecodeStoS(_stringtodd,"UTF8");
return "";
}
/**
 * Draws one filled Transparent rectangle over the whole container canvas and invalidates the
 * panel. _checkanswer calls it after every drag.
 */
public static String  _deletecolor() throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper _rect = null;
_rect = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.RectWrapper();
_rect.Initialize((int) (0),(int) (0),mostCurrent._pnlcontainer.getWidth(),mostCurrent._pnlcontainer.getHeight());
mostCurrent._cvstrace.DrawRect((android.graphics.Rect)(_rect.getObject()),anywheresoftware.b4a.keywords.Common.Colors.Transparent,anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
mostCurrent._pnlcontainer.Invalidate();
return "";
}
/**
 * Shows the letters collected so far in one black label with yellow text. It is centred
 * horizontally, 60 dip above pnlwords, and 40 dip high. The label is styled once, then removed and
 * added again on each call. Example: text 120 px wide gives a 180 px label at left (W − 180)/2.
 */
public static String  _drawlabel(String _txt) throws Exception{
int _mwidth = 0;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bmmeasure = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper _cvsmeasure = null;
int _lw = 0;
if (mostCurrent._wlbl.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
mostCurrent._wlbl.Initialize(mostCurrent.activityBA,"");
mostCurrent._wlbl.setColor(anywheresoftware.b4a.keywords.Common.Colors.Black);
mostCurrent._wlbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
mostCurrent._wlbl.setTextSize((float) (22));
mostCurrent._wlbl.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._wlbl.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.CENTER);
 };
mostCurrent._wlbl.RemoveView();
// a tiny canvas is only needed to measure the text width
_bmmeasure = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bmmeasure.InitializeMutable(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
_cvsmeasure = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_cvsmeasure.Initialize2((android.graphics.Bitmap)(_bmmeasure.getObject()));
_lw = (int) (anywheresoftware.b4a.keywords.Common.Ceil(_cvsmeasure.MeasureStringWidth(_txt,mostCurrent._wlbl.getTypeface(),mostCurrent._wlbl.getTextSize())));
_mwidth = (int) (_lw+(_lw*0.5));
mostCurrent._wlbl.setText(BA.ObjectToCharSequence(_txt));
mostCurrent._activity.AddView((android.view.View)(mostCurrent._wlbl.getObject()),(int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-_mwidth)/(double)2),(int) (mostCurrent._pnlwords.getTop()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60))),_mwidth,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
return "";
}
/**
 * Adds tile i with image chr/<chrno>.png on the circle at the given angle, and records its
 * top-left and character slot in _mainplayr[i]. It also sets _chrdim to 20% of pnlwords width on
 * each call.
 */
public static String  _drawpoints(double _angle,int _chrno,int _i) throws Exception{
int _dx = 0;
int _dy = 0;
double _currentangleradins = 0;
anywheresoftware.b4a.objects.PanelWrapper _tmpbg = null;
String _fname = "";
int _chrx = 0;
int _chry = 0;
_dx = 0;
_dy = 0;
_currentangleradins = 0;
// degrees to radians, with 0 degrees at the top of the circle
_currentangleradins = (_angle-90)*0.0174533;
// Example: pnlwords 400 px gives _cx 200, _cr 120 and _chrdim 80. Angle 0 gives −90°, so dx 0 and
// dy −120, and the tile lands at (160, 40) above the centre. Angle 90 places it at the right of
// the centre.
_dx = (int) (anywheresoftware.b4a.keywords.Common.Cos(_currentangleradins)*_cr);
_dy = (int) (anywheresoftware.b4a.keywords.Common.Sin(_currentangleradins)*_cr);
_tmpbg = new anywheresoftware.b4a.objects.PanelWrapper();
_fname = BA.NumberToString(_chrno)+".png";
_tmpbg.Initialize(mostCurrent.activityBA,"");
_tmpbg.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"chr/"+_fname).getObject()));
_chrdim = (int) (mostCurrent._pnlwords.getWidth()*0.2);
_tmpbg.setTag((Object)(_chrno));
_chrx = (int) (_cx+_dx-(_chrdim/(double)2));
_chry = (int) (_cy+_dy-(_chrdim/(double)2));
mostCurrent._pnlwords.AddView((android.view.View)(_tmpbg.getObject()),_chrx,_chry,_chrdim,_chrdim);
mostCurrent._mainplayr[_i].Initialize();
mostCurrent._mainplayr[_i].x = (float) (_chrx);
mostCurrent._mainplayr[_i].y = (float) (_chry);
mostCurrent._mainplayr[_i].ChrIndex = _chrno;
return "";
}
/**
 * Every 100 ms it moves each tile panel to its saved left ± _chrmovestep, to the right on odd
 * ticks and to the left on even ticks. On the seventh tick it stops the timer, enables the touch
 * container again and returns every panel to _orgpos. Example: step 4 and left 100 give 104, 96,
 * 104, and finally 100.
 */
public static String  _effecttimer_tick() throws Exception{
int _movestep = 0;
int _i = 0;
anywheresoftware.b4a.objects.PanelWrapper _tmpbg = null;
_effectcounter = (int) (_effectcounter+1);
_movestep = _chrmovestep;
if (_effectcounter%2==0) { 
_movestep = (int) ((_chrmovestep*-1));};
{
final int step4 = 1;
final int limit4 = (int) (mostCurrent._pnlwords.getNumberOfViews()-1);
for (_i = (int) (0); (step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4); _i = ((int)(0 + _i + step4))  ) {
// Only ViewGroup children move, which are the tile panels. Other children of pnlwords are skipped.
if (mostCurrent._pnlwords.GetView(_i).getObjectOrNull() instanceof android.view.ViewGroup) { 
_tmpbg = new anywheresoftware.b4a.objects.PanelWrapper();
_tmpbg.setObject((android.view.ViewGroup)(mostCurrent._pnlwords.GetView(_i).getObject()));
_tmpbg.SetLayoutAnimated((int) (50),(int) (_orgpos[_i]+_movestep),_tmpbg.getTop(),_tmpbg.getWidth(),_tmpbg.getHeight());
 };
 }
};
if (_effectcounter>6) { 
_effecttimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._pnlcontainer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
{
final int step21 = 1;
final int limit21 = (int) (mostCurrent._pnlwords.getNumberOfViews()-1);
for (_i = (int) (0); (step21 > 0 && _i <= limit21) || (step21 < 0 && _i >= limit21); _i = ((int)(0 + _i + step21))  ) {
if (mostCurrent._pnlwords.GetView(_i).getObjectOrNull() instanceof android.view.ViewGroup) { 
_tmpbg = new anywheresoftware.b4a.objects.PanelWrapper();
_tmpbg.setObject((android.view.ViewGroup)(mostCurrent._pnlwords.GetView(_i).getObject()));
_tmpbg.SetLayoutAnimated((int) (50),(int) (_orgpos[_i]),_tmpbg.getTop(),_tmpbg.getWidth(),_tmpbg.getHeight());
 };
 }
};
 };
return "";
}
/**
 * Every lookup loop in this class scans slots 1 to 35, so a character that is in none of these
 * slots never matches an image or a tile.
 */
public static String  _fillarabicchr() throws Exception{
// index matches the letter image file name chr/<index>.png
_arabicchr[(int) (1)] = "\u0627";
_arabicchr[(int) (2)] = "\u0628";
_arabicchr[(int) (3)] = "\u062a";
_arabicchr[(int) (4)] = "\u062b";
_arabicchr[(int) (5)] = "\u062c";
_arabicchr[(int) (6)] = "\u062d";
_arabicchr[(int) (7)] = "\u062e";
_arabicchr[(int) (8)] = "\u062f";
_arabicchr[(int) (9)] = "\u0630";
_arabicchr[(int) (10)] = "\u0631";
_arabicchr[(int) (11)] = "\u0632";
_arabicchr[(int) (12)] = "\u0633";
_arabicchr[(int) (13)] = "\u0634";
_arabicchr[(int) (14)] = "\u0635";
_arabicchr[(int) (15)] = "\u0636";
_arabicchr[(int) (16)] = "\u0637";
_arabicchr[(int) (17)] = "\u0638";
_arabicchr[(int) (18)] = "\u0639";
_arabicchr[(int) (19)] = "\u063a";
_arabicchr[(int) (20)] = "\u0641";
_arabicchr[(int) (21)] = "\u0642";
_arabicchr[(int) (22)] = "\u0643";
_arabicchr[(int) (23)] = "\u0644";
_arabicchr[(int) (24)] = "\u0645";
_arabicchr[(int) (25)] = "\u0646";
_arabicchr[(int) (26)] = "\u0647";
_arabicchr[(int) (27)] = "\u0648";
_arabicchr[(int) (28)] = "\u064a";
_arabicchr[(int) (29)] = "\u0626";
_arabicchr[(int) (30)] = "\u0649";
_arabicchr[(int) (31)] = "\u0621";
_arabicchr[(int) (32)] = "\u0624";
_arabicchr[(int) (33)] = "\u0629";
_arabicchr[(int) (34)] = "\u0623";
_arabicchr[(int) (35)] = "\u0625";
return "";
}
/**
 * Height of the banner strip. Devices under 6 on the approximate screen-size scale get 32 dip in
 * landscape and 50 dip in portrait, and larger ones get 90 dip. Layout, mask and banner placement
 * all subtract this value from the screen height.
 */
public static int  _getadsheight() throws Exception{
if (anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).getApproximateScreenSize()<6) { 
if (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)>anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)) { 
if (true) return anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32));
 }else {
if (true) return anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50));
 };
 };
if (true) return anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (90));
return 0;
}
/**
 * Recreates every per-activity field on each create. The static arrays _bstate, _arabicchr,
 * _helpsolve and _orgpos are also replaced, so _fillarabicchr must run again afterwards, which
 * _activity_create does.
 */
public static String  _globals() throws Exception{
mostCurrent._pnltable = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._pnlwords = new anywheresoftware.b4a.objects.PanelWrapper();
_cx = 0;
_cy = 0;
_cr = 0;
_noofchr = 0;
_chrdim = 0;
mostCurrent._pnlcontainer = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._cvstrace = new anywheresoftware.b4a.objects.drawable.CanvasWrapper();
_arabicchr = new String[(int) (40)];
java.util.Arrays.fill(_arabicchr,"");
mostCurrent._exdraw = new com.AB.ABExtDrawing.ABExtDrawing();
_workblock = 0;
_lastblock = 0;
_startblock = 0;
_startblock = _lastblock;
_realfirstblock = 0;
_bstate = new int[(int) (250)];
;
_playerno = 0;
// Each slot is filled with an object, so _drawpoints and _showtablechr can Initialize entries in
// place without creating them.
mostCurrent._mainplayr = new game1._playerxy[(int) (250)];
{
int d0 = mostCurrent._mainplayr.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._mainplayr[i0] = new game1._playerxy();
}
}
;
_youcandraw = anywheresoftware.b4a.keywords.Common.False;
_markedchr = "";
mostCurrent._wlbl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._mychrlevel = new anywheresoftware.b4a.objects.collections.List();
mostCurrent._mychrpos = new game1._chrpos[(int) (250)];
{
int d0 = mostCurrent._mychrpos.length;
for (int i0 = 0;i0 < d0;i0++) {
mostCurrent._mychrpos[i0] = new game1._chrpos();
}
}
;
_helpsolve = new int[(int) (250)];
;
_chrmovestep = 0;
_effectcounter = 0;
_orgpos = new int[(int) (20)];
;
mostCurrent._mp1 = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
mostCurrent._mp2 = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
_tablew = 0;
_tableh = 0;
_tgap = 0;
_tchrgap = 0;
_thgap = 0;
_tchrw = 0;
_tchrh = 0;
mostCurrent._pnllevel = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._levbt = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._pnlmask = new anywheresoftware.b4a.objects.PanelWrapper();
mostCurrent._scorelbl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._levellbl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._helplbl = new anywheresoftware.b4a.objects.LabelWrapper();
mostCurrent._helpbt = new anywheresoftware.b4a.objects.ButtonWrapper();
mostCurrent._animplus = new flm.b4a.animationplus.AnimationPlusWrapper();
_layoutshow = false;
_coinendx = 0;
_coinstartx = 0;
_coinendy = 0;
_coinstarty = 0;
_soundstate = 0;
_screenstate = 0;
mostCurrent._awake = new anywheresoftware.b4a.phone.Phone.PhoneWakeState();
mostCurrent._bannerad = new anywheresoftware.b4a.admobwrapper.AdViewWrapper();
mostCurrent._iad = new anywheresoftware.b4a.admobwrapper.AdViewWrapper.InterstitialAdWrapper();
mostCurrent._pbspinner = new anywheresoftware.b4a.objects.ProgressBarWrapper();
return "";
}
/**
 * Close button of the help screen: removes the mask and everything on it.
 */
public static String  _hbtc_click() throws Exception{
mostCurrent._pnlmask.RemoveAllViews();
mostCurrent._pnlmask.RemoveView();
return "";
}
/**
 * Video button of the help screen: closes it, then lets _checkforhelp decide whether the video
 * screen may open.
 */
public static String  _hbtvideo_click() throws Exception{
mostCurrent._pnlmask.RemoveAllViews();
mostCurrent._pnlmask.RemoveView();
anywheresoftware.b4a.keywords.Common.LogImpl("43538947","Go Video promtion",0);
_checkforhelp();
return "";
}
/**
 * Gives one letter of help while any word is unsolved. With at least 20 points it deducts 20,
 * saves HelpPoint, plays the hint sound and reveals the next hidden letter of the first unsolved
 * word that still has one. With fewer points it opens the help screen. Example: 200 points becomes
 * 180, and word 0 shows letter 0.
 */
public static String  _helpbt_click() throws Exception{
int _vpoint = 0;
boolean _solve = false;
int _i = 0;
game1._chrlist _lc = null;
_vpoint = (int) (Double.parseDouble(mostCurrent._statemanager._getsetting2(mostCurrent.activityBA,"HelpPoint",BA.NumberToString(200))));
_solve = anywheresoftware.b4a.keywords.Common.True;
{
final int step4 = 1;
final int limit4 = (int) (mostCurrent._mychrlevel.getSize()-1);
for (_i = (int) (0); (step4 > 0 && _i <= limit4) || (step4 < 0 && _i >= limit4); _i = ((int)(0 + _i + step4))  ) {
_lc = new game1._chrlist();
_lc = (game1._chrlist)(mostCurrent._mychrlevel.Get(_i));
if (_lc.MChrSolve==anywheresoftware.b4a.keywords.Common.False) { 
_solve = anywheresoftware.b4a.keywords.Common.False;
if (true) break;
 };
 }
};
if (_solve==anywheresoftware.b4a.keywords.Common.False) { 
// each hint costs 20 points
if (_vpoint>=20) { 
_vpoint = (int) (_vpoint-20);
mostCurrent._helplbl.setText(BA.ObjectToCharSequence(_vpoint));
_checkmyfontsize(mostCurrent._helplbl);
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,"HelpPoint",BA.NumberToString(_vpoint));
mostCurrent._statemanager._savesettings(mostCurrent.activityBA);
mostCurrent._mp1.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"audio/hint.mp3");
if (_soundstate==1) {
mostCurrent._mp1.Play();};
{
final int step26 = 1;
final int limit26 = (int) (mostCurrent._mychrlevel.getSize()-1);
for (_i = (int) (0); (step26 > 0 && _i <= limit26) || (step26 < 0 && _i >= limit26); _i = ((int)(0 + _i + step26))  ) {
_lc = new game1._chrlist();
_lc = (game1._chrlist)(mostCurrent._mychrlevel.Get(_i));
// A word is skipped once hints have shown as many letters as it has, so the loop moves on to the
// next unsolved word.
if (_lc.MChrSolve==anywheresoftware.b4a.keywords.Common.False && _helpsolve[_i]<_lc.MChrLeng) { 
_showhelpchr(_i,_helpsolve[_i]);
_helpsolve[_i] = (int) (_helpsolve[_i]+1);
if (true) break;
 };
 }
};
 }else {
_showhelpscreen1();
 };
 };
return "";
}
/**
 * After the interstitial closes, a new one is loaded and the level screen follows.
 */
public static String  _iad_adclosed() throws Exception{
mostCurrent._iad.LoadAd();
_showlevelscreen();
return "";
}
public static String  _iad_adopened() throws Exception{
return "";
}
/**
 * A failed interstitial load is retried at once.
 */
public static String  _iad_failedtoreceivead(String _errorcode) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("46094849","iad not Received - Error Code: "+_errorcode,0);
mostCurrent._iad.LoadAd();
return "";
}
public static String  _iad_receivead() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("46029313","iad Received",0);
return "";
}
/**
 * Next-level button: clears the level panel and the mask and loads _levelid + 1. _loadwork clamps
 * that to _leveltoid.
 */
public static String  _levbt_click() throws Exception{
mostCurrent._pnllevel.RemoveAllViews();
mostCurrent._pnlmask.RemoveAllViews();
mostCurrent._pnlmask.RemoveView();
mostCurrent._datamod._levelid = (int) (mostCurrent._datamod._levelid+1);
_loadwork(mostCurrent._datamod._levelid);
return "";
}
/**
 * Plays the completion sound and covers the screen, except the ad strip and 5 dip, with a mask
 * raised above the game views. It then starts the 3000 ms WaitTimer, which is initialised on first
 * use only. _waittimer_tick continues with ads and the level screen.
 */
public static String  _levelfinishsub() throws Exception{
try {
mostCurrent._mp1.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"audio/levelcomp.mp3");
mostCurrent._pnlmask.RemoveAllViews();
mostCurrent._pnlmask.RemoveView();
if (_soundstate==1) {
mostCurrent._mp1.Play();};
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnlmask.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_getadsheight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
// White with alpha 0 is invisible. _waittimer_tick later tints it to alpha 50.
mostCurrent._pnlmask.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (0),(int) (255),(int) (255),(int) (255)));
mostCurrent._pnlmask.BringToFront();
mostCurrent._pnlmask.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
if (_waittimer.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) {
_waittimer.Initialize(processBA,"WaitTimer",(long) (3000));};
_waittimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
 } 
       catch (Exception e15) {
			processBA.setLastException(e15);
anywheresoftware.b4a.keywords.Common.LogImpl("44128782",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Restores saved progress. It reads gamestate.txt, replaces each word's solved flag by index from
 * it, draws the letters of each solved word into its cells, and finishes the level when all are
 * solved. Any error, for example a file with fewer flags than words, is logged and stops the
 * restore at that point.
 */
public static String  _loadlaststate() throws Exception{
int _x = 0;
int _y = 0;
int _chrdim = 0;
int _mybdim = 0;
anywheresoftware.b4a.objects.collections.List _mylist = null;
int _ii = 0;
game1._chrlist _lc = null;
game1._chrlist _lc2 = null;
int _i = 0;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bm = null;
game1._chrlist _lc3 = null;
String _chrplace = "";
int _k = 0;
int _n = 0;
anywheresoftware.b4a.objects.ImageViewWrapper _ivc = null;
boolean _solve = false;
try {
_mylist = new anywheresoftware.b4a.objects.collections.List();
_mylist = anywheresoftware.b4a.keywords.Common.File.ReadList(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"gamestate.txt");
{
final int step11 = 1;
final int limit11 = (int) (mostCurrent._mychrlevel.getSize()-1);
for (_ii = (int) (0); (step11 > 0 && _ii <= limit11) || (step11 < 0 && _ii >= limit11); _ii = ((int)(0 + _ii + step11))  ) {
_lc = new game1._chrlist();
_lc = (game1._chrlist)(mostCurrent._mychrlevel.Get(_ii));
_lc2 = new game1._chrlist();
_lc2.Initialize();
_lc2.MChr = _lc.MChr;
_lc2.MChrLeng = _lc.MChrLeng;
_lc2.MChrSolve = BA.ObjectToBoolean(_mylist.Get(_ii));
_lc2.MChrX = _lc2.MChrX;
_lc2.MChrY = _lc2.MChrY;
mostCurrent._mychrlevel.Set(_ii,(Object)(_lc2));
 }
};
{
final int step24 = 1;
final int limit24 = (int) (mostCurrent._mychrlevel.getSize()-1);
for (_i = (int) (0); (step24 > 0 && _i <= limit24) || (step24 < 0 && _i >= limit24); _i = ((int)(0 + _i + step24))  ) {
_lc3 = new game1._chrlist();
_lc3 = (game1._chrlist)(mostCurrent._mychrlevel.Get(_i));
if (_lc3.MChrSolve==anywheresoftware.b4a.keywords.Common.True) { 
_x = mostCurrent._mychrpos[_i].PosX;
_y = mostCurrent._mychrpos[_i].PosY;
_chrdim = (int) (_tchrw*0.7);
_mybdim = (int) ((_tchrw-_chrdim)/(double)2);
_bm = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_lc3 = new game1._chrlist();
_lc3 = (game1._chrlist)(mostCurrent._mychrlevel.Get(_i));
_chrplace = _lc3.MChr;
{
final int step34 = 1;
final int limit34 = (int) (_lc3.MChrLeng-1);
for (_k = (int) (0); (step34 > 0 && _k <= limit34) || (step34 < 0 && _k >= limit34); _k = ((int)(0 + _k + step34))  ) {
{
final int step35 = 1;
final int limit35 = (int) (35);
for (_n = (int) (1); (step35 > 0 && _n <= limit35) || (step35 < 0 && _n >= limit35); _n = ((int)(0 + _n + step35))  ) {
if ((_chrplace.charAt(_k))==BA.ObjectToChar(_arabicchr[_n])) { 
_bm.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"chr/"+BA.NumberToString(_n)+".png");
if (true) break;
 };
 }
};
_ivc = new anywheresoftware.b4a.objects.ImageViewWrapper();
_ivc.Initialize(mostCurrent.activityBA,"");
_ivc.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_ivc.setBitmap((android.graphics.Bitmap)(_bm.getObject()));
// Same fly-in placement as in _checkanswer, but without the star effect or sound.
mostCurrent._pnltable.AddView((android.view.View)(_ivc.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
_ivc.SetLayoutAnimated((int) (300),(int) (_x-_tchrw+_mybdim),(int) (_y+_mybdim),_chrdim,_chrdim);
_x = (int) (_x-_tchrw-_tgap);
 }
};
 };
 }
};
_solve = anywheresoftware.b4a.keywords.Common.True;
{
final int step44 = 1;
final int limit44 = (int) (mostCurrent._mychrlevel.getSize()-1);
for (_i = (int) (0); (step44 > 0 && _i <= limit44) || (step44 < 0 && _i >= limit44); _i = ((int)(0 + _i + step44))  ) {
_lc = new game1._chrlist();
_lc = (game1._chrlist)(mostCurrent._mychrlevel.Get(_i));
if (_lc.MChrSolve==anywheresoftware.b4a.keywords.Common.False) { 
_solve = anywheresoftware.b4a.keywords.Common.False;
if (true) break;
 };
 }
};
if (_solve==anywheresoftware.b4a.keywords.Common.True) {
_levelfinishsub();};
 } 
       catch (Exception e48) {
			processBA.setLastException(e48);
anywheresoftware.b4a.keywords.Common.LogImpl("44849742",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Loads the level row with this id from table final. It resets tile and hint state, decodes wordd
 * (comma-separated answers) and draws the grid, then decodes chrd and places one tile per
 * character round the circle, 360/n degrees apart, starting at the top. Example: 5 characters give
 * angles 0, 72, 144, 216 and 288.
 */
public static String  _loadplayer(int _levelid) throws Exception{
int _i = 0;
anywheresoftware.b4a.sql.SQL.CursorWrapper _cs = null;
String _worddata = "";
String _mychrdata = "";
double _currentstep = 0;
double _hoststep = 0;
int _j = 0;
{
final int step2 = 1;
final int limit2 = (int) (249);
for (_i = (int) (0); (step2 > 0 && _i <= limit2) || (step2 < 0 && _i >= limit2); _i = ((int)(0 + _i + step2))  ) {
_bstate[_i] = (int) (0);
_helpsolve[_i] = (int) (0);
 }
};
_youcandraw = anywheresoftware.b4a.keywords.Common.False;
_markedchr = "";
_cs = new anywheresoftware.b4a.sql.SQL.CursorWrapper();
_worddata = "";
_mychrdata = "";
_cs.setObject((android.database.Cursor)(_sql1.ExecQuery("SELECT * FROM final WHERE id="+BA.NumberToString(_levelid))));
// Reads row 0 only, so the id is expected to exist in the table. GetString reads the columns by
// name.
_cs.setPosition((int) (0));
_worddata = _decrypt(_cs.GetString("wordd"));
anywheresoftware.b4a.keywords.Common.LogImpl("43735574",_worddata,0);
_showtablechr(_worddata);
_mychrdata = _decrypt(_cs.GetString("chrd"));
_cs.Close();
_noofchr = _mychrdata.length();
_playerno = _noofchr;
_currentstep = 360/(double)_noofchr;
_hoststep = 0;
{
final int step14 = 1;
final int limit14 = (int) (_mychrdata.length()-1);
for (_i = (int) (0); (step14 > 0 && _i <= limit14) || (step14 < 0 && _i >= limit14); _i = ((int)(0 + _i + step14))  ) {
{
final int step15 = 1;
final int limit15 = (int) (35);
for (_j = (int) (1); (step15 > 0 && _j <= limit15) || (step15 < 0 && _j >= limit15); _j = ((int)(0 + _j + step15))  ) {
// The first slot whose character matches gives both the tile image and ChrIndex, and the search
// stops there.
if ((_mychrdata.charAt(_i))==BA.ObjectToChar(_arabicchr[_j])) { 
if (_i==0) { 
_drawpoints(0,_j,_i);
_hoststep = 0;
 }else {
_hoststep = _hoststep+_currentstep;
_drawpoints(_hoststep,_j,_i);
 };
if (true) break;
 };
 }
};
 }
};
return "";
}
/**
 * Shows a level. It builds the layout once, clears tiles and grid and clamps the level to
 * 1.._leveltoid, where 0 means keep the current _levelid. It then loads it, saves LastLevel, plays
 * the start sound, restores progress when LastSaveStateID names this level, and shows the number.
 * Example: request 0 with _levelid 120 and _leveltoid 100 loads level 100.
 */
public static String  _loadwork(int _tlevelid) throws Exception{
String _laststateid = "";
if (_layoutshow==anywheresoftware.b4a.keywords.Common.False) {
_makelayout();};
mostCurrent._pnlwords.RemoveAllViews();
mostCurrent._pnltable.RemoveAllViews();
if (_tlevelid==0) { 
if (mostCurrent._datamod._levelid>mostCurrent._datamod._leveltoid) { 
mostCurrent._datamod._levelid = mostCurrent._datamod._leveltoid;};
if (mostCurrent._datamod._levelid<1) { 
mostCurrent._datamod._levelid = (int) (1);};
_loadplayer(mostCurrent._datamod._levelid);
 }else {
if (_tlevelid<1) { 
_tlevelid = (int) (1);};
if (_tlevelid>mostCurrent._datamod._leveltoid) { 
_tlevelid = mostCurrent._datamod._leveltoid;};
mostCurrent._datamod._levelid = _tlevelid;
_loadplayer(_tlevelid);
 };
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,"LastLevel",BA.NumberToString(mostCurrent._datamod._levelid));
mostCurrent._statemanager._savesettings(mostCurrent.activityBA);
mostCurrent._mp1.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"audio/gstart.mp3");
if (_soundstate==1) {
mostCurrent._mp1.Play();};
_laststateid = mostCurrent._statemanager._getsetting2(mostCurrent.activityBA,"LastSaveStateID",BA.NumberToString(0));
if (_laststateid.equals(BA.NumberToString(mostCurrent._datamod._levelid))) { 
_loadlaststate();
 };
mostCurrent._levellbl.setText(BA.ObjectToCharSequence(mostCurrent._datamod._levelid));
_checkmyfontsize(mostCurrent._levellbl);
return "";
}
/**
 * Flies five coin images from the hat to the score panel with flight times of 800 + k·100 ms (900
 * to 1300). Each coin's removal is scheduled through the starter's helper at 200 + k·50 ms (250 to
 * 450).
 */
public static String  _makecoineffect() throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _coin = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bm = null;
flm.b4a.animationplus.AnimationPlusWrapper _anp = null;
int _csize = 0;
int _k = 0;
_coin = new anywheresoftware.b4a.objects.ImageViewWrapper();
_bm = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_anp = new flm.b4a.animationplus.AnimationPlusWrapper();
_bm.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"gold2.png");
_csize = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)*0.10);
mostCurrent._mp1.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"audio/coins.mp3");
if (_soundstate==1) {
mostCurrent._mp1.Play();};
// coins fly from the level screen's hat to the score panel
{
final int step9 = 1;
final int limit9 = (int) (5);
for (_k = (int) (1); (step9 > 0 && _k <= limit9) || (step9 < 0 && _k >= limit9); _k = ((int)(0 + _k + step9))  ) {
// Initialize is called on the same wrapper each pass, so each pass adds a new image view. Its view
// object is what Remove_Coins receives.
_coin.Initialize(mostCurrent.activityBA,"");
_coin.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_coin.setBitmap((android.graphics.Bitmap)(_bm.getObject()));
mostCurrent._pnlmask.AddView((android.view.View)(_coin.getObject()),(int) (0),(int) (0),_csize,_csize);
_coin.BringToFront();
_coin.setTag((Object)(_k));
// Each coin moves from the hat point (_coinstartx, _coinstarty) to the score panel corner
// (_coinendx, _coinendy).
_anp.InitializeTranslate(mostCurrent.activityBA,"",(float) (_coinstartx),(float) (_coinstarty),(float) (_coinendx),(float) (_coinendy));
_anp.SetInterpolator((int) (0));
_anp.setDuration((long) (800+_k*100));
_anp.setPersistAfter(anywheresoftware.b4a.keywords.Common.True);
_anp.Start((android.view.View)(_coin.getObject()));
mostCurrent._starter._csu._callsubdelayedplus2(getObject(),"Remove_Coins",(int) (200+_k*50),new Object[]{_coin.getObject()});
 }
};
return "";
}
/**
 * Starts the shake. The timer ticks at 100 ms, the counter restarts, the step is 1% of pnlwords
 * width, and the touch container is disabled until the last tick enables it again. Example: a 400
 * px panel gives a 4 px step.
 */
public static String  _makeerroreffect() throws Exception{
int _i = 0;
anywheresoftware.b4a.objects.PanelWrapper _tmpbg = null;
if (_effecttimer.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) {
_effecttimer.Initialize(processBA,"EffectTimer",(long) (100));};
_effectcounter = (int) (0);
_chrmovestep = (int) (mostCurrent._pnlwords.getWidth()*0.01);
mostCurrent._pnlcontainer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
// remember the letters' positions so the shake can restore them
{
final int step8 = 1;
final int limit8 = (int) (mostCurrent._pnlwords.getNumberOfViews()-1);
for (_i = (int) (0); (step8 > 0 && _i <= limit8) || (step8 < 0 && _i >= limit8); _i = ((int)(0 + _i + step8))  ) {
if (mostCurrent._pnlwords.GetView(_i).getObjectOrNull() instanceof android.view.ViewGroup) { 
_tmpbg = new anywheresoftware.b4a.objects.PanelWrapper();
_tmpbg.setObject((android.view.ViewGroup)(mostCurrent._pnlwords.GetView(_i).getObject()));
_orgpos[_i] = _tmpbg.getLeft();
 };
 }
};
_effecttimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Builds the game screen inside _tdim = screen height − ad strip − 10 dip. It places a top bar 7%
 * high with the score, level and hint-point panels, then the word grid over about half the height,
 * then the circle panel with a transparent touch container on top, the help button and a hand
 * image. Example: 2000 px, strip 150 and 10 dip = 30 give _tdim 1820, bar 127 and circle 782.
 */
public static String  _makelayout() throws Exception{
int _tdim = 0;
int _logobtsize = 0;
int _halfh = 0;
int _wordsdim = 0;
anywheresoftware.b4a.objects.PanelWrapper _pscore = null;
int _pscorew = 0;
int _lw = 0;
int _lh = 0;
anywheresoftware.b4a.objects.PanelWrapper _plev = null;
int _plevw = 0;
anywheresoftware.b4a.objects.PanelWrapper _phelp = null;
int _phelpw = 0;
anywheresoftware.b4a.objects.ImageViewWrapper _hand = null;
int _hw = 0;
anywheresoftware.b4a.agraham.reflection.Reflection _refobject = null;
mostCurrent._pnlcontainer.RemoveAllViews();
mostCurrent._pnlcontainer.RemoveView();
_tdim = (int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_getadsheight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
_logobtsize = (int) (_tdim*0.07);
_halfh = (int) (_tdim*0.5);
_wordsdim = (int) (_tdim*0.43);
_pscore = new anywheresoftware.b4a.objects.PanelWrapper();
_pscorew = (int) (_logobtsize*2.78);
if (_pscore.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) {
_pscore.Initialize(mostCurrent.activityBA,"");};
mostCurrent._activity.AddView((android.view.View)(_pscore.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-_pscorew-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),_pscorew,_logobtsize);
// Coins end at the score panel's top-left, in activity coordinates.
_coinendx = _pscore.getLeft();
_coinendy = _pscore.getTop();
_pscore.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"topscore.png").getObject()));
mostCurrent._scorelbl.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._scorelbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
mostCurrent._scorelbl.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL));
mostCurrent._scorelbl.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._scorelbl.setTypeface(anywheresoftware.b4a.keywords.constants.TypefaceWrapper.DEFAULT_BOLD);
// Label sizes are fractions of the score panel. _lh is reused for the level and hint labels.
_lw = (int) (_pscore.getWidth()*0.49);
_lh = (int) (_pscore.getHeight()*0.51);
_pscore.AddView((android.view.View)(mostCurrent._scorelbl.getObject()),(int) (_pscore.getWidth()*0.37),(int) (_pscore.getHeight()*0.22),_lw,_lh);
mostCurrent._scorelbl.setText(BA.ObjectToCharSequence(mostCurrent._statemanager._getsetting2(mostCurrent.activityBA,"MyLastScore",BA.NumberToString(0))));
_checkmyfontsize(mostCurrent._scorelbl);
_plev = new anywheresoftware.b4a.objects.PanelWrapper();
if (_plev.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) {
_plev.Initialize(mostCurrent.activityBA,"");};
_plevw = (int) (_logobtsize*2.3);
mostCurrent._activity.AddView((android.view.View)(_plev.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),_plevw,_logobtsize);
_plev.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"levelt.png").getObject()));
mostCurrent._levellbl.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._levellbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
mostCurrent._levellbl.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL));
mostCurrent._levellbl.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._levellbl.setTypeface(anywheresoftware.b4a.keywords.constants.TypefaceWrapper.DEFAULT_BOLD);
_lw = (int) (_pscore.getWidth()*0.35);
_plev.AddView((android.view.View)(mostCurrent._levellbl.getObject()),(int) (_plev.getWidth()*0.46),(int) (_plev.getHeight()*0.22),_lw,_lh);
_phelp = new anywheresoftware.b4a.objects.PanelWrapper();
if (_phelp.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) {
_phelp.Initialize(mostCurrent.activityBA,"");};
_phelpw = (int) (_logobtsize*2.3);
mostCurrent._activity.AddView((android.view.View)(_phelp.getObject()),(int) (_plev.getLeft()+_plev.getWidth()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),_phelpw,_logobtsize);
_phelp.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"helppoints.png").getObject()));
mostCurrent._helplbl.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._helplbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
mostCurrent._helplbl.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL));
mostCurrent._helplbl.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._helplbl.setTypeface(anywheresoftware.b4a.keywords.constants.TypefaceWrapper.DEFAULT_BOLD);
_lw = (int) (_pscore.getWidth()*0.50);
_phelp.AddView((android.view.View)(mostCurrent._helplbl.getObject()),(int) (_plev.getWidth()*0.31),(int) (_plev.getHeight()*0.22),_lw,_lh);
mostCurrent._helplbl.setText(BA.ObjectToCharSequence(mostCurrent._statemanager._getsetting2(mostCurrent.activityBA,"HelpPoint",BA.NumberToString(200))));
_checkmyfontsize(mostCurrent._helplbl);
_hand = new anywheresoftware.b4a.objects.ImageViewWrapper();
if (_hand.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) {
_hand.Initialize(mostCurrent.activityBA,"");};
_hand.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_hand.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"hand2.png").getObject()));
_hw = (int) (_wordsdim*1.4);
mostCurrent._activity.AddView((android.view.View)(_hand.getObject()),(int) ((_hw*-1)*0.09),(int) (_logobtsize+_halfh+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),_hw,(int) (_hw*0.95));
_hand.SendToBack();
// The grid panel is 95% of the screen width, 2.5% in from the left, directly under the top bar,
// and half of _tdim minus 10 dip high.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnltable.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)*0.025),(int) (_logobtsize+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)*0.95),(int) (_halfh-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))));
mostCurrent._pnltable.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"ww45.png").getObject()));
// pnlwords and pnlcontainer share this same square, so touch coordinates on the container equal
// tile coordinates in pnlwords.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnlwords.getObject()),(int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-_wordsdim)/(double)2),(int) (_logobtsize+_halfh+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),_wordsdim,_wordsdim);
mostCurrent._pnlwords.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"w6.png").getObject()));
_cx = (int) (mostCurrent._pnlwords.getLeft()+_wordsdim/(double)2);
_cy = (int) (mostCurrent._pnlwords.getTop()+_wordsdim/(double)2);
// the letter wheel is centred inside the words panel
_cx = (int) (_wordsdim/(double)2);
_cy = (int) (_wordsdim/(double)2);
// Radius is 30% of the square, so tile centres lie on a circle whose diameter is 60% of the panel.
// Example: 782 gives _cr 234.
_cr = (int) ((_wordsdim*0.60)/(double)2);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnlcontainer.getObject()),(int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-_wordsdim)/(double)2),(int) (_logobtsize+_halfh+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),_wordsdim,_wordsdim);
mostCurrent._pnlcontainer.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
mostCurrent._pnlcontainer.setTag((Object)(0));
mostCurrent._cvstrace.Initialize((android.view.View)(mostCurrent._pnlcontainer.getObject()));
_hw = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)*0.20);
if (mostCurrent._helpbt.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) {
mostCurrent._helpbt.Initialize(mostCurrent.activityBA,"HelpBt");};
mostCurrent._activity.AddView((android.view.View)(mostCurrent._helpbt.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-_hw-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),(int) (_logobtsize+_halfh+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),_hw,_hw);
_setbuttonback(mostCurrent._helpbt,"chefh.png","chefh-p.png");
_refobject = new anywheresoftware.b4a.agraham.reflection.Reflection();
// A raw touch listener set through reflection delivers DOWN, MOVE and UP to
// _pnlcontainertouch_touch. Its true return keeps the gesture coming.
_refobject.Target = (Object)(mostCurrent._pnlcontainer.getObject());
_refobject.SetOnTouchListener(processBA,"PnlContainerTouch_Touch");
_layoutshow = anywheresoftware.b4a.keywords.Common.True;
return "";
}
/**
 * Adds two light images, each 70% of the screen width, centred on the top-left and top-right
 * corners. Each turns once every 50 s with linear timing, restarting up to 100 times.
 */
public static String  _makelighteffect() throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _reff = null;
flm.b4a.animationplus.AnimationPlusWrapper _anref = null;
anywheresoftware.b4a.objects.ImageViewWrapper _reff2 = null;
flm.b4a.animationplus.AnimationPlusWrapper _anref2 = null;
int _imgsize = 0;
_reff = new anywheresoftware.b4a.objects.ImageViewWrapper();
_anref = new flm.b4a.animationplus.AnimationPlusWrapper();
_anref2 = new flm.b4a.animationplus.AnimationPlusWrapper();
if (_reff.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) {
_reff.Initialize(mostCurrent.activityBA,"");};
_reff.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"reffect.png").getObject()));
_reff.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_imgsize = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)*0.7);
mostCurrent._activity.AddView((android.view.View)(_reff.getObject()),(int) (-1*(_imgsize/(double)2)),(int) (-1*(_imgsize/(double)2)),_imgsize,_imgsize);
_anref.InitializeRotateCenter(mostCurrent.activityBA,"",(float) (0),(float) (360),(android.view.View)(_reff.getObject()));
_anref.SetInterpolator((int) (0));
_anref.setRepeatMode(android.view.animation.Animation.RESTART);
_anref.setRepeatCount((int) (100));
_anref.setDuration((long) (50000));
_anref.setPersistAfter(anywheresoftware.b4a.keywords.Common.True);
_anref.Start((android.view.View)(_reff.getObject()));
_reff2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
if (_reff2.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) {
_reff2.Initialize(mostCurrent.activityBA,"");};
_reff2.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"reffect.png").getObject()));
_reff2.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_imgsize = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)*0.7);
mostCurrent._activity.AddView((android.view.View)(_reff2.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-(_imgsize/(double)2)),(int) (-1*(_imgsize/(double)2)),_imgsize,_imgsize);
_anref2.InitializeRotateCenter(mostCurrent.activityBA,"",(float) (0),(float) (360),(android.view.View)(_reff2.getObject()));
_anref2.SetInterpolator((int) (0));
_anref2.setRepeatMode(android.view.animation.Animation.RESTART);
_anref2.setRepeatCount((int) (100));
_anref2.setDuration((long) (50000));
_anref2.setPersistAfter(anywheresoftware.b4a.keywords.Common.True);
_anref2.Start((android.view.View)(_reff2.getObject()));
return "";
}
/**
 * Adds a star over a cell that was just filled, scales it from 0 to 1.5 times around its centre in
 * 500 ms, and schedules Remove_Stars after 500 ms to take it away.
 */
public static String  _makestareffecy(int _px,int _py,int _tw,int _th) throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _sstar = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bm = null;
flm.b4a.animationplus.AnimationPlusWrapper _anmsc = null;
_sstar = new anywheresoftware.b4a.objects.ImageViewWrapper();
_bm = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_anmsc = new flm.b4a.animationplus.AnimationPlusWrapper();
_bm.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"mstar1.png");
_sstar.Initialize(mostCurrent.activityBA,"");
_sstar.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_sstar.setBitmap((android.graphics.Bitmap)(_bm.getObject()));
mostCurrent._pnltable.AddView((android.view.View)(_sstar.getObject()),_px,_py,_tw,_th);
_anmsc.InitializeScaleCenter(mostCurrent.activityBA,"AnimStars",(float) (0),(float) (0),(float) (1.5),(float) (1.5),(android.view.View)(_sstar.getObject()));
_anmsc.SetInterpolator((int) (0));
_anmsc.setDuration((long) (500));
_anmsc.setPersistAfter(anywheresoftware.b4a.keywords.Common.True);
_anmsc.Start((android.view.View)(_sstar.getObject()));
mostCurrent._starter._csu._callsubdelayedplus2(getObject(),"Remove_Stars",(int) (500),new Object[]{_sstar.getObject()});
return "";
}
/**
 * Drives word entry. DOWN on a tile starts a word with its letter, MOVE onto a fresh tile draws a
 * connecting line and appends its letter, and UP sends the word to _checkanswer. It always returns
 * true.
 */
public static boolean  _pnlcontainertouch_touch(Object _viewtag,int _action,float _x,float _y,Object _motion) throws Exception{
int _halfdim = 0;
game1._playerxy _bp = null;
game1._playerxy _fromxy = null;
game1._playerxy _tox = null;
// Stored positions are top-left corners, so adding half a tile draws lines between tile centres.
_halfdim = (int) (_chrdim/(double)2);
switch (_action) {
case android.view.MotionEvent.ACTION_DOWN: {
// touch down: start a new word on the touched letter
_workblock = _checkblock(_x,_y);
// A DOWN outside every tile turns drawing off until the next DOWN, so the following MOVE and UP
// events are ignored.
if (_workblock==-1) { 
_youcandraw = anywheresoftware.b4a.keywords.Common.False;
 }else {
_lastblock = _workblock;
_realfirstblock = _workblock;
_youcandraw = anywheresoftware.b4a.keywords.Common.True;
_bp = new game1._playerxy();
_bp.Initialize();
_bp = mostCurrent._mainplayr[_workblock];
_bstate[_workblock] = (int) (1);
_markedchr = _arabicchr[_bp.ChrIndex];
mostCurrent._mp1.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"audio/chrpress.mp3");
if (_soundstate==1) {
mostCurrent._mp1.Play();};
 };
 break; }
case android.view.MotionEvent.ACTION_UP: {
// touch up: check the collected letters
if (_youcandraw==anywheresoftware.b4a.keywords.Common.False) { 
break;};
_youcandraw = anywheresoftware.b4a.keywords.Common.False;
_checkanswer(_markedchr);
 break; }
case android.view.MotionEvent.ACTION_MOVE: {
// move: connect to a newly touched letter
if (_youcandraw==anywheresoftware.b4a.keywords.Common.True) { 
_workblock = _checkblock(_x,_y);
// The letter added last, and any letter already used in this word, is ignored.
if (_workblock==-1 || _workblock==_lastblock || _bstate[_workblock]==1) { 
break;};
_fromxy = new game1._playerxy();
_tox = new game1._playerxy();
_fromxy.Initialize();
_tox.Initialize();
_fromxy = mostCurrent._mainplayr[_lastblock];
_tox = mostCurrent._mainplayr[_workblock];
mostCurrent._cvstrace.DrawLine((float) (_fromxy.x+_halfdim),(float) (_fromxy.y+_halfdim),(float) (_tox.x+_halfdim),(float) (_tox.y+_halfdim),anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (100),(int) (255),(int) (255),(int) (255)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
mostCurrent._cvstrace.DrawCircle((float) (_tox.x+_halfdim),(float) (_tox.y+_halfdim),(float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (100),(int) (255),(int) (255),(int) (255)),anywheresoftware.b4a.keywords.Common.True,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
mostCurrent._mp1.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"audio/chrpress.mp3");
if (_soundstate==1) {
mostCurrent._mp1.Play();};
mostCurrent._pnlcontainer.Invalidate();
// Both ends of the new segment are flagged as used before _lastblock moves on to the new tile.
_bstate[_workblock] = (int) (1);
_bstate[_lastblock] = (int) (1);
_lastblock = _workblock;
_markedchr = _markedchr+_arabicchr[_tox.ChrIndex];
// The label shows the word so far. _checkanswer removes it on release.
_drawlabel(_markedchr);
 };
 break; }
default: {
 break; }
}
;
if (true) return anywheresoftware.b4a.keywords.Common.True;
return false;
}
/**
 * The mask's click handler does nothing. Its existence makes the mask take taps.
 */
public static String  _pnlmask_click() throws Exception{
return "";
}
/**
 * Creates the database handle and both timers once per process. The timers get their event names
 * and intervals when first used.
 */
public static String  _process_globals() throws Exception{
_sql1 = new anywheresoftware.b4a.sql.SQL();
_effecttimer = new anywheresoftware.b4a.objects.Timer();
_waittimer = new anywheresoftware.b4a.objects.Timer();
return "";
}
/**
 * Receives the coin view as the only array element and removes it from its parent.
 */
public static String  _remove_coins(Object[] _timg) throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _r = null;
_r = new anywheresoftware.b4a.objects.ImageViewWrapper();
_r.setObject((android.widget.ImageView)(_timg[(int) (0)]));
_r.RemoveView();
if (BA.ObjectToNumber(_r.getTag())>=5) { 
 };
return "";
}
/**
 * Receives the star view as the only array element and removes it from its parent.
 */
public static String  _remove_stars(Object[] _timg) throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _r = null;
_r = new anywheresoftware.b4a.objects.ImageViewWrapper();
_r.setObject((android.widget.ImageView)(_timg[(int) (0)]));
_r.RemoveView();
return "";
}
/**
 * Gives a button two background images from assets, one for normal and one for pressed.
 */
public static String  _setbuttonback(anywheresoftware.b4a.objects.ButtonWrapper _tbt,String _filename1,String _filename2) throws Exception{
anywheresoftware.b4a.objects.drawable.StateListDrawable _slet = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _bk = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _bkdown = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bm = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bm1 = null;
_slet = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
_bk = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_bkdown = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_bm = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bm1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bm.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_filename1);
_bm1.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_filename2);
_bk.Initialize((android.graphics.Bitmap)(_bm.getObject()));
_bkdown.Initialize((android.graphics.Bitmap)(_bm1.getObject()));
_slet.Initialize();
// the second image is shown while pressed
_slet.AddState(android.R.attr.state_pressed,(android.graphics.drawable.Drawable)(_bkdown.getObject()));
// The catch-all state is added after the pressed state, because a state list uses the first entry
// that matches.
_slet.AddCatchAllState((android.graphics.drawable.Drawable)(_bk.getObject()));
_tbt.setBackground((android.graphics.drawable.Drawable)(_slet.getObject()));
return "";
}
/**
 * Draws letter number index of word chrno into its cell. Cells run right to left from the anchor,
 * and cell k's left edge is X − (k+1)·w − k·gap + inset. Example: X 700, w 100, gap 6, inset 15
 * and index 2 give 700 − 300 − 12 + 15 = 403.
 */
public static String  _showhelpchr(int _chrno,int _index) throws Exception{
int _x = 0;
int _y = 0;
int _chrdim = 0;
int _mybdim = 0;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bm = null;
game1._chrlist _lc = null;
String _chrplace = "";
int _n = 0;
anywheresoftware.b4a.objects.ImageViewWrapper _ivc = null;
int _px = 0;
_x = 0;
_y = 0;
_x = mostCurrent._mychrpos[_chrno].PosX;
_y = mostCurrent._mychrpos[_chrno].PosY;
_chrdim = (int) (_tchrw*0.70);
_mybdim = (int) ((_tchrw-_chrdim)/(double)2);
_bm = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_lc = new game1._chrlist();
_lc = (game1._chrlist)(mostCurrent._mychrlevel.Get(_chrno));
_chrplace = _lc.MChr;
{
final int step29 = 1;
final int limit29 = (int) (35);
for (_n = (int) (1); (step29 > 0 && _n <= limit29) || (step29 < 0 && _n >= limit29); _n = ((int)(0 + _n + step29))  ) {
if ((_chrplace.charAt(_index))==BA.ObjectToChar(_arabicchr[_n])) { 
_bm.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"chr/"+BA.NumberToString(_n)+".png");
if (true) break;
 };
 }
};
_ivc = new anywheresoftware.b4a.objects.ImageViewWrapper();
_ivc.Initialize(mostCurrent.activityBA,"");
_ivc.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_ivc.setBitmap((android.graphics.Bitmap)(_bm.getObject()));
_px = 0;
if (_index==0) { 
_px = (int) (_x-_tchrw+_mybdim);
 }else {
_px = (int) (_x-((_index+1)*_tchrw)-(_tgap*_index)+_mybdim);
 };
mostCurrent._pnltable.AddView((android.view.View)(_ivc.getObject()),_px,(int) (_y+_mybdim),_chrdim,_chrdim);
// revealing the last letter solves the word
if (_index==_lc.MChrLeng-1) { 
_checkanswer(_lc.MChr);
 };
return "";
}
/**
 * Shows the no-points dialog. It adds a tinted mask and a panel as wide as the screen and 88% of
 * that high, sets text from helptxt/1.txt in an asset font, and adds a close button (HbtC) and a
 * video button (HbtVideo). Any error removes the mask again.
 */
public static String  _showhelpscreen1() throws Exception{
int _pw = 0;
int _ph = 0;
anywheresoftware.b4a.objects.PanelWrapper _p1 = null;
anywheresoftware.b4a.objects.LabelWrapper _hlbl = null;
anywheresoftware.b4a.keywords.constants.TypefaceWrapper _hfont = null;
int _lw = 0;
int _lh = 0;
int _lp = 0;
int _tp = 0;
anywheresoftware.b4a.objects.ButtonWrapper _promtionbtc = null;
anywheresoftware.b4a.objects.ButtonWrapper _okbt = null;
int _bw = 0;
int _bgap = 0;
int _bp = 0;
int _bt = 0;
try {
mostCurrent._pnlmask.RemoveAllViews();
mostCurrent._pnlmask.RemoveView();
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnlmask.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_getadsheight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
mostCurrent._pnlmask.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (50),(int) (255),(int) (255),(int) (255)));
mostCurrent._pnlmask.BringToFront();
mostCurrent._pnlmask.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
_pw = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA);
_ph = (int) (_pw*0.88);
_p1 = new anywheresoftware.b4a.objects.PanelWrapper();
if (_p1.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) {
_p1.Initialize(mostCurrent.activityBA,"");};
_p1.RemoveAllViews();
// The panel is centred vertically and then lifted by 20% of its height.
mostCurrent._pnlmask.AddView((android.view.View)(_p1.getObject()),(int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-_pw)/(double)2),(int) ((anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_ph)/(double)2-(_ph*0.2)),_pw,_ph);
_p1.BringToFront();
_p1.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
_p1.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"buttons/helpscreen.png").getObject()));
_hlbl = new anywheresoftware.b4a.objects.LabelWrapper();
_hfont = new anywheresoftware.b4a.keywords.constants.TypefaceWrapper();
_hfont.setObject(anywheresoftware.b4a.keywords.constants.TypefaceWrapper.LoadFromAssets("droidnaskh-bold.ttf"));
_lw = (int) (_p1.getWidth()*0.63);
_lh = (int) (_p1.getHeight()*0.34);
_lp = (int) (_p1.getWidth()*0.19);
_tp = (int) (_p1.getHeight()*0.27);
if (_hlbl.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) {
_hlbl.Initialize(mostCurrent.activityBA,"");};
_hlbl.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_hlbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
_hlbl.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL));
_hlbl.setSingleLine(anywheresoftware.b4a.keywords.Common.False);
_hlbl.setTypeface(_hfont.getObject());
_hlbl.setText(BA.ObjectToCharSequence(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"helptxt/1.txt")));
_p1.AddView((android.view.View)(_hlbl.getObject()),_lp,_tp,_lw,_lh);
_checkmyfontsize(_hlbl);
_promtionbtc = new anywheresoftware.b4a.objects.ButtonWrapper();
_okbt = new anywheresoftware.b4a.objects.ButtonWrapper();
_bw = (int) (_p1.getWidth()*0.35);
_bgap = (int) (_p1.getWidth()*0.05);
// Two buttons of 35% width with a 5% gap, centred. The left margin is (W − 0.70W − 0.05W)/2, which
// is 12.5% of the width.
_bp = (int) ((_p1.getWidth()-_bw*2-_bgap)/(double)2);
_bt = (int) (_p1.getHeight()*0.74);
if (_okbt.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) {
_okbt.Initialize(mostCurrent.activityBA,"HbtC");};
if (_promtionbtc.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) {
_promtionbtc.Initialize(mostCurrent.activityBA,"HbtVideo");};
_p1.AddView((android.view.View)(_okbt.getObject()),_bp,_bt,_bw,(int) (_bw*0.42));
_p1.AddView((android.view.View)(_promtionbtc.getObject()),(int) (_bp+_bgap+_bw),_bt,_bw,(int) (_bw*0.42));
_setbuttonback(_okbt,"buttons/hbt1.png","buttons/hbt1-p.png");
_setbuttonback(_promtionbtc,"buttons/hbt2.png","buttons/hbt2-p.png");
 } 
       catch (Exception e87) {
			processBA.setLastException(e87);
anywheresoftware.b4a.keywords.Common.LogImpl("43407929",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
try {
mostCurrent._pnlmask.RemoveAllViews();
mostCurrent._pnlmask.RemoveView();
 } 
       catch (Exception e90) {
			processBA.setLastException(e90);
anywheresoftware.b4a.keywords.Common.LogImpl("43407934",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
 };
return "";
}
/**
 * Shows the level-complete panel inside the mask: a square of screen width with a rotating light,
 * a hat image, a transparent next-level button and the coin flight. It then adds 25 to
 * MyLastScore, saves it and updates the label.
 */
public static String  _showlevelscreen() throws Exception{
int _pw1 = 0;
int _levbtdim = 0;
anywheresoftware.b4a.objects.ImageViewWrapper _reff = null;
int _imgsize = 0;
anywheresoftware.b4a.objects.ImageViewWrapper _shativ = null;
int _hatsize = 0;
int _lscore = 0;
_pw1 = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA);
// The panel top is the vertical centre minus 20% of its size. Example: 1080 by 2000 gives (2000 −
// 1080)/2 − 216 = 244.
mostCurrent._pnlmask.AddView((android.view.View)(mostCurrent._pnllevel.getObject()),(int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-_pw1)/(double)2),(int) ((anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_pw1)/(double)2-(_pw1*0.2)),_pw1,_pw1);
mostCurrent._pnllevel.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"w3.png").getObject()));
if (mostCurrent._levbt.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) {
mostCurrent._levbt.Initialize(mostCurrent.activityBA,"LevBt");};
_levbtdim = (int) (mostCurrent._pnllevel.getWidth()*0.16);
mostCurrent._pnllevel.AddView((android.view.View)(mostCurrent._levbt.getObject()),(int) (mostCurrent._pnllevel.getWidth()*0.425),(int) (mostCurrent._pnllevel.getHeight()*0.84),_levbtdim,_levbtdim);
mostCurrent._levbt.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_reff = new anywheresoftware.b4a.objects.ImageViewWrapper();
if (_reff.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) {
_reff.Initialize(mostCurrent.activityBA,"");};
_reff.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"reffect.png").getObject()));
_reff.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_imgsize = (int) (mostCurrent._pnllevel.getWidth()*0.7);
mostCurrent._pnllevel.AddView((android.view.View)(_reff.getObject()),(int) ((mostCurrent._pnllevel.getWidth()-_imgsize)/(double)2),(int) (mostCurrent._pnllevel.getHeight()*0.2),_imgsize,_imgsize);
mostCurrent._animplus.InitializeRotateCenter(mostCurrent.activityBA,"AnimPlus",(float) (0),(float) (360),(android.view.View)(_reff.getObject()));
mostCurrent._animplus.SetInterpolator((int) (0));
mostCurrent._animplus.setRepeatMode(android.view.animation.Animation.RESTART);
mostCurrent._animplus.setRepeatCount((int) (100));
mostCurrent._animplus.setDuration((long) (10000));
mostCurrent._animplus.setPersistAfter(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._animplus.Start((android.view.View)(_reff.getObject()));
_shativ = new anywheresoftware.b4a.objects.ImageViewWrapper();
if (_shativ.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) {
_shativ.Initialize(mostCurrent.activityBA,"");};
_shativ.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"scorehat.png").getObject()));
_shativ.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_hatsize = (int) (mostCurrent._pnllevel.getWidth()*0.4);
mostCurrent._pnllevel.AddView((android.view.View)(_shativ.getObject()),(int) ((mostCurrent._pnllevel.getWidth()-_hatsize)/(double)2),(int) (mostCurrent._pnllevel.getHeight()*0.4),_hatsize,_hatsize);
// start point of the coin animation
_coinstartx = (int) (mostCurrent._pnllevel.getLeft()+(_shativ.getLeft()+_shativ.getWidth()*0.34));
_coinstarty = (int) (mostCurrent._pnllevel.getTop()+(_shativ.getTop()+_shativ.getHeight()*0.8));
_makecoineffect();
_lscore = (int) (Double.parseDouble(mostCurrent._statemanager._getsetting2(mostCurrent.activityBA,"MyLastScore",BA.NumberToString(0)))+25);
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,"MyLastScore",BA.NumberToString(_lscore));
mostCurrent._statemanager._savesettings(mostCurrent.activityBA);
mostCurrent._scorelbl.setText(BA.ObjectToCharSequence(_lscore));
_checkmyfontsize(mostCurrent._scorelbl);
return "";
}
/**
 * Splits the comma-separated answers into _mychrlevel, sorts them by length and draws one empty
 * cell per letter into pnltable, right to left. It records each word's anchor in _mychrpos. The
 * cell size is fitted to the table area, with one word per row for fewer than six words and two
 * words per row otherwise.
 */
public static String  _showtablechr(String _worddata) throws Exception{
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _bm = null;
game1._chrlist _tinfo = null;
int _i = 0;
int _paired = 0;
int _pairlen = 0;
int _maxpairlen = 0;
double _cp = 0;
double _halfcount = 0;
int _rowcount = 0;
int _rowwidth = 0;
int _k = 0;
int _ivlen = 0;
int _px = 0;
int _ah = 0;
anywheresoftware.b4a.objects.ImageViewWrapper _iv = null;
boolean _wordandval = false;
_tablew = (int) (mostCurrent._pnltable.getWidth()*0.80);
_tableh = (int) (mostCurrent._pnltable.getHeight()*0.85);
_bm = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_bm.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"chrbase.png");
_tgap = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2));
_tchrgap = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10));
mostCurrent._mychrlevel.Initialize();
mostCurrent._mychrlevel.Clear();
for (String _ss : anywheresoftware.b4a.keywords.Common.Regex.Split("\\,",_worddata)) {
_tinfo = new game1._chrlist();
_tinfo.Initialize();
_tinfo.MChr = _ss;
_tinfo.MChrLeng = _ss.length();
_tinfo.MChrSolve = anywheresoftware.b4a.keywords.Common.False;
_tinfo.MChrX = (int) (0);
_tinfo.MChrY = (int) (0);
mostCurrent._mychrlevel.Add((Object)(_tinfo));
 }
;
// Ascending sort by length. _mychrpos, _helpsolve and the saved flags all follow this order.
mostCurrent._mychrlevel.SortType("MChrLeng",anywheresoftware.b4a.keywords.Common.True);
// widest pair of consecutive words, used when two words share a row
_paired = (int) (0);
_pairlen = (int) (0);
_maxpairlen = (int) (0);
{
final int step78 = 1;
final int limit78 = (int) (mostCurrent._mychrlevel.getSize()-1);
for (_i = (int) (0); (step78 > 0 && _i <= limit78) || (step78 < 0 && _i >= limit78); _i = ((int)(0 + _i + step78))  ) {
_tinfo = new game1._chrlist();
_tinfo = (game1._chrlist)(mostCurrent._mychrlevel.Get(_i));
// Sums run over index pairs (0,1), (2,3) and so on. An even index starts a sum and the next index
// adds to it and closes it. Example lengths 3,3,4,4,5,6 give pair sums 6, 8 and 11, so _maxpairlen
// is 11. A trailing unpaired word is not counted.
if (_i!=0 && _paired!=0) { 
_pairlen = (int) (_pairlen+_tinfo.MChrLeng);
if (_pairlen>_maxpairlen) { 
_maxpairlen = _pairlen;
_paired = (int) (0);
 }else {
_paired = (int) (0);
 };
 }else {
_pairlen = _tinfo.MChrLeng;
_paired = (int) (1);
 };
 }
};
// words are laid out right to left; fewer than six words get a row each, otherwise two words share a row
if (mostCurrent._mychrlevel.getSize()<6) { 
_thgap = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10));
// Rows and gaps share the height, capped at 20% of it. Example: _tableh 800, 4 words and gap 30
// give (800 − 90)/4 = 177, capped to 160.
_tchrh = (int) ((_tableh-(_thgap*(mostCurrent._mychrlevel.getSize()-1)))/(double)mostCurrent._mychrlevel.getSize());
if (_tchrh>_tableh*0.20) { 
_tchrh = (int) (_tableh*0.20);};
_tchrw = _tchrh;
// The block height is centred in the table area. Example: 4·160 + 3·30 = 730, offset (800 − 730)/2
// = 35, plus the top margin of pnltable.
_ah = (int) ((_tchrh*mostCurrent._mychrlevel.getSize())+(_thgap*(mostCurrent._mychrlevel.getSize()-1)));
_cp = (mostCurrent._pnltable.getHeight()-_tableh)/(double)2;
_cp = (int) (((_tableh-_ah)/(double)2)+_cp);
// _px starts at the right edge of the table area, _tablew plus half the leftover width.
_px = (int) (_tablew+((mostCurrent._pnltable.getWidth()-_tablew)/(double)2));
{
final int step103 = 1;
final int limit103 = (int) (mostCurrent._mychrlevel.getSize()-1);
for (_i = (int) (0); (step103 > 0 && _i <= limit103) || (step103 < 0 && _i >= limit103); _i = ((int)(0 + _i + step103))  ) {
_tinfo = new game1._chrlist();
_tinfo = (game1._chrlist)(mostCurrent._mychrlevel.Get(_i));
_ivlen = _tinfo.MChrLeng;
{
final int step107 = 1;
final int limit107 = (int) (_ivlen);
for (_k = (int) (1); (step107 > 0 && _k <= limit107) || (step107 < 0 && _k >= limit107); _k = ((int)(0 + _k + step107))  ) {
_iv = new anywheresoftware.b4a.objects.ImageViewWrapper();
_iv.Initialize(mostCurrent.activityBA,"");
_iv.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_iv.setBitmap((android.graphics.Bitmap)(_bm.getObject()));
mostCurrent._pnltable.AddView((android.view.View)(_iv.getObject()),(int) (_px-_tchrw),(int) (_cp),_tchrw,_tchrh);
if (_k==1) { 
mostCurrent._mychrpos[_i].Initialize();
mostCurrent._mychrpos[_i].PosX = _px;
mostCurrent._mychrpos[_i].PosY = (int) (_cp);
 };
_px = (int) (_px-_tchrw-_tgap);
 }
};
_cp = (int) (_cp+_tchrh+_thgap);
_px = (int) (_tablew+((mostCurrent._pnltable.getWidth()-_tablew)/(double)2));
 }
};
 }else {
// Rows are words/2 rounded up. Example: 7 words give 3.5 and so 4 rows.
_halfcount = mostCurrent._mychrlevel.getSize()/(double)2;
_rowcount = (int) (mostCurrent._mychrlevel.getSize()/(double)2);
if (_halfcount>_rowcount) { 
_rowcount = (int) (_rowcount+1);};
_thgap = anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4));
// The start height fits five rows and four gaps, capped at 20%. It then shrinks by 2 dip until all
// rows fit in the height.
_tchrh = (int) ((_tableh-(_thgap*4))/(double)5);
if (_tchrh>_tableh*0.20) { 
_tchrh = (int) (_tableh*0.20);};
_ah = (int) ((_tchrh*_rowcount)+(_thgap*(_rowcount-1)));
while (_ah>_tableh) {
_tchrh = (int) (_tchrh-(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))));
_ah = (int) ((_tchrh*_rowcount)+(_thgap*(_rowcount-1)));
 }
;
// This is the width of the widest shared row: _maxpairlen cells, the 2dip gaps between them, and
// one _tchrgap between the two words. Example: _tchrh 93, _maxpairlen 11, _tgap 4 and _tchrgap 20
// give 1083; with _tablew 800 the size steps down to 65 (775).
_rowwidth = (int) ((_tchrh*_maxpairlen)+(_tgap*(_maxpairlen-1))+_tchrgap);
while (_rowwidth>_tablew) {
_tchrh = (int) (_tchrh-(anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2))));
_rowwidth = (int) ((_tchrh*_maxpairlen)+(_tgap*(_maxpairlen-1))+_tchrgap);
 }
;
_tchrw = _tchrh;
_ah = (int) ((_tchrh*_rowcount)+(_thgap*(_rowcount-1)));
_cp = (mostCurrent._pnltable.getHeight()-_tableh)/(double)2;
_cp = (int) (((_tableh-_ah)/(double)2)+_cp);
_px = (int) (_tablew+((mostCurrent._pnltable.getWidth()-_tablew)/(double)2));
_wordandval = anywheresoftware.b4a.keywords.Common.False;
{
final int step128 = 1;
final int limit128 = (int) (mostCurrent._mychrlevel.getSize()-1);
for (_i = (int) (0); (step128 > 0 && _i <= limit128) || (step128 < 0 && _i >= limit128); _i = ((int)(0 + _i + step128))  ) {
_tinfo = new game1._chrlist();
_tinfo = (game1._chrlist)(mostCurrent._mychrlevel.Get(_i));
_ivlen = _tinfo.MChrLeng;
{
final int step132 = 1;
final int limit132 = (int) (_ivlen);
for (_k = (int) (1); (step132 > 0 && _k <= limit132) || (step132 < 0 && _k >= limit132); _k = ((int)(0 + _k + step132))  ) {
_iv = new anywheresoftware.b4a.objects.ImageViewWrapper();
_iv.Initialize(mostCurrent.activityBA,"");
_iv.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_iv.setBitmap((android.graphics.Bitmap)(_bm.getObject()));
mostCurrent._pnltable.AddView((android.view.View)(_iv.getObject()),(int) (_px-_tchrw),(int) (_cp),_tchrw,_tchrh);
if (_k==1) { 
mostCurrent._mychrpos[_i].Initialize();
mostCurrent._mychrpos[_i].PosX = _px;
mostCurrent._mychrpos[_i].PosY = (int) (_cp);
 };
_px = (int) (_px-_tchrw-_tgap);
 }
};
// Words alternate. The first of a pair stays on the row and moves _px left by _tchrgap, and the
// second moves to the next row and resets _px to the right edge. Index 0 always starts a pair.
if (_i!=0 && _wordandval==anywheresoftware.b4a.keywords.Common.True) { 
_wordandval = anywheresoftware.b4a.keywords.Common.False;
_cp = (int) (_cp+_tchrh+_thgap);
_px = (int) (_tablew+((mostCurrent._pnltable.getWidth()-_tablew)/(double)2));
 }else {
_wordandval = anywheresoftware.b4a.keywords.Common.True;
_px = (int) (_px-_tchrgap);
 };
 }
};
 };
return "";
}
/**
 * Runs 2000 ms after _checkads through the delayed call. It shows the interstitial and removes the
 * spinner. The level screen follows from _iad_adclosed.
 */
public static String  _start_show() throws Exception{
mostCurrent._iad.Show();
try {
mostCurrent._pbspinner.RemoveView();
 } 
       catch (Exception e5) {
			processBA.setLastException(e5);
anywheresoftware.b4a.keywords.Common.LogImpl("44325381",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.LastException(mostCurrent.activityBA)),0);
 };
return "";
}
/**
 * Reloads the hint-point label from HelpPoint, default 200, and refits its text size.
 */
public static String  _updatehelppoints() throws Exception{
mostCurrent._helplbl.setText(BA.ObjectToCharSequence(mostCurrent._statemanager._getsetting2(mostCurrent.activityBA,"HelpPoint",BA.NumberToString(200))));
_checkmyfontsize(mostCurrent._helplbl);
return "";
}
/**
 * Works as a one-shot: it tints the mask to alpha 50 white, stops the timer and moves on to
 * _checkads.
 */
public static String  _waittimer_tick() throws Exception{
mostCurrent._pnlmask.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (50),(int) (255),(int) (255),(int) (255)));
_waittimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_checkads();
return "";
}
}
