/*
 * Runs the app's start screen as an Android activity. The lifecycle methods create one
 * process-wide event dispatcher, wait until the root layout has a nonzero width, and then raise
 * the create and resume events that the static underscore methods below handle. The create event
 * builds the menu screen, copies the word database out of assets when no internal copy exists,
 * starts loading the interstitial and banner ads, and covers everything with a splash panel. A 200
 * ms splash timer cycles eight animation frames. From the 20th tick the interstitial is shown once
 * it is ready, and after 60 ticks the splash is dropped and the wheel check runs. State is shared
 * through static fields and the mostCurrent instance, so the event methods assume mostCurrent is
 * set and the globals routines have already run.
 */
package com.veldenia.arabwordchef;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.widget.ImageView;

import anywheresoftware.b4a.B4AActivity;
import anywheresoftware.b4a.B4AMenuItem;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.admobwrapper.AdViewWrapper;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.ButtonWrapper;
import anywheresoftware.b4a.objects.ImageViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.MediaPlayerWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.StringUtils;
import anywheresoftware.b4a.objects.Timer;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.sql.SQL;

import de.torviro.AVLoadingIndicatorViewWrapper;

import flm.b4a.animationplus.AnimationPlusWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class main extends Activity implements B4AActivity{
	/**
	 * Set to the visible instance in onCreate and onResume and cleared in onPause. The
	 * WaitForLayout and ResumeMessage runnables compare against it, so work queued for an instance
	 * that has since been replaced or paused is dropped. Every static event method below reaches
	 * its views through this field.
	 */
	public static main mostCurrent;
	/**
	 * Reset to false on each onCreate and set once the layout has a size. A WaitForLayout run that
	 * finds it true returns at once, so a creation leads to at most one afterFirstLayout call
	 * through the poll.
	 */
	static boolean afterFirstLayout;
	/**
	 * Stays true until the first activity_create event of the process has been raised. It is
	 * passed to that event as the first-time flag, and _activity_create uses it to open the
	 * database only on that first creation.
	 */
	static boolean isFirst = true;
    /**
     * Guards initializeProcessGlobals. afterFirstLayout calls that method on every activity
     * creation, but the process-wide globals of all modules are built only on the first call in a
     * process.
     */
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Process-wide dispatcher, created by the first onCreate from the application context and kept
	 * across activity instances. Later creations reuse it and instead finish a stale previous
	 * instance.
	 */
	public static BA processBA;
	BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	public static final boolean fullScreen = true;
	public static final boolean includeTitle = false;
    /**
     * Weak link to an instance that was paused without finishing. The next onCreate finishes it if
     * it is still alive and is not the new instance, and onDestroy clears it.
     */
    public static WeakReference<Activity> previousOne;

    @Override
	public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mostCurrent = this;
        // The first creation in a process builds the dispatcher, loads its table of handlers for
        // this class, and records the display density that later scales dip values to pixels.
        if (processBA == null) {
        	processBA = new BA(this.getApplicationContext(), null, null, "com.veldenia.arabwordchef", "com.veldenia.arabwordchef.main");
        	processBA.loadHtSubs(this.getClass());
        	float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
        	BALayout.setDeviceScale(deviceScale);
        }
		else if (previousOne != null) {
			// The weak reference may already be cleared. The new instance must not finish itself,
			// which is why it is compared with this.
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (main).");
				p.finish();
			}
		}
        // Stays marked paused until afterFirstLayout has raised activity_create. The flag is
        // cleared there just before activity_resume is raised.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
        // Android requires window features to be requested before setContentView, so this call has
        // to come before the layout is set below.
        this.getWindow().requestFeature(android.view.Window.FEATURE_NO_TITLE);
		getWindow().setFlags(android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN, android.view.WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // The activity-level dispatcher is dropped here and set again in afterFirstLayout. Nothing
        // reaches the dispatcher of a previous instance while this one is waiting for its layout.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // The layout poll is posted 5 ms later only when the starter helper returns true. The same
        // WaitForLayout object is also handed to that helper.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
        BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the root layout has a nonzero width, then pins the layout parameters
	 * to the measured size and calls afterFirstLayout. For example, if the first two polls see
	 * width 0, the third one, about 15 ms after creation, fixes the size and proceeds. A poll
	 * after the flag is set, or with no current instance, ends the chain.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
			if (mostCurrent == null)
				return;
            
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// The measured height and width are copied into the layout parameters. This fixes the
			// root layout at the size that the create event reads through PerXToCurrent and
			// PerYToCurrent to place every view.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the activity-level dispatcher and the activity wrapper, runs the process globals and
	 * then the instance globals, and raises activity_create followed by activity_resume. It
	 * returns at once if another instance became current while the poll was waiting. It checks
	 * again after the create event, because that handler can run long enough for another instance
	 * to take over.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.veldenia.arabwordchef", "com.veldenia.arabwordchef.main");
        
        // The process dispatcher holds the activity dispatcher only weakly, so a destroyed
        // activity's dispatcher is not kept alive through the process-wide object.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // The view id counter restarts at zero for each new activity layout.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // In shell mode extra events are raised before the normal create path. The SHELL event
        // fires only on the first creation; the CREATE event fires on every creation.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.veldenia.arabwordchef.main", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
        }
        // Process globals must exist before the instance globals and the create event. _makelayout
        // enables _timer1 and _activity_create opens _sql1, both created in _process_globals, and
        // the view wrappers come from _globals.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (main) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		// Cleared only after the create event has seen true, so only the first creation in the
		// process opens the database.
		isFirst = false;
		// The create handler may have let another instance become current; in that case the resume
		// event is not raised for this one.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (main) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // From Honeycomb on, the options menu is invalidated through reflection.
        // onCreateOptionsMenu then runs again and picks up items added by addMenuItem during
        // activity_create. A failure is only printed.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
			try {
				android.app.Activity.class.getMethod("invalidateOptionsMenu").invoke(this,(Object[]) null); 
                
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}
	/**
	 * Collects menu items, creating the list on the first call. They become Android menu entries
	 * only when onCreateOptionsMenu runs.
	 */
	public void addMenuItem(B4AMenuItem item) {
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
			try {
                // The action bar home button is enabled only when a handler for the home click
                // exists. Both the class and the method are reached through reflection, and any
                // exception is printed and ignored.
                if (processBA.subExists("activity_actionbarhomeclick")) {
					Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
							getClass().getMethod("getActionBar").invoke(this), true);
                }
			} catch (Exception e) {
				e.printStackTrace();
			}
            // A hook that returns true takes over menu creation, and the collected items are not
            // added.
            if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
                return true;
		// With no collected items this returns false, so Android shows no menu.
		if (menuItems == null)
			return false;
		for (B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
			if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				try {
                    // Only items flagged for the bar are asked to show as an action, and only if
                    // there is room.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Each entry raises its lower-cased event name plus _click. For an item whose event
			// name is Settings, the event is settings_click.
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}
	 @Override
	 public boolean onOptionsItemSelected(android.view.MenuItem item) {
        // The action bar home button arrives with the platform home id and is turned into
        // activity_actionbarhomeclick; every other item goes to the default handling.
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
       	 // The focus change is raised only when a handler exists, with the new focus state as its
       	 // argument.
       	 if (processBA.subExists("activity_windowfocuschanged"))
       		 processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
        }
    	/**
    	 * Keeps the lower-cased event prefix of one menu item and raises its _click event with the
    	 * item title as the sender. It returns true, so Android treats the click as handled.
    	 */
    	private class B4AMenuItemsClickListener implements MenuItem.OnMenuItemClickListener {
    		private final String eventName;
    		public B4AMenuItemsClickListener(String eventName) {
    			this.eventName = eventName;
    		}
    		public boolean onMenuItemClick(MenuItem item) {
    			processBA.raiseEventFromUI(item.getTitle(), eventName + "_click");
    			return true;
    		}
    	}
        public static Class<?> getObject() {
		return main.class;
	}
	/**
	 * Cached results of subExists. They are null until the first key event and then fixed for the
	 * life of the instance, so each handler lookup runs at most once.
	 */
	private Boolean onKeySubExist = null;
	private Boolean onKeyUpSubExist = null;
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// A hook returning true consumes the key before the activity_keypress handler is
		// consulted.
		if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
			return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		// On API 18 and later the back key is posted to the message queue and reported as handled
		// at once; its result then only decides whether finish is called. Other keys are handled
		// synchronously so that the handler's answer can be returned to Android.
		if (onKeySubExist) {
			if (keyCode == KeyEvent.KEYCODE_BACK &&
					android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
				HandleKeyDelayed hk = new HandleKeyDelayed();
				hk.kc = keyCode;
				BA.handler.post(hk);
				return true;
			}
			else {
				if (new HandleKeyDelayed().runDirectly(keyCode))
					return true;
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	/**
	 * Raises activity_keypress for one key code. A true or null result counts as handled. A false
	 * result for the back key finishes the activity, and a false result for any other key falls
	 * through to the default key handling.
	 */
	private class HandleKeyDelayed implements Runnable {
		int kc;
		public void run() {
			runDirectly(kc);
		}
		public boolean runDirectly(int keyCode) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
			if (res == null || res == true)
                return true;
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
		// Key-up events go to activity_keyup only when that handler exists. A true or null result
		// consumes the event, and false passes it to the default handling.
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
            
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
		// The new intent replaces the stored one, so later getIntent calls return it.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // Nothing is done until afterFirstLayout has built _activity, or once this instance is no
        // longer current.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		anywheresoftware.b4a.Msgbox.dismiss(true);
        // isFinishing tells a close apart from a pause that keeps the instance. activity_pause
        // receives it as the user-closed flag.
        BA.LogInfo("** Activity (main) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // From here until the next onResume or onCreate, the static event methods have no current
        // instance.
        mostCurrent = null;

        // An instance paused without finishing is remembered, so a later onCreate can finish it if
        // it is still around.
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
        	// The resume event is posted instead of raised here. It runs after onResume has
        	// returned, and only if this instance is still current then.
        	ResumeMessage rm = new ResumeMessage(mostCurrent);
        	BA.handler.post(rm);
        }
        processBA.runHook("onresume", this, null);
	}
    /**
     * Holds its activity weakly, so a queued message does not keep a replaced activity alive. When
     * run, it does nothing unless that activity is still mostCurrent; otherwise it clears the
     * paused flag and raises activity_resume on that instance's wrapper.
     */
    private static class ResumeMessage implements Runnable {
    	private final WeakReference<Activity> activity;
    	public ResumeMessage(Activity activity) {
    		this.activity = new WeakReference<Activity>(activity);
    	}
		public void run() {
			main current = mostCurrent;
			if (current == null || current != activity.get())
				return;
			processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (main) Resume **");
            if (current == mostCurrent)
                processBA.raiseEvent(current._activity, "activity_resume", (Object[])null);
		}
    }
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
	    Intent data) {
        // Results go to the dispatcher first and then to the hooks. The hooks receive only the
        // request and result codes, not the data intent.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
	/**
	 * Raises the globals event, which reaches _globals and gives this instance fresh view
	 * wrappers. It runs on every creation, after the process globals.
	 */
	private static void initializeGlobals() {
		processBA.raiseEvent2(null, true, "globals", false, (Object[])null);
	}
    public void onRequestPermissionsResult(int requestCode,
        String permissions[], int[] grantResults) {
        // Each permission is reported with a granted flag.
        for (int i = 0;i < permissions.length;i++) {
            // Each permission raises its own event with a granted flag. For example, two
            // permissions with results granted and denied raise activity_permissionresult twice,
            // first with true and then with false.
            Object[] o = new Object[] {permissions[i], grantResults[i] == android.content.pm.PackageManager.PERMISSION_GRANTED};
            processBA.raiseEventFromDifferentThread(null,null, 0, "activity_permissionresult", true, o);
        }
        
    }

/**
 * True when at least one of the six listed classes has a non-null mostCurrent. For this class that
 * field is null between onPause and the next onResume or onCreate.
 */
public static boolean isAnyActivityVisible() {
    boolean vis = false;
vis = vis | (main.mostCurrent != null);
vis = vis | (game1.mostCurrent != null);
vis = vis | (wheel.mostCurrent != null);
vis = vis | (showscore.mostCurrent != null);
vis = vis | (showvideo.mostCurrent != null);
vis = vis | (shelp1.mostCurrent != null);
return vis;}

public anywheresoftware.b4a.keywords.Common __c = null;
/**
 * Process-wide one-second timer that drives _timer1_tick. It is created in _process_globals,
 * initialized by the first _makelayout, and only re-enabled by later ones.
 */
public static Timer _timer1 = null;
/**
 * Opened on the internal copy of worddb.db, only when the create event reports the first time in
 * the process.
 */
public static SQL _sql1 = null;
public static Timer _tmranimation = null;
/**
 * Read by _showhelp, which sets the slider's current panel to this value minus one before
 * switching to panel 0.
 */
public static int _currentpanelbeforepaused = 0;
public ButtonWrapper _bt1 = null;
public ImageViewWrapper _img1 = null;
public ImageViewWrapper _img2 = null;
public ImageViewWrapper _imglight = null;
public ImageViewWrapper _imgtitle = null;
/**
 * Cycles 1, 2, 3 in _timer1_tick and selects b1.png to b3.png for img2.
 */
public static int _imgcounter = 0;
public MediaPlayerWrapper _mp1 = null;
/**
 * True while the start button is in its enlarged state. _timer1_tick flips it on each tick.
 */
public static boolean _btnowstate = false;
/**
 * Resting top of the start button. The grow step shifts the button up from this value, and the
 * shrink step returns it exactly here.
 */
public static int _topv2 = 0;
public PanelWrapper _pnlmask = null;
public ButtonWrapper _setbtclose = null;
public AnimationPlusWrapper _animplus = null;
public AnimationPlusWrapper _animplus2 = null;
public AnimationPlusWrapper _animplusr = null;
public AnimationPlusWrapper _animplusr2 = null;
public AnimationPlusWrapper _animplustest = null;
public ButtonWrapper _btsound = null;
/**
 * 1 means sound on and 2 means off, as stored under SoundState. The create event plays the victory
 * sound only for 1.
 */
public static int _soundstate = 0;
public ButtonWrapper _btscreen = null;
/**
 * 1 or 2 as stored under ScreenState, read with a default of 2 when the settings overlay opens.
 */
public static int _screenstate = 0;
public static boolean _stimerok = false;
public static boolean _sadsok = false;
public static boolean _myappstart = false;
public anywheresoftware.b4a.objects.Timer _stimer = null;
public PanelWrapper _spnl = null;
public static int _mywidth = 0;
public static int _myheight = 0;
public ImageViewWrapper _animimg = null;
public ImageViewWrapper _animimg2 = null;
/**
 * Frame index of the splash animation, wrapping from 7 back to 0.
 */
public static int _animcounter = 0;
/**
 * Splash ticks since the splash was shown. At 200 ms per tick, 20 ticks (4 s) allow the
 * interstitial and 60 ticks (12 s) end the splash without it.
 */
public static int _timercounter = 0;
/**
 * True while an overlay on pnlmask (help or settings) is open. The back key then closes the
 * overlay instead of leaving the activity.
 */
public static boolean _showhelpscreen = false;
public slidingpanels._slidingdata _sd = null;
public PanelWrapper _indicator = null;
public CanvasWrapper.BitmapWrapper _activebitmap = null;
public CanvasWrapper.BitmapWrapper _inactivebitmap = null;
/**
 * Start point of the current help-slider gesture. The drag and release decisions in _panels_touch
 * are measured from it.
 */
public static float _startx = 0f;
public static float _starty = 0f;
/**
 * Last rounded x that was applied to the panels, and the time of that move. Both throttle move
 * events.
 */
public static float _lastx = 0f;
public static long _lastmove = 0L;
public AdViewWrapper _bannerad = null;
public AdViewWrapper.InterstitialAdWrapper _iad = null;
public AVLoadingIndicatorViewWrapper _li1 = null;
public game1 _game1 = null;
public datamod _datamod = null;
public starter _starter = null;
public wheel _wheel = null;
public showscore _showscore = null;
public showvideo _showvideo = null;
public checkfordaily _checkfordaily = null;
public checkforuse _checkforuse = null;
public dbutils _dbutils = null;
public firebasemessaging _firebasemessaging = null;
public shelp1 _shelp1 = null;
public slidingpanels _slidingpanels = null;
public statemanager _statemanager = null;
/**
 * Sets the background and the ad unit ids, starts loading the interstitial, makes sure the word
 * database exists in internal storage, and builds the menu layout. It then prepares the victory
 * sound, stores a first wheel time, adds the banner, and finally covers the screen with the
 * splash. The splash comes last, so it is added above every view built before it.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
mostCurrent._activity.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"back2.jpg").getObject()));
mostCurrent._datamod._adbannerid = "YOUR_BANNER_AD_UNIT_ID";
mostCurrent._datamod._adinterstitialid = "YOUR_INTERSTITIAL_AD_UNIT_ID";
// Loading starts here. The splash timer shows the ad only after getReady reports true.
mostCurrent._iad.Initialize(mostCurrent.activityBA,"IAd",mostCurrent._datamod._adinterstitialid);
mostCurrent._iad.LoadAd();
// The database is copied from assets only when no internal copy exists, so an existing internal
// file is never overwritten.
if (anywheresoftware.b4a.keywords.Common.Not(anywheresoftware.b4a.keywords.Common.File.Exists(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"worddb.db"))) { 
anywheresoftware.b4a.keywords.Common.File.Copy(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"worddb.db",anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"worddb.db");
 };
if (_firsttime) {
// The third argument False means the file is not created if it is missing, which is why the copy
// above must run first.
_sql1.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirInternal(),"worddb.db",anywheresoftware.b4a.keywords.Common.False);};
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._pnlmask.IsInitialized())) { 
mostCurrent._pnlmask.Initialize(mostCurrent.activityBA,"PnlMask");};
mostCurrent._datamod._leveltoid = (int) (1060);
_makelayout();
// The stored setting is a string. A missing key yields 1, so sound is on by default.
_soundstate = (int)(Double.parseDouble(mostCurrent._statemanager._getsetting2(mostCurrent.activityBA,"SoundState",BA.NumberToString(1))));
mostCurrent._mp1.Initialize();
mostCurrent._mp1.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"audio/victory.mp3");
// Volume is 0.6 on both channels, and the clip plays once because looping is off.
mostCurrent._mp1.SetVolume((float) (0.6),(float) (0.6));
mostCurrent._mp1.setLooping(anywheresoftware.b4a.keywords.Common.False);
if (_soundstate==1) { 
mostCurrent._mp1.Play();
 };
mostCurrent._datamod._checkreminderservice(mostCurrent.activityBA);
// A stored 0, which is also what a missing key returns, means no wheel time exists yet. The
// current time is saved, so _check_wheel first opens the wheel 23 hours after this launch.
if (mostCurrent._statemanager._getsetting2(mostCurrent.activityBA,"LastTimeWheel",BA.NumberToString(0)).equals(BA.NumberToString(0))) { 
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,"LastTimeWheel",BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
mostCurrent._statemanager._savesettings(mostCurrent.activityBA);
 };
mostCurrent._datamod._comefrom = "Main";
// Banner setup is wrapped so that an exception is recorded and logged, and the splash below is
// still shown.
try {
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._bannerad.IsInitialized())) { 
mostCurrent._bannerad.Initialize2(mostCurrent.activityBA,"BannerAd",mostCurrent._datamod._adbannerid,AdViewWrapper.SIZE_SMART_BANNER);};
// The banner is detached first, because a view already attached by an earlier creation cannot be
// added to a second parent.
mostCurrent._bannerad.RemoveView();
// The banner spans the full width at the bottom edge. Its top is the screen height minus
// _getadsheight: on a 1920 px tall phone at density 3 in portrait, that is 50 dip = 150 px, so the
// top is 1770.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._bannerad.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (0)),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_getadsheight()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),_getadsheight());
mostCurrent._bannerad.LoadAd();
 } 
       catch (Exception e) {
			processBA.setLastException(e);
anywheresoftware.b4a.keywords.Common.LogImpl("4131126","Ads Error",0);
 };
_showsplach();
return "";
}
/**
 * For the back key it returns true only when an overlay is open, after removing it. Otherwise it
 * returns false, which makes HandleKeyDelayed finish the activity. Every other key returns false.
 */
public static boolean  _activity_keypress(int _keycode) throws Exception{
switch (BA.switchObjectToInt(_keycode,anywheresoftware.b4a.keywords.Common.KeyCodes.KEYCODE_BACK)) {
case 0:
if (_showhelpscreen) { 
mostCurrent._pnlmask.RemoveAllViews();
mostCurrent._pnlmask.RemoveView();
_showhelpscreen = anywheresoftware.b4a.keywords.Common.False;
if (true) return anywheresoftware.b4a.keywords.Common.True;
 };
if (true) return anywheresoftware.b4a.keywords.Common.False;
 break;
default:
if (true) return anywheresoftware.b4a.keywords.Common.False;
 break;
}
;
return false;
}
/**
 * The media player is released only when the activity is closing. A pause without finishing keeps
 * it loaded.
 */
public static String  _activity_pause(boolean _userclosed) throws Exception{
if (_userclosed) {
mostCurrent._mp1.Release();};
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
/**
 * Places two decorative images near the bottom corners. i1 is half the screen width and 0.84 as
 * tall, placed so that 80% of it shows at the bottom-right. i3 is 30% of the width and 0.8 as
 * tall, pushed 5 dip past the left edge and 10 dip below the bottom. For example, on a 1080 by
 * 1920 px screen i1 is 540 by 453 px at left 648 and top 1557.
 */
public static String  _addsomeitems() throws Exception{
ImageViewWrapper _si = null;
int _itemwidth = 0;
int _itemheight = 0;
_si = new ImageViewWrapper();
_si.Initialize(mostCurrent.activityBA,"");
_si.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"mitems/i1.png").getObject()));
_si.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_itemwidth = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)*0.5);
_itemheight = (int) (_itemwidth*0.84);
mostCurrent._activity.AddView((android.view.View)(_si.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-_itemwidth*0.8),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_itemheight*0.8),_itemwidth,_itemheight);
// The wrapper is initialized again for the second image, and the first image view added above
// stays in the layout.
_si.Initialize(mostCurrent.activityBA,"");
_si.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"mitems/i3.png").getObject()));
_si.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_itemwidth = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)*0.3);
_itemheight = (int) (_itemwidth*0.8);
mostCurrent._activity.AddView((android.view.View)(_si.getObject()),(int) (-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_itemheight+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),_itemwidth,_itemheight);
return "";
}
/**
 * Runs when a slide animation ends. It lets the slider finish its state, then marks the indicator
 * dot of the new current panel with the active bitmap.
 */
public static String  _animation1_animationend() throws Exception{
mostCurrent._slidingpanels._animationend(mostCurrent.activityBA,mostCurrent._sd);
mostCurrent._slidingpanels._setpageindicator(mostCurrent.activityBA,mostCurrent._indicator,mostCurrent._sd.currentPanel,mostCurrent._activebitmap,mostCurrent._inactivebitmap);
return "";
}
/**
 * A failed banner load is retried immediately by loading again.
 */
public static String  _bannerad_failedtoreceivead(String _errorcode) throws Exception{
mostCurrent._bannerad.LoadAd();
return "";
}
public static String  _bannerad_receivead() throws Exception{
return "";
}
/**
 * Start button. The last level from settings, 1 if none is stored, is put into datamod, and
 * LoadWork with argument 0 is called in game1 through CallSubDelayed2.
 */
public static String  _bt1_click() throws Exception{
mostCurrent._datamod._levelid = (int)(Double.parseDouble(mostCurrent._statemanager._getsetting2(mostCurrent.activityBA,"LastLevel",BA.NumberToString(1))));
anywheresoftware.b4a.keywords.Common.CallSubDelayed2(processBA,game1.getObject(),"LoadWork",(Object)(0));
return "";
}
public static String  _bthelpclose_click() throws Exception{
mostCurrent._pnlmask.RemoveAllViews();
mostCurrent._pnlmask.RemoveView();
_showhelpscreen = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * Toggles the tag between 1 and 2, swaps the on and off images, and saves ScreenState at once. The
 * tag is compared with the boxed integer 1, so it must have been set as an Integer by
 * _showsetscreen1 before the first click.
 */
public static String  _btscreen_click() throws Exception{
if (mostCurrent._btscreen.getTag().equals((Object)(1))) { 
mostCurrent._btscreen.setTag((Object)(2));
mostCurrent._btscreen.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"buttons/btscreenoff.png").getObject()));
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,"ScreenState",BA.NumberToString(2));
mostCurrent._statemanager._savesettings(mostCurrent.activityBA);
 }else {
mostCurrent._btscreen.setTag((Object)(1));
mostCurrent._btscreen.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"buttons/btscreenon.png").getObject()));
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,"ScreenState",BA.NumberToString(1));
mostCurrent._statemanager._savesettings(mostCurrent.activityBA);
 };
return "";
}
/**
 * Same toggle for sound. Only the stored SoundState and the button change; the media player is not
 * touched here.
 */
public static String  _btsound_click() throws Exception{
if (mostCurrent._btsound.getTag().equals((Object)(1))) { 
mostCurrent._btsound.setTag((Object)(2));
mostCurrent._btsound.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"buttons/btsoundoff.png").getObject()));
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,"SoundState",BA.NumberToString(2));
mostCurrent._statemanager._savesettings(mostCurrent.activityBA);
 }else {
mostCurrent._btsound.setTag((Object)(1));
mostCurrent._btsound.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"buttons/btsoundon.png").getObject()));
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,"SoundState",BA.NumberToString(1));
mostCurrent._statemanager._savesettings(mostCurrent.activityBA);
 };
return "";
}
/**
 * Sets the slide target and lets slidingpanels move to it. Callers pass the current panel to snap
 * back, or the slider's panel_left or panel_right value to move one page.
 */
public static String  _changepanel(int _newpanel) throws Exception{
mostCurrent._sd.targetPanel = _newpanel;
mostCurrent._slidingpanels._changepanel(mostCurrent.activityBA,mostCurrent._sd);
return "";
}
/**
 * Reads LastTimeWheel. The default 0 means no time is stored, and nothing happens. Otherwise
 * StartMyWhell is called in the wheel activity once the stored time is at least 23 hours old. For
 * example, if the time was stored at 10:00, a check at 08:59 the next day does nothing and one at
 * 09:00 opens the wheel.
 */
public static String  _check_wheel() throws Exception{
long _lasttime = 0L;
anywheresoftware.b4a.keywords.Common.LogImpl("4851969",BA.ObjectToString(anywheresoftware.b4a.keywords.Common.IsPaused(main.processBA,"")),0);
if (mostCurrent._statemanager._getsetting2(mostCurrent.activityBA,"LastTimeWheel",BA.NumberToString(0)).equals(BA.NumberToString(0))==false) { 
_lasttime = (long)(Double.parseDouble(mostCurrent._statemanager._getsetting2(mostCurrent.activityBA,"LastTimeWheel",BA.NumberToString(0))));
// the wheel becomes available again one hour before a full day has passed
if (anywheresoftware.b4a.keywords.Common.DateTime.getNow()>=_lasttime+anywheresoftware.b4a.keywords.Common.DateTime.TicksPerDay*1-anywheresoftware.b4a.keywords.Common.DateTime.TicksPerHour*1) { 
anywheresoftware.b4a.keywords.Common.LogImpl("4851975","sss",0);
anywheresoftware.b4a.keywords.Common.CallSubDelayed(processBA,wheel.getObject(),"StartMyWhell");
 };
 };
return "";
}
/**
 * Searches for a text size that fits the label height. Sizes 15 to 35 are tried in order, and at
 * the first size whose measured multiline height reaches the label height, the size is set three
 * points lower. For example, if 24 is the first size to reach the height, the label ends at 21. If
 * no size reaches the height, the label keeps size 35. Exceptions are recorded and ignored.
 */
public static String  _checkmyfontsize(LabelWrapper _lbl) throws Exception{
StringUtils _su = null;
int _ms = 0;
int _hms = 0;
int _i = 0;
try { _su = new StringUtils();
_ms = 0;
_hms = 0;
_hms = _lbl.getHeight();
{
final int step5 = 1;
final int limit5 = (int) (35);
_i = (int) (15) ;
for (;_i <= limit5 ;_i = _i + step5 ) {
_lbl.setTextSize((float) (_i));
_ms = (int) (_su.MeasureMultilineTextHeight((android.widget.TextView)(_lbl.getObject()),BA.ObjectToCharSequence(_lbl.getText())));
if (_ms>=_hms) { 
_lbl.setTextSize((float) (_i-3));
if (true) return "";
 };
 }
};
 } 
       catch (Exception e16) {
			processBA.setLastException(e16);
 };
return "";
}
/**
 * Banner height by screen size. Below 6 inches it is 32 dip in landscape and 50 dip in portrait;
 * from 6 inches up it is 90 dip. Every layout that keeps the bottom free subtracts this value.
 */
public static int  _getadsheight() throws Exception{
if (anywheresoftware.b4a.keywords.Common.GetDeviceLayoutValues(mostCurrent.activityBA).getApproximateScreenSize()<6) { 
if (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)>anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)) { 
if (true) return anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (32));
 }else {
if (true) return anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (50));
 };
 }else {
if (true) return anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (90));
 };
return 0;
}
/**
 * Gives this activity instance new, uninitialized wrappers and resets the per-instance counters
 * and flags. It runs through initializeGlobals before every create event, so an earlier instance's
 * wrappers are not carried over.
 */
public static String  _globals() throws Exception{
mostCurrent._bt1 = new ButtonWrapper();
mostCurrent._img1 = new ImageViewWrapper();
mostCurrent._img2 = new ImageViewWrapper();
mostCurrent._imglight = new ImageViewWrapper();
mostCurrent._imgtitle = new ImageViewWrapper();
_imgcounter = 0;
mostCurrent._mp1 = new MediaPlayerWrapper();
_btnowstate = false;
_topv2 = 0;
mostCurrent._pnlmask = new PanelWrapper();
mostCurrent._setbtclose = new ButtonWrapper();
mostCurrent._animplus = new AnimationPlusWrapper();
mostCurrent._animplus2 = new AnimationPlusWrapper();
mostCurrent._animplusr = new AnimationPlusWrapper();
mostCurrent._animplusr2 = new AnimationPlusWrapper();
mostCurrent._animplustest = new AnimationPlusWrapper();
mostCurrent._btsound = new ButtonWrapper();
_soundstate = 0;
mostCurrent._btscreen = new ButtonWrapper();
_screenstate = 0;
_stimerok = false;
_sadsok = false;
_myappstart = false;
mostCurrent._stimer = new anywheresoftware.b4a.objects.Timer();
mostCurrent._spnl = new PanelWrapper();
_mywidth = 0;
_myheight = 0;
mostCurrent._animimg = new ImageViewWrapper();
mostCurrent._animimg2 = new ImageViewWrapper();
_animcounter = 0;
_timercounter = 0;
_showhelpscreen = false;
mostCurrent._pnlmask = new PanelWrapper();
mostCurrent._sd = new slidingpanels._slidingdata();
mostCurrent._indicator = new PanelWrapper();
mostCurrent._activebitmap = new CanvasWrapper.BitmapWrapper();
mostCurrent._inactivebitmap = new CanvasWrapper.BitmapWrapper();
_startx = 0f;
_starty = 0f;
_lastx = 0f;
_lastmove = 0L;
mostCurrent._bannerad = new AdViewWrapper();
mostCurrent._iad = new AdViewWrapper.InterstitialAdWrapper();
mostCurrent._li1 = new AVLoadingIndicatorViewWrapper();
return "";
}
/**
 * When the interstitial closes, the splash panel is removed and the wheel check runs. This is the
 * same ending as the 60-tick timeout in _stimer_tick.
 */
public static String  _iad_adclosed() throws Exception{
mostCurrent._spnl.RemoveAllViews();
mostCurrent._spnl.RemoveView();
_check_wheel();
return "";
}
public static String  _iad_adopened() throws Exception{
return "";
}
/**
 * A failed interstitial load is logged with its error code and retried at once.
 */
public static String  _iad_failedtoreceivead(String _errorcode) throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("42621441","iad not Received - Error Code: "+_errorcode,0);
mostCurrent._iad.LoadAd();
return "";
}
public static String  _iad_receivead() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("42555905","iad Received",0);
return "";
}
/**
 * Lays out the menu from the top down. The title image comes first, then img1 sized from the space
 * left above the button area and slid in from above the screen, then img2 beneath it, the start
 * button, three square setting buttons, rotating effect images on the top corners, a briefly
 * scaled stars strip, and the privacy label. Later positions are computed from the tops and
 * heights of views already added, so the order of the steps matters.
 */
public static String  _makelayout() throws Exception{
ImageViewWrapper[] _reffect = null;
ImageViewWrapper[] _stars = null;
int _i = 0;
int _w = 0;
int _h = 0;
int _msize = 0;
int _img2w = 0;
int _lightsize = 0;
LabelWrapper _lbl = null;
int _top = 0;
int _w2 = 0;
int _btw = 0;
int _gap = 0;
int _tleft = 0;
ButtonWrapper _setbt = null;
_addsomeitems();
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._imgtitle.IsInitialized())) { 
mostCurrent._imgtitle.Initialize(mostCurrent.activityBA,"");
 };
mostCurrent._imgtitle.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._imgtitle.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"t2.png").getObject()));
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._img1.IsInitialized())) { 
mostCurrent._img1.Initialize(mostCurrent.activityBA,"");
 };
mostCurrent._img1.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._img1.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"cheef.png").getObject()));
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._img2.IsInitialized())) { 
mostCurrent._img2.Initialize(mostCurrent.activityBA,"");
 };
mostCurrent._img2.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._img2.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"b1.png").getObject()));
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._imglight.IsInitialized())) { 
mostCurrent._imglight.Initialize(mostCurrent.activityBA,"");
 };
mostCurrent._imglight.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._imglight.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"light1.png").getObject()));
mostCurrent._imglight.setTag((Object)(anywheresoftware.b4a.keywords.Common.True));
// _top starts as the bottom limit: screen height minus the banner and a 10 dip margin. At 1920 px
// tall and density 3 in portrait, that is 1920 - 150 - 30 = 1740.
_top = (int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_getadsheight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
_w = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)*0.95);
_h = (int) (_w*0.25);
// The title is 95% of the width with a 4:1 ratio, centered and 5 dip from the top. At 1080 px wide
// it is 1026 by 256 px at left 27.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._imgtitle.getObject()),(int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-_w)/(double)2),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),_w,_h);
// The title and another margin are subtracted: 1740 - 256 - 30 = 1454 in the example. Half of
// this, 727, becomes the size of img1.
_top = (int) (_top-_h-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
// The title scales from nothing to full size about its center over 500 ms.
mostCurrent._animplus2.InitializeScaleCenter(mostCurrent.activityBA,"AnimPlus2",(float) (0),(float) (0),(float) (1),(float) (1),(android.view.View)(mostCurrent._imgtitle.getObject()));
mostCurrent._animplus2.SetInterpolator((int) (7));
mostCurrent._animplus2.setDuration((long) (500));
mostCurrent._activity.Invalidate();
mostCurrent._animplus2.Start((android.view.View)(mostCurrent._imgtitle.getObject()));
_msize = (int) (_top*0.5);
// _top now marks the title's bottom plus 5 dip, which is 15 + 256 + 15 = 286 in the example. This
// is where img1 comes to rest.
_top = (int) (mostCurrent._imgtitle.getTop()+mostCurrent._imgtitle.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
// img1 starts above the screen and slides down to its place
mostCurrent._activity.AddView((android.view.View)(mostCurrent._img1.getObject()),(int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-_msize)/(double)2),_msize*-1,_msize,_msize);
// img2 is 74% as wide as img1 and 0.57 as tall as it is wide. With img1 at 727 that gives 537 by
// 306, first placed at the bottom of the screen.
_img2w = (int) (_msize*.74);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._img2.getObject()),(int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-_img2w)/(double)2),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_img2w*.57),_img2w,(int) (_img2w*.57));
mostCurrent._img2.SendToBack();
// The light image is 30% larger than img1 and starts a fifth of _top above img1's resting top. In
// the example it is 945 px square at top 228. It is added hidden.
_lightsize = (int) (_msize+_msize*.3);
mostCurrent._activity.AddView((android.view.View)(mostCurrent._imglight.getObject()),(int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-_lightsize)/(double)2),(int) (_top-_top*.2),_lightsize,_lightsize);
mostCurrent._imglight.setVisible(anywheresoftware.b4a.keywords.Common.False);
// _timer1 is a process global, so it is initialized with a 1000 ms interval only once and just
// re-enabled by later creations.
if (anywheresoftware.b4a.keywords.Common.Not (_timer1.IsInitialized())) { 
_timer1.Initialize(processBA,"Timer1",(long) (1000));};
_imgcounter = (int) (1);
_timer1.setEnabled(anywheresoftware.b4a.keywords.Common.True);
// Over one second img1 slides down to its resting place and img2 moves so that its top covers the
// lowest fifth of img1.
mostCurrent._img1.SetLayoutAnimated((int) (1000),(int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-_msize)/(double)2),_top,_msize,_msize);
mostCurrent._img2.SetLayoutAnimated((int) (1000),(int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-_img2w)/(double)2),(int) (_top+_msize-_msize*.2),_img2w,(int) (_img2w*.57));
if (anywheresoftware.b4a.keywords.Common.Not (mostCurrent._bt1.IsInitialized())) { 
mostCurrent._bt1.Initialize(mostCurrent.activityBA,"Bt1");};
_w2 = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)*0.5);
// Kept in _topv2 so that _timer1_tick can grow the start button and return it to this exact top.
_topv2 = (int) (mostCurrent._img2.getTop()+mostCurrent._img2.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
// The start button is half the width and 0.37 as tall as it is wide, so 540 by 199 px at 1080 px
// wide.
mostCurrent._activity.AddView((android.view.View)(mostCurrent._bt1.getObject()),(int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-_w2)/(double)2),_topv2,_w2,(int) (_w2*0.37));
_btnowstate = anywheresoftware.b4a.keywords.Common.False;
_setbuttonback(mostCurrent._bt1,"bt1.png","bt1-p.png");
mostCurrent._animplus.InitializeScaleCenter(mostCurrent.activityBA,"AnimPlus",(float) (0),(float) (0),(float) (1),(float) (1),(android.view.View)(mostCurrent._img1.getObject()));
mostCurrent._animplus.SetInterpolator((int) (7));
mostCurrent._animplus.setDuration((long) (500));
mostCurrent._activity.Invalidate();
mostCurrent._animplus.Start((android.view.View)(mostCurrent._img1.getObject()));
// _btw starts as all the height between the start button and the bottom limit. The loop below may
// shrink it.
_btw = (int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_getadsheight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))-(mostCurrent._bt1.getTop()+mostCurrent._bt1.getHeight()));
_top = (int) (mostCurrent._bt1.getTop()+mostCurrent._bt1.getHeight()+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
// shrink the three setting buttons until the gap between them exceeds 10% of the width
_gap = (int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)*0.7-((_btw*3)))/(double)2);
// For example, at 1080 px wide and _btw 400, the gap is (756 - 1200) / 2 = -222. _btw then shrinks
// in 15 px steps (5 dip at density 3) until the gap passes 108; that first happens at _btw 175,
// with a gap of 115.
while (!(_gap>anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)*.1)) {
_btw = (int) (_btw-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
_gap = (int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)*0.7-((_btw*3)))/(double)2);
 };
// The row starts at 15% of the width, and three buttons plus two gaps take about 70%, so the row
// is roughly centered. In the example the buttons sit at 162, 452 and 742.
_tleft = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)*0.15);
{
final int step88 = 1;
final int limit88 = (int) (3);
_i = (int) (1) ;
for (;_i <= limit88 ;_i = _i + step88 ) {
_setbt = new ButtonWrapper();
_setbt.Initialize(mostCurrent.activityBA,"SetBt");
mostCurrent._activity.AddView((android.view.View)(_setbt.getObject()),_tleft,_top,_btw,_btw);
_tleft = (int) (_tleft+_gap+_btw);
// Tags 1 to 3 pick the action in _setbt_click: settings, scores and help. The images are sbt1 to
// sbt3, with -p files for the pressed state.
_setbt.setTag((Object)(_i));
_setbuttonback(_setbt,"sbt"+BA.NumberToString(_i)+".png","sbt"+BA.NumberToString(_i)+"-p.png");
 }
};
_reffect = new ImageViewWrapper[(int) (2)];
{
int d0 = _reffect.length;
for (int i0 = 0;i0 < d0;i0++) {
_reffect[i0] = new ImageViewWrapper();
}
}
;
_reffect[(int) (0)].Initialize(mostCurrent.activityBA,"");
_reffect[(int) (0)].setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"reffect.png").getObject()));
_reffect[(int) (0)].setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_w = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)*0.7);
// Each effect image is 70% of the width and centered on a top corner, so only a quarter of it
// shows. The first sits on the top-left corner and the second on the top-right.
mostCurrent._activity.AddView((android.view.View)(_reffect[(int) (0)].getObject()),(int) (-1*(_w/(double)2)),(int) (-1*(_w/(double)2)),_w,_w);
// Turns 360 degrees over 50 seconds around its center, restarting up to 100 times. The view keeps
// its final state when the animation ends.
mostCurrent._animplusr.InitializeRotateCenter(mostCurrent.activityBA,"",(float) (0),(float) (360),(android.view.View)(_reffect[(int) (0)].getObject()));
mostCurrent._animplusr.SetInterpolator((int) (0));
mostCurrent._animplusr.setRepeatMode(android.view.animation.Animation.RESTART);
mostCurrent._animplusr.setRepeatCount((int) (100));
mostCurrent._animplusr.setDuration((long) (50000));
mostCurrent._animplusr.setPersistAfter(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._animplusr.Start((android.view.View)(_reffect[(int) (0)].getObject()));
_reffect[(int) (1)].Initialize(mostCurrent.activityBA,"");
_reffect[(int) (1)].setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"reffect.png").getObject()));
_reffect[(int) (1)].setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_w = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)*0.7);
mostCurrent._activity.AddView((android.view.View)(_reffect[(int) (1)].getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-_w/(double)2),(int) (-1*(_w/(double)2)),_w,_w);
mostCurrent._animplusr2.InitializeRotateCenter(mostCurrent.activityBA,"",(float) (0),(float) (360),(android.view.View)(_reffect[(int) (1)].getObject()));
mostCurrent._animplusr2.SetInterpolator((int) (0));
mostCurrent._animplusr2.setRepeatMode(android.view.animation.Animation.RESTART);
mostCurrent._animplusr2.setRepeatCount((int) (100));
mostCurrent._animplusr2.setDuration((long) (50000));
mostCurrent._animplusr2.setPersistAfter(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._animplusr2.Start((android.view.View)(_reffect[(int) (1)].getObject()));
_stars = new ImageViewWrapper[(int) (1)];
{
int d0 = _stars.length;
for (int i0 = 0;i0 < d0;i0++) {
_stars[i0] = new ImageViewWrapper();
}
}
;
_stars[(int) (0)].Initialize(mostCurrent.activityBA,"");
_stars[(int) (0)].setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"stars2.png").getObject()));
_stars[(int) (0)].setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_w = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA);
// The stars strip spans the full width at a third of that as its height, at the top of the screen.
// Over one second it scales about its center from nothing to twice its size.
mostCurrent._activity.AddView((android.view.View)(_stars[(int) (0)].getObject()),(int) (0),(int) (0),_w,(int) (_w*0.33));
mostCurrent._animplusr.InitializeScaleCenter(mostCurrent.activityBA,"",(float) (0),(float) (0),(float) (2),(float) (2),(android.view.View)(_stars[(int) (0)].getObject()));
mostCurrent._animplusr.SetInterpolator((int) (0));
mostCurrent._animplusr.setDuration((long) (1000));
mostCurrent._animplusr.setPersistAfter(anywheresoftware.b4a.keywords.Common.True);
mostCurrent._animplusr.Start((android.view.View)(_stars[(int) (0)].getObject()));
// removes the stars image again after 500 ms
starter._csu._callsubdelayedplus2(getObject(),"Remove_Stars",500,new Object[]{_stars[(int) (0)].getObject()});
_lbl = new LabelWrapper();
if (anywheresoftware.b4a.keywords.Common.Not(_lbl.IsInitialized())) { 
_lbl.Initialize(mostCurrent.activityBA,"Privacylbl");};
_lbl.setText(BA.ObjectToCharSequence("Privacy Policy"));
_lbl.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_lbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
_lbl.setTextSize((float) (18));
_lbl.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL));
_lbl.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
// The privacy label sits 1 dip below the setting row, full width and 40 dip tall, with its click
// going to _privacylbl_click.
_top = (int) (_top+_btw+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1)));
mostCurrent._activity.AddView((android.view.View)(_lbl.getObject()),(int) (0),_top,anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
return "";
}
/**
 * Drags the help pages with the finger and, on release, either snaps back or moves one page. Move
 * events are the only ones that shift panels; down records the start, and up decides the target.
 */
public static String  _panels_touch(int _action,float _x,float _y) throws Exception{
if (_action==android.view.MotionEvent.ACTION_MOVE) { 
// Moves are throttled. A move less than 20 ms after the last applied move, or less than 1 dip from
// the last applied x, is ignored.
if (anywheresoftware.b4a.keywords.Common.DateTime.getNow()-_lastmove<20 || anywheresoftware.b4a.keywords.Common.Abs(anywheresoftware.b4a.keywords.Common.Round(_x)-_lastx)<anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (1))) { 
if (true) return "";
 };
 };
switch (BA.switchObjectToInt(_action,android.view.MotionEvent.ACTION_DOWN,android.view.MotionEvent.ACTION_UP,android.view.MotionEvent.ACTION_MOVE)) {
case 0:
_startx = _x;
_lastx = (float) (anywheresoftware.b4a.keywords.Common.Round(_x));
_starty = _y;
 break;
case 1:
// A release more than 20% of the screen height away vertically from the start snaps back to the
// current page.
if (anywheresoftware.b4a.keywords.Common.Abs(_y-_starty)>anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (20),mostCurrent.activityBA)) { 
_changepanel(mostCurrent._sd.currentPanel);
if (true) return "";
 };
// On a 1080 px wide screen the distance threshold is 324 px. The first branch fires when the
// panel's left plus the horizontal drag exceeds it, or when the release x lies more than 20 px
// left of the last applied x. The second branch mirrors both tests, and anything else snaps back.
if ((mostCurrent._sd.Panels[mostCurrent._sd.currentPanel].getLeft()+anywheresoftware.b4a.keywords.Common.Round(_x)-_startx)>anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA) || _lastx-anywheresoftware.b4a.keywords.Common.Round(_x)>20) {
_changepanel(mostCurrent._slidingpanels._panel_right);
 }else if ((_startx-(mostCurrent._sd.Panels[mostCurrent._sd.currentPanel].getLeft()+anywheresoftware.b4a.keywords.Common.Round(_x)))>anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (30),mostCurrent.activityBA) || anywheresoftware.b4a.keywords.Common.Round(_x)-_lastx>20) {
_changepanel(mostCurrent._slidingpanels._panel_left);
 }else {
_changepanel(mostCurrent._sd.currentPanel);
 };
 break;
case 2:
_lastmove = anywheresoftware.b4a.keywords.Common.DateTime.getNow();
if (_lastx!=anywheresoftware.b4a.keywords.Common.Round(_x)) { 
_lastx = (float) (anywheresoftware.b4a.keywords.Common.Round(_x));
// Each applied move shifts the current panel by the rounded distance from the gesture start. The
// neighbours are then placed one full screen width to its left and right.
mostCurrent._sd.Panels[mostCurrent._sd.currentPanel].setLeft((int) (mostCurrent._sd.Panels[mostCurrent._sd.currentPanel].getLeft()+anywheresoftware.b4a.keywords.Common.Round(_x)-anywheresoftware.b4a.keywords.Common.Round(_startx)));
if (mostCurrent._sd.rotate) { 
// With wrapping, neighbour indexes are taken modulo the page count. With 4 panels and current 0,
// the left neighbour is 3 and the right neighbour is 1.
mostCurrent._sd.Panels[(int) ((mostCurrent._sd.currentPanel-1+mostCurrent._sd.Panels.length)%mostCurrent._sd.Panels.length)].setLeft((int) (mostCurrent._sd.Panels[mostCurrent._sd.currentPanel].getLeft()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)));
mostCurrent._sd.Panels[(int) ((mostCurrent._sd.currentPanel+1)%mostCurrent._sd.Panels.length)].setLeft((int) (mostCurrent._sd.Panels[mostCurrent._sd.currentPanel].getLeft()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)));
 }else {
// Without wrapping, the first page has no left neighbour and the last has no right neighbour, so
// those updates are skipped to stay inside the array.
if (mostCurrent._sd.currentPanel>0) { 
mostCurrent._sd.Panels[mostCurrent._sd.currentPanel-1].setLeft((int) (mostCurrent._sd.Panels[mostCurrent._sd.currentPanel].getLeft()-anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)));
 };
if (mostCurrent._sd.currentPanel<mostCurrent._sd.Panels.length-1) { 
mostCurrent._sd.Panels[mostCurrent._sd.currentPanel+1].setLeft((int) (mostCurrent._sd.Panels[mostCurrent._sd.currentPanel].getLeft()+anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)));
 };
 };
 };
 break;
}
;
return "";
}
/**
 * pnlmask is initialized with the event prefix PnlMask in _activity_create, so its clicks arrive
 * here and do nothing.
 */
public static String  _pnlmask_click() throws Exception{
return "";
}
/**
 * Opens the privacy policy address with an ACTION_VIEW intent, leaving it to whatever app handles
 * that kind of address.
 */
public static String  _privacylbl_click() throws Exception{
anywheresoftware.b4a.objects.IntentWrapper _in = null;
_in = new anywheresoftware.b4a.objects.IntentWrapper();
_in.Initialize(_in.ACTION_VIEW,"https://privacy.example/policy");
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(_in.getObject()));
return "";
}

/**
 * Runs _process_globals of this module and of the thirteen others listed, once per process. The
 * flag is set before the calls, so an exception is rethrown unchecked and the calls are not
 * attempted again.
 */
public static void initializeProcessGlobals() {
    
    if (main.processGlobalsRun == false) {
	    main.processGlobalsRun = true;
		try {
		        main._process_globals();
game1._process_globals();
datamod._process_globals();
starter._process_globals();
wheel._process_globals();
showscore._process_globals();
showvideo._process_globals();
checkfordaily._process_globals();
checkforuse._process_globals();
dbutils._process_globals();
firebasemessaging._process_globals();
shelp1._process_globals();
slidingpanels._process_globals();
statemanager._process_globals();
		
        } catch (Exception e) {
			throw new RuntimeException(e);
		}
    }
}
/**
 * Creates the objects that outlive any single activity instance, namely the two timers and the
 * database wrapper, and resets the help start page.
 */
public static String  _process_globals() throws Exception{
_timer1 = new Timer();
_sql1 = new SQL();
_tmranimation = new Timer();
_currentpanelbeforepaused = 0;
return "";
}
/**
 * Receives the stars ImageView that _makelayout passed through _callsubdelayedplus2 as the first
 * element of the argument array, and detaches it from its parent.
 */
public static String  _remove_stars(Object[] _args) throws Exception{
ImageViewWrapper _iv = null;
_iv = new ImageViewWrapper();
_iv.setObject((ImageView)(_args[0]));
_iv.RemoveView();
return "";
}
/**
 * Finds the named enter and exit animations as static fields of the app's R$anim class, using
 * BA.packageName, and passes their ids to overridePendingTransition on the current activity. For
 * example, names fade_in and fade_out are read as fields of <package>.R$anim. That call only
 * affects the transition just started or finished, so it has to follow a StartActivity or finish.
 */
public static String  _setanimation(String _enter,String _exit) throws Exception{
anywheresoftware.b4a.agraham.reflection.Reflection _r = null;
String _packagename = "";
int _enterresource = 0;
int _exitresource = 0;
_r = new anywheresoftware.b4a.agraham.reflection.Reflection();
_packagename = "";
_enterresource = 0;
_exitresource = 0;
_packagename = BA.ObjectToString(_r.GetStaticField("anywheresoftware.b4a.BA","packageName"));
_enterresource = (int)(BA.ObjectToNumber(_r.GetStaticField(_packagename+".R$anim",_enter)));
_exitresource = (int)(BA.ObjectToNumber(_r.GetStaticField(_packagename+".R$anim",_exit)));
_r.Target = (Object)(_r.GetActivity(processBA));
_r.RunMethod4("overridePendingTransition",new Object[]{(Object)(_enterresource),(Object)(_exitresource)},new String[]{"java.lang.int","java.lang.int"});
return "";
}
/**
 * Reads the tag of the setting button that was pressed through Sender. Tag 1 opens the settings
 * overlay. Tag 2 loads MyLastScore, 0 if missing, into datamod and opens the score activity. Tag 3
 * opens the help slider.
 */
public static String  _setbt_click() throws Exception{
anywheresoftware.b4a.objects.ButtonWrapper _bt = null;
_bt = new anywheresoftware.b4a.objects.ButtonWrapper();
_bt.setObject((android.widget.Button)(anywheresoftware.b4a.keywords.Common.Sender(mostCurrent.activityBA)));
switch (BA.switchObjectToInt(_bt.getTag(),(Object)(1),(Object)(2),(Object)(3))) {
case 0:
_showsetscreen1();
 break;
case 1:
mostCurrent._datamod._mysendscore = (int)(Double.parseDouble(mostCurrent._statemanager._getsetting2(mostCurrent.activityBA,"MyLastScore",BA.NumberToString(0))));
anywheresoftware.b4a.keywords.Common.StartActivity(processBA,(Object)(showscore.getObject()));
 break;
case 2:
_showhelp();
 break;
}
;
return "";
}
/**
 * Closes the settings overlay the same way the help close button does, and clears the flag so the
 * back key leaves the activity again.
 */
public static String  _setbtclose_click() throws Exception{
mostCurrent._pnlmask.RemoveAllViews();
mostCurrent._pnlmask.RemoveView();
_showhelpscreen = anywheresoftware.b4a.keywords.Common.False;
return "";
}
/**
 * Builds a state list with the pressed bitmap for state_pressed and the normal bitmap for every
 * other state. The pressed state must be added before the catch-all, because a state list uses the
 * first entry that matches.
 */
public static String  _setbuttonback(ButtonWrapper _bt,String _filename,String _pressname) throws Exception{
anywheresoftware.b4a.objects.drawable.StateListDrawable _d = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _b1 = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _b2 = null;
CanvasWrapper.BitmapWrapper _cb1 = null;
CanvasWrapper.BitmapWrapper _cb2 = null;
_d = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
_b1 = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_b2 = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_cb1 = new CanvasWrapper.BitmapWrapper();
_cb2 = new CanvasWrapper.BitmapWrapper();
_cb1.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_filename);
_cb2.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_pressname);
_b1.Initialize((android.graphics.Bitmap)(_cb1.getObject()));
_b2.Initialize((android.graphics.Bitmap)(_cb2.getObject()));
_d.Initialize();
_d.AddState(android.R.attr.state_pressed,(android.graphics.drawable.Drawable)(_b2.getObject()));
_d.AddCatchAllState((android.graphics.drawable.Drawable)(_b1.getObject()));
_bt.setBackground((android.graphics.drawable.Drawable)(_d.getObject()));
return "";
}
/**
 * Covers the screen above the banner with a white mask at alpha 50 of 255 and fills it with four
 * help pages, sc1 to sc4. Each page is full width and 1.03 times as tall, centered vertically, and
 * placed one screen width to the right until the slider moves it. The method then sets up the
 * slider and the page indicator, moves to page 0, and adds a close button at the top-right of the
 * page area.
 */
public static String  _showhelp() throws Exception{
PanelWrapper[] _panels = null;
int _w = 0;
int _h = 0;
int _p_counter = 0;
ButtonWrapper _b1 = null;
// The mask is cleared and detached first, so it can be reused each time help is opened.
mostCurrent._pnlmask.RemoveAllViews();
mostCurrent._pnlmask.RemoveView();
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnlmask.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_getadsheight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
mostCurrent._pnlmask.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (50),(int) (255),(int) (255),(int) (255)));
mostCurrent._pnlmask.BringToFront();
mostCurrent._pnlmask.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
_panels = new PanelWrapper[(int) (4)];
{
int d0 = _panels.length;
for (int i0 = 0;i0 < d0;i0++) {
_panels[i0] = new PanelWrapper();
}
}
;
_w = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA);
_h = (int) (_w*1.03);
int _panels_index = _panels.length-1;
{
final int step5 = 1;
final int limit5 = _panels_index;
_p_counter = (int) (0) ;
for (;_p_counter <= limit5 ;_p_counter = _p_counter + step5 ) {
// The event prefix panels sends touches on each page to _panels_touch.
_panels[_p_counter].Initialize(mostCurrent.activityBA,"panels");
_panels[_p_counter].SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"help/sc"+BA.NumberToString((_p_counter+1))+".png").getObject()));
mostCurrent._pnlmask.AddView((android.view.View)(_panels[_p_counter].getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) ((anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_h)/(double)2),_w,_h);
 }
};
mostCurrent._activebitmap.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"help/indicator_active.png");
mostCurrent._inactivebitmap.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"help/indicator_inactive.png");
mostCurrent._sd.Initialize();
mostCurrent._slidingpanels._initialize(mostCurrent.activityBA,mostCurrent._sd,_panels,anywheresoftware.b4a.keywords.Common.True,(int) (150));
mostCurrent._sd.currentPanel = _currentpanelbeforepaused-1;
// The indicator sits at 85% of the page height. On a 1080 by 1920 screen the page is 1112 px tall
// with its top at 404, so the indicator top is 1349.
int _indtop = (int) ((anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_h)/(double)2+_h-_h*0.15);
mostCurrent._indicator = mostCurrent._slidingpanels._createpageindicator(mostCurrent.activityBA,_panels.length,mostCurrent._inactivebitmap,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (120)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
mostCurrent._pnlmask.AddView((android.view.View)(mostCurrent._indicator.getObject()),(int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (120)))/(double)2),_indtop,anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (120)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20)));
mostCurrent._indicator.BringToFront();
mostCurrent._indicator.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
_changepanel((int) (0));
_b1 = new ButtonWrapper();
_b1.Initialize(mostCurrent.activityBA,"BtHelpClose");
// The close button is a square 8% of the width, 2 dip from the right edge and level with the top
// of the pages.
int _bsize = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)*0.08);
int _btop = (int) ((anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_h)/(double)2);
mostCurrent._pnlmask.AddView((android.view.View)(_b1.getObject()),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-_bsize-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),_btop,_bsize,_bsize);
_setbuttonback(_b1,"help/closebt.png","help/closebt-p.png");
// Setting the flag lets the back key close the help instead of the activity.
_showhelpscreen = anywheresoftware.b4a.keywords.Common.True;
return "";
}
/**
 * Opens the settings overlay on the same translucent mask. It contains a panel of full width and
 * 1.28 times as tall, centered vertically, a transparent close button near its bottom, and the
 * sound and screen buttons, whose tags and images come from the saved settings.
 */
public static String  _showsetscreen1() throws Exception{
int _w = 0;
int _h = 0;
int _left = 0;
int _top = 0;
int _s = 0;
PanelWrapper _setpnl = null;
mostCurrent._activity.AddView((android.view.View)(mostCurrent._pnlmask.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),(int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_getadsheight()-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
mostCurrent._pnlmask.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (50),(int) (255),(int) (255),(int) (255)));
mostCurrent._pnlmask.BringToFront();
mostCurrent._pnlmask.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
_w = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA);
_h = (int) (_w*1.28);
_left = (int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-_w)/(double)2);
_top = (int) ((anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA)-_h)/(double)2);
_setpnl = new PanelWrapper();
if (anywheresoftware.b4a.keywords.Common.Not(_setpnl.IsInitialized())) { 
_setpnl.Initialize(mostCurrent.activityBA,"");};
_setpnl.RemoveAllViews();
mostCurrent._pnlmask.AddView((android.view.View)(_setpnl.getObject()),_left,_top,_w,_h);
_setpnl.BringToFront();
_setpnl.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
_setpnl.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"set1.png").getObject()));
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._setbtclose.IsInitialized())) { 
mostCurrent._setbtclose.Initialize(mostCurrent.activityBA,"SetBtClose");};
// Sizes come from the panel's width and height, which hold the values passed to AddView just
// above, so the panel must be added first. At 1080 px wide the panel is 1382 px tall.
_s = (int) (_setpnl.getWidth()*0.2);
mostCurrent._setbtclose.RemoveView();
// The close button is a square 20% of the panel width, 40% in from the left and 83% down. In the
// example it is 216 px square at left 432 and top 1147.
_setpnl.AddView((android.view.View)(mostCurrent._setbtclose.getObject()),(int) (_setpnl.getWidth()*0.4),(int) (_setpnl.getHeight()*0.83),_s,_s);
mostCurrent._setbtclose.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_top = (int) (_setpnl.getHeight()*0.2);
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._btsound.IsInitialized())) { 
mostCurrent._btsound.Initialize(mostCurrent.activityBA,"BtSound");
 };
mostCurrent._btsound.RemoveView();
// The sound and screen buttons are centered squares 30% of the panel width. The screen button sits
// below the sound button with a gap of 5% of the panel height.
_s = (int) (_setpnl.getWidth()*0.3);
_setpnl.AddView((android.view.View)(mostCurrent._btsound.getObject()),(int) ((_setpnl.getWidth()-_s)/(double)2),_top,_s,_s);
// A missing SoundState reads as 1, so the button shows sound on by default. The tag is set to
// match, so that _btsound_click can toggle from it.
_soundstate = (int)(Double.parseDouble(mostCurrent._statemanager._getsetting2(mostCurrent.activityBA,"SoundState",BA.NumberToString(1))));
if (_soundstate==1) { 
mostCurrent._btsound.setTag((Object)(1));
mostCurrent._btsound.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"buttons/btsoundon.png").getObject()));
 }else {
mostCurrent._btsound.setTag((Object)(2));
mostCurrent._btsound.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"buttons/btsoundoff.png").getObject()));
 };
_top = (int) (_top+_s+(_setpnl.getHeight()*0.05));
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._btscreen.IsInitialized())) { 
mostCurrent._btscreen.Initialize(mostCurrent.activityBA,"BtScreen");};
mostCurrent._btscreen.RemoveView();
_setpnl.AddView((android.view.View)(mostCurrent._btscreen.getObject()),(int) ((_setpnl.getWidth()-_s)/(double)2),_top,_s,_s);
// ScreenState defaults to 2, so the screen button shows the off image until it is turned on.
_screenstate = (int)(Double.parseDouble(mostCurrent._statemanager._getsetting2(mostCurrent.activityBA,"ScreenState",BA.NumberToString(2))));
if (_screenstate==1) { 
mostCurrent._btscreen.setTag((Object)(1));
mostCurrent._btscreen.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"buttons/btscreenon.png").getObject()));
 }else {
mostCurrent._btscreen.setTag((Object)(2));
mostCurrent._btscreen.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"buttons/btscreenoff.png").getObject()));
 };
// Setting the flag lets the back key close this overlay as well.
_showhelpscreen = anywheresoftware.b4a.keywords.Common.True;
return "";
}
/**
 * Builds a full-screen splash panel raised 5 dip above the menu. It holds the app icon at 60% of
 * the width with the icon's own aspect ratio, a white title label, a yellow loading indicator, a
 * frame animation image and a yellow bottom label. It then starts the 200 ms splash timer.
 */
public static String  _showsplach() throws Exception{
int _w = 0;
int _h = 0;
int _left = 0;
int _top = 0;
ImageViewWrapper _imgsplahintro = null;
CanvasWrapper.BitmapWrapper _bsplach = null;
LabelWrapper _lapp = null;
LabelWrapper _lbt = null;
_mywidth = anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA);
_myheight = anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),mostCurrent.activityBA);
anywheresoftware.b4a.keywords.Common.LogImpl("42359302","ShowSplach",0);
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._stimer.IsInitialized())) { 
// The splash timer is initialized once per instance with a 200 ms interval, and this method
// enables it at its end.
mostCurrent._stimer.Initialize(processBA,"STimer",(long) (200));};
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._spnl.IsInitialized())) { 
mostCurrent._spnl.Initialize(mostCurrent.activityBA,"");};
// The panel is cleared and detached first, so building the splash again does not stack old views
// or add the panel twice.
mostCurrent._spnl.RemoveAllViews();
mostCurrent._spnl.RemoveView();
mostCurrent._activity.AddView((android.view.View)(mostCurrent._spnl.getObject()),(int) (0),(int) (0),_mywidth,_myheight);
mostCurrent._spnl.BringToFront();
mostCurrent._spnl.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
mostCurrent._spnl.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"anim/b1.png").getObject()));
_imgsplahintro = new ImageViewWrapper();
_bsplach = new CanvasWrapper.BitmapWrapper();
_bsplach.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"appicon.png");
_w = (int) (_mywidth*0.6);
// The height is the width times height over width of the bitmap.
_h = (int) (_w*(((double)(_bsplach.getHeight())/_bsplach.getWidth())));
_left = (int) ((_mywidth-_w)/(double)2);
_top = (int) (_myheight*0.05);
_imgsplahintro.Initialize(mostCurrent.activityBA,"");
mostCurrent._spnl.AddView((android.view.View)(_imgsplahintro.getObject()),_left,_top,_w,_h);
_imgsplahintro.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_imgsplahintro.setBitmap((android.graphics.Bitmap)(_bsplach.getObject()));
_lapp = new LabelWrapper();
_lapp.Initialize(mostCurrent.activityBA,"");
_lapp.setText(BA.ObjectToCharSequence("شيف الكلمات"));
_lapp.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_lapp.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.White);
_lapp.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL));
// Both labels use a bold font loaded from the assets folder, and _checkmyfontsize then sizes their
// text to the label height.
_lapp.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("droidnaskh-bold.ttf"));
_lapp.BringToFront();
_top = (int) (_top+_h+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10)));
mostCurrent._spnl.AddView((android.view.View)(_lapp.getObject()),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)),_top,(int) (_mywidth-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (10))),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
_checkmyfontsize(_lapp);
_top = (int) (_top+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (60)));
mostCurrent._li1.Initialize(processBA,(int) (0));
// The loading indicator is 30% of the width and starts at 35% of the width, so it is centered, 40
// dip tall and directly under the title label.
mostCurrent._spnl.AddView((android.view.View)(mostCurrent._li1.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)*0.7/(double)2),_top,(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)*0.3),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
mostCurrent._li1.setIndicatorId((int) (0));
mostCurrent._li1.setIndicatorColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
_top = (int) (_top+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
if (anywheresoftware.b4a.keywords.Common.Not(mostCurrent._animimg.IsInitialized())) { 
mostCurrent._animimg.Initialize(mostCurrent.activityBA,"");};
// The animation starts at 60% of the width with a height of 0.79 times that. With a square icon on
// a 1080 by 1920 screen at density 3, the free area starts at 1074 and the 648 by 511 px frame
// fits without shrinking.
_left = (int) (_mywidth*0.6);
_h = (int) (_left*0.79);
// shrink the animation until it fits above the bottom label
while (!(_h<(_myheight-_top-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (20))))) {
_left = (int) (_left-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5)));
_h = (int) (_left*0.79);
 };
mostCurrent._spnl.AddView((android.view.View)(mostCurrent._animimg.getObject()),(int) ((_mywidth-_left)/(double)2),0+_top,_left,_h);
mostCurrent._animimg.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
mostCurrent._animimg.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"anim/anim0.png").getObject()));
_lbt = new LabelWrapper();
_lbt.Initialize(mostCurrent.activityBA,"");
_lbt.setText(BA.ObjectToCharSequence("Train Your Brain"));
_lbt.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
_lbt.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.Yellow);
_lbt.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL));
_lbt.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.LoadFromAssets("droidnaskh-bold.ttf"));
_lbt.BringToFront();
mostCurrent._spnl.AddView((android.view.View)(_lbt.getObject()),(int) (0),(int) (_myheight-anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40))),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (40)));
_checkmyfontsize(_lbt);
// The tick counter is reset here, so both the 20-tick and the 60-tick limits count from the moment
// this splash appears.
_timercounter = (int) (0);
mostCurrent._stimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
return "";
}
/**
 * Each tick moves to the next of the eight frames and loads anim<n>.png. From the 20th tick, once
 * the interstitial is ready, the timer stops, the ad is shown and MainAdsCount is saved as 0; the
 * splash then stays until _iad_adclosed removes it. If no ad has been shown by the 60th tick, the
 * splash is removed and the wheel check runs here. An exception stops the timer and removes the
 * splash without the wheel check.
 */
public static String  _stimer_tick() throws Exception{
try { _animcounter = (int) (_animcounter+1);
if (_animcounter>7) { 
_animcounter = (int) (0);};
mostCurrent._animimg.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"anim/anim"+BA.NumberToString(_animcounter)+".png").getObject()));
_timercounter = (int) (_timercounter+1);
if (mostCurrent._iad.getReady() && _timercounter>=20) { 
mostCurrent._stimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._iad.Show();
mostCurrent._statemanager._setsetting(mostCurrent.activityBA,"MainAdsCount",BA.NumberToString(0));
mostCurrent._statemanager._savesettings(mostCurrent.activityBA);
 }else if(_timercounter>=60) {
mostCurrent._stimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._spnl.RemoveAllViews();
mostCurrent._spnl.RemoveView();
_check_wheel();
 };
 } 
       catch (Exception e11) {
			processBA.setLastException(e11);
anywheresoftware.b4a.keywords.Common.LogImpl("42424850","error",0);
mostCurrent._stimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
mostCurrent._spnl.RemoveAllViews();
mostCurrent._spnl.RemoveView();
 };
return "";
}
/**
 * Runs once a second. It cycles img2 through b1, b2 and b3, swaps the light image between light1
 * and light2 using its Boolean tag as the current state, and alternates the start button between
 * its normal and enlarged size.
 */
public static String  _timer1_tick() throws Exception{
String _st = "";
int _w2 = 0;
int _h2 = 0;
int _top = 0;
int _w3 = 0;
_imgcounter = (int) (_imgcounter+1);
if (_imgcounter>3) { 
_imgcounter = (int) (1);};
_st = "b"+BA.NumberToString(_imgcounter)+".png";
mostCurrent._img2.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_st).getObject()));
// The tag starts as True from _makelayout, so the first tick shows light2.
if (mostCurrent._imglight.getTag().equals((Object)(anywheresoftware.b4a.keywords.Common.True))) { 
mostCurrent._imglight.setTag((Object)(anywheresoftware.b4a.keywords.Common.False));
mostCurrent._imglight.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"light2.png").getObject()));
 }else {
mostCurrent._imglight.setTag((Object)(anywheresoftware.b4a.keywords.Common.True));
mostCurrent._imglight.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"light1.png").getObject()));
 };
// the start button alternately grows by 10% and returns to its normal size
if (_btnowstate==anywheresoftware.b4a.keywords.Common.False) { 
_btnowstate = anywheresoftware.b4a.keywords.Common.True;
_w2 = (int) (mostCurrent._bt1.getWidth()+(mostCurrent._bt1.getWidth()*0.1));
_h2 = (int) (mostCurrent._bt1.getHeight()+(mostCurrent._bt1.getHeight()*0.1));
// The enlarged button is 10% wider and taller and moves up by half the added height. At 540 by 199
// px it becomes 594 by 218, left 243 and 9 px higher, animated over 300 ms.
_top = _topv2-(int) ((mostCurrent._bt1.getHeight()*0.1)/(double)2);
mostCurrent._bt1.SetLayoutAnimated((int) (300),(int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-_w2)/(double)2),_top,_w2,_h2);
 }else {
_btnowstate = anywheresoftware.b4a.keywords.Common.False;
// The shrink step recomputes the size from the screen width instead of the current size. The
// button returns to exactly half the width and 0.37 as tall at _topv2.
_w3 = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)*0.5);
mostCurrent._bt1.SetLayoutAnimated((int) (300),(int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),mostCurrent.activityBA)-_w3)/(double)2),_topv2,_w3,(int) (_w3*0.37));
 };
return "";
}
}
