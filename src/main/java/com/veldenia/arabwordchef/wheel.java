/*
 * Shows a spinning wheel screen that awards help points. Once the activity has laid out,
 * activity_create sizes the wheel, arrow, stop button and points panel from the screen size, then
 * starts regular redraws of an accelerated surface whose Surface_Draw handler advances a shared
 * rotation angle. Pressing the stop button starts a one-shot timer whose tick sets _btok; from
 * then on each frame lowers the speed until it reaches 5 and picks a stop angle at the end of the
 * current 45 degree sector. When the angle reaches that stop, _stopprocess turns it into 20 to 55
 * points, adds them to the stored HelpPoint setting and starts the coin animation, and the last
 * coin removed brings up a final overlay that returns to main when tapped. All spin state lives in
 * static fields shared by these handlers, and they reach views through mostCurrent, so they expect
 * an instance to be current. The rest of the class passes Android lifecycle, menu, key and
 * permission callbacks into the B4A event system.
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
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.ActivityWrapper;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Activity that hosts the wheel. Its static fields keep the spin state between frames so that the
 * draw handler, the timer tick and the button click can all read and change it.
 */
public class wheel extends Activity implements B4AActivity{
	/**
	 * The instance currently in front. It is set in onCreate and onResume and cleared in onPause,
	 * and every static handler below reaches its views through it, so those handlers fail with a
	 * null pointer if they run while no instance is current.
	 */
	public static wheel mostCurrent;
	/**
	 * Reset to false in onCreate. WaitForLayout sets it once the layout has a nonzero width, and
	 * after that any further posted WaitForLayout runs return at once.
	 */
	static boolean afterFirstLayout;
	/**
	 * True until the first activity_create of this process has been raised. It is passed to that
	 * event as the first-time flag and cleared right after.
	 */
	static boolean isFirst = true;
    private static boolean processGlobalsRun = false;
	BALayout layout;
	/**
	 * Shared by the whole process. The first onCreate builds it, and later recreations of the
	 * activity reuse it, so event subs stay loaded across instances.
	 */
	public static BA processBA;
	/**
	 * Built per instance in afterFirstLayout and null until then. onResume uses that null to avoid
	 * raising a resume while creation is still waiting for layout.
	 */
	BA activityBA;
    ActivityWrapper _activity;
    ArrayList<B4AMenuItem> menuItems;
	/**
	 * Read in onCreate to set the full-screen window flag before the content view is set.
	 */
	public static final boolean fullScreen = true;
	/**
	 * When false, onCreate requests a window with no title bar.
	 */
	public static final boolean includeTitle = false;
    /**
     * Points to an instance that paused without finishing, so that the next onCreate can finish
     * it. Because the reference is weak, it does not keep that activity from being garbage
     * collected.
     */
    public static WeakReference<Activity> previousOne;
    /**
     * Null means the check has not run yet. The first key press fills it with whether an
     * activity_keypress sub exists, and later presses reuse that cached answer.
     */
    private Boolean onKeySubExist = null;
    private Boolean onKeyUpSubExist = null;
    
public Common __c = null;
public anywheresoftware.b4a.objects.PanelWrapper _whlpnl = null;
public flm.b4a.animationplus.AnimationPlusWrapper _animplus = null;
public flm.b4a.accelerview.AcceleratedSurface _mysurface = null;
public static anywheresoftware.b4a.objects.Timer _mytimer = null;
public static anywheresoftware.b4a.objects.Timer _animtimer = null;
/**
 * Time between the last two draws in seconds, recomputed each frame from the surface's elapsed
 * milliseconds.
 */
public static double _secs = 0;
/**
 * Frames drawn so far. Surface2_Draw only starts slowing the wheel once this passes 50.
 */
public static int _framecount = 0;
/**
 * Degrees added to the wheel angle each frame. It is set to 22 in activity_create and lowered by 1
 * per frame once slowing starts.
 */
public static int _rotationspeed = 0;
/**
 * Once true, the angle is clamped to _stopat and no further slowing or stop choice happens.
 */
public static boolean _trytostop = false;
/**
 * Target angle picked while slowing: 45 times the sector number, so a value from 45 to 360.
 * _stopprocess maps 360 to 0.
 */
public static int _stopat = 0;
public static int _whw = 0;
public static int _whh = 0;
public static int _whleft = 0;
public static int _whtop = 0;
/**
 * Current wheel angle in degrees. Each frame first resets it to 0 when it is 360 or more, then
 * adds the speed, so it can briefly exceed 360.
 */
public static int _whrotation = 0;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _whbitmap = null;
public anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _arrowbmb = null;
/**
 * Arrow width and height are equal, at 30% of the screen width.
 */
public static int _arw = 0;
public static int _arh = 0;
public static int _arleft = 0;
public static int _artop = 0;
/**
 * Angle at which the arrow bitmap is drawn, recomputed every frame.
 */
public static int _arrotation = 0;
public anywheresoftware.b4a.objects.MediaPlayerWrapper _mp1 = null;
/**
 * Coin target point, copied from the help points panel position in activity_create.
 */
public static int _coinendx = 0;
/**
 * Coin start point, set to the screen center each time _makecoineffect runs.
 */
public static int _coinstartx = 0;
public static int _coinendy = 0;
public static int _coinstarty = 0;
public anywheresoftware.b4a.objects.ButtonWrapper _btstop = null;
/**
 * Set by the timer tick. Together with _trytostop it tells Surface_Draw when to start slowing.
 */
public static boolean _btok = false;
public anywheresoftware.b4a.objects.LabelWrapper _helplbl = null;
public anywheresoftware.b4a.objects.PanelWrapper _pnlcover = null;
public anywheresoftware.b4a.objects.ImageViewWrapper _animimg = null;
public com.veldenia.arabwordchef.main _main = null;
public com.veldenia.arabwordchef.game1 _game1 = null;
public com.veldenia.arabwordchef.datamod _datamod = null;
public com.veldenia.arabwordchef.starter _starter = null;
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
  * Calls, by reflection, the static initializeProcessGlobals of the main class in the same
  * package. Any failure, including a missing class or method, is rethrown as a RuntimeException.
  */
 public static void initializeProcessGlobals() {
             try {
                Class.forName(BA.applicationContext.getPackageName() + ".main").getMethod("initializeProcessGlobals", new Class[] {}).invoke(null, null);
            } catch (Exception e) {
                throw new RuntimeException(e);
            }
    
    }
public static Class<?> getObject() {
		return wheel.class;
	}
    /**
     * Runnable posted by onResume so that activity_resume is raised after the current message. It
     * holds the activity weakly, so a queued message does not keep a closed activity alive.
     */
    private static class ResumeMessage implements Runnable {
        private final WeakReference<Activity> activity;
        public ResumeMessage(Activity activity) {
            this.activity = new WeakReference<Activity>(activity);
        }
        public void run() {
            wheel mc = mostCurrent;
            // Does nothing if, by the time it runs, another instance has become current or none
            // is, because the activity may have paused or been replaced after the post.
            if (mc == null || mc != activity.get())
                return;
            // The activity is marked as not paused before the resume event is raised.
            processBA.setActivityPaused(false);
            BA.LogInfo("** Activity (wheel) Resume **");
		    if (mc == mostCurrent) processBA.raiseEvent(mc._activity, "activity_resume", (Object[]) null);

        }
    }
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mostCurrent = this;
        // Only the first creation in the process builds processBA. It loads the subs found on this
        // class and records the screen density used for dip scaling.
        if (processBA == null) {
		    processBA = new BA(this.getApplicationContext(), null, null, "com.veldenia.arabwordchef", "com.veldenia.arabwordchef.wheel");
            processBA.loadHtSubs(this.getClass());
            float deviceScale = getApplicationContext().getResources().getDisplayMetrics().density;
            BALayout.setDeviceScale(deviceScale);
            
        }
        else if (previousOne != null) {
			Activity p = previousOne.get();
			if (p != null && p != this) {
                BA.LogInfo("Killing previous instance (wheel).");
				p.finish();
			}
		}
        // Marked paused until afterFirstLayout has raised create and resume.
        processBA.setActivityPaused(true);
        processBA.runHook("oncreate", this, null);
		// Window features must be requested before setContentView, which Android enforces, so both
		// window settings come before the layout is attached.
		if (!includeTitle) {
        	this.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        }
        if (fullScreen) {
        	getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,   
        			WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
		
        
        // Clears the link to the old instance's activityBA until afterFirstLayout builds a new
        // one.
        processBA.sharedProcessBA.activityBA = null;
		layout = new BALayout(this);
		setContentView(layout);
		// Resets the flag so that the WaitForLayout posted for this instance does its work.
		afterFirstLayout = false;
        WaitForLayout wl = new WaitForLayout();
        // If the helper reports true, the layout wait starts after 5 ms.
        if (anywheresoftware.b4a.objects.ServiceHelper.StarterHelper.startFromActivity(this, processBA, wl, false))
		    BA.handler.postDelayed(wl, 5);

	}
	/**
	 * Polls every 5 ms until the layout has been measured, then starts the B4A creation sequence
	 * exactly once per onCreate.
	 */
	static class WaitForLayout implements Runnable {
		public void run() {
			if (afterFirstLayout)
				return;
            if (mostCurrent == null)
                return;
            
			// A width of 0 means the layout has not been measured yet, so the check is posted
			// again.
			if (mostCurrent.layout.getWidth() == 0) {
				BA.handler.postDelayed(this, 5);
				return;
			}
			// Fixes the layout params to the measured size, so that later percent-based sizes
			// refer to a stable width and height.
			mostCurrent.layout.getLayoutParams().height = mostCurrent.layout.getHeight();
			mostCurrent.layout.getLayoutParams().width = mostCurrent.layout.getWidth();
			afterFirstLayout = true;
			mostCurrent.afterFirstLayout();
		}
	}
	/**
	 * Builds the per-instance BA and wrapper, then raises globals, activity_create and
	 * activity_resume in that order. It returns early if this instance is no longer current.
	 */
	private void afterFirstLayout() {
        if (this != mostCurrent)
			return;
		activityBA = new BA(this, layout, processBA, "com.veldenia.arabwordchef", "com.veldenia.arabwordchef.wheel");
        
        // Gives the shared process BA a weak link to the new activity BA, replacing the null set
        // in onCreate.
        processBA.sharedProcessBA.activityBA = new java.lang.ref.WeakReference<BA>(activityBA);
        // Restarts view id numbering for the views this instance creates.
        anywheresoftware.b4a.objects.ViewWrapper.lastId = 0;
        _activity = new ActivityWrapper(activityBA, "activity");
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        // Only in shell mode: SHELL is raised on first creation, then CREATE with the new objects,
        // and the wrapper is initialized again for the shell.
        if (BA.isShellModeRuntimeCheck(processBA)) {
			if (isFirst)
				processBA.raiseEvent2(null, true, "SHELL", false);
			processBA.raiseEvent2(null, true, "CREATE", true, "com.veldenia.arabwordchef.wheel", processBA, activityBA, _activity, anywheresoftware.b4a.keywords.Common.Density, mostCurrent);
			_activity.reinitializeForShell(activityBA, "activity");
		}
        // Process globals and then the globals sub run before activity_create, because _globals
        // creates the view wrappers that _activity_create initializes.
        initializeProcessGlobals();		
        initializeGlobals();
        
        BA.LogInfo("** Activity (wheel) Create, isFirst = " + isFirst + " **");
        processBA.raiseEvent2(null, true, "activity_create", false, isFirst);
		isFirst = false;
		// Resume is raised here only if this instance is still current after activity_create
		// returns.
		if (this != mostCurrent)
			return;
        processBA.setActivityPaused(false);
        BA.LogInfo("** Activity (wheel) Resume **");
        processBA.raiseEvent(null, "activity_resume");
        // Called by reflection and only on Honeycomb or later, so the options menu is rebuilt with
        // the items added during create.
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
		if (menuItems == null)
			menuItems = new ArrayList<B4AMenuItem>();
		menuItems.add(item);
	}
	@Override 
	public boolean onCreateOptionsMenu(android.view.Menu menu) {
		super.onCreateOptionsMenu(menu);
        try {
            // When an action bar home click sub exists, the home button is enabled by reflection.
            // A failure is only printed.
            if (processBA.subExists("activity_actionbarhomeclick")) {
                Class.forName("android.app.ActionBar").getMethod("setHomeButtonEnabled", boolean.class).invoke(
                    getClass().getMethod("getActionBar").invoke(this), true);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
		// A hook that returns true takes over menu creation completely.
		if (processBA.runHook("oncreateoptionsmenu", this, new Object[] {menu}))
            return true;
        
		// With no items added, the method returns false, and Android then shows no menu.
		if (menuItems == null)
			return false;
		for (final B4AMenuItem bmi : menuItems) {
			android.view.MenuItem mi = menu.add(bmi.title);
			if (bmi.drawable != null)
				mi.setIcon(bmi.drawable);
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.HONEYCOMB) {
				try {
                    // Only items marked for the bar are shown in the action bar, and only when
                    // there is room.
                    if (bmi.addToBar) {
				        android.view.MenuItem.class.getMethod("setShowAsAction", int.class).invoke(mi, android.view.MenuItem.SHOW_AS_ACTION_IF_ROOM);
                    }
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			// Each click raises the item's event name, lower-cased, followed by "_click".
			mi.setOnMenuItemClickListener(new B4AMenuItemsClickListener(bmi.eventName.toLowerCase(BA.cul)));
		}
        
		return true;
	}
    
    @Override
	public boolean onOptionsItemSelected(android.view.MenuItem item) {
        // The action bar home button raises its own event and is consumed. Any other item goes to
        // the default handling.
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
            // Always returns true after the hook, so the menu is shown.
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
       // The focus event is raised only if a handler sub exists.
       super.onWindowFocusChanged(hasFocus);
       if (processBA.subExists("activity_windowfocuschanged"))
           processBA.raiseEvent2(null, true, "activity_windowfocuschanged", false, hasFocus);
    }
	/**
	 * Turns a native menu click into the B4A click event, with the item title as the sender.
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
    @Override
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // A hook that returns true consumes the key before any event is raised.
        if (processBA.runHook("onkeydown", this, new Object[] {keyCode, event}))
            return true;
		if (onKeySubExist == null)
			onKeySubExist = processBA.subExists("activity_keypress");
		if (onKeySubExist) {
            // On API 18 or later, the back key is consumed at once and the keypress event is
            // posted to run after this dispatch. The handler's result can then only decide whether
            // to finish.
            if (keyCode == android.view.KeyEvent.KEYCODE_BACK && android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.JELLY_BEAN_MR2) {
                    HandleKeyDelayed hk = new HandleKeyDelayed();
                    hk.kc = keyCode;
                   BA.handler.post(hk);
                    return true;
            }
            else {
                // Other keys run the event directly. A true result consumes the key, and false
                // falls through to the default handling.
                boolean res = new HandleKeyDelayed().runDirectly(keyCode);
                if (res)
                    return true;
            }
		}
		return super.onKeyDown(keyCode, event);
	}
    /**
     * Raises activity_keypress either posted or inline and turns the handler's answer into the
     * key-consumed result.
     */
    private class HandleKeyDelayed implements Runnable {
        int kc;
        public void run() {
            runDirectly(kc);
        }
        public boolean runDirectly(int keyCode) {
            Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keypress", false, keyCode);
		    // A null result, meaning no value came back, is treated the same as true: the key is
		    // consumed.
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
        // Key-up follows the same order: hook first, then the cached sub check, then the event,
        // where a null or true result consumes the key.
        if (processBA.runHook("onkeyup", this, new Object[] {keyCode, event}))
            return true;
		if (onKeyUpSubExist == null)
			onKeyUpSubExist = processBA.subExists("activity_keyup");
		if (onKeyUpSubExist) {
			Boolean res =  (Boolean)processBA.raiseEvent2(_activity, false, "activity_keyup", false, keyCode);
			if (res == null || res == true)
				return true;
		}
		return super.onKeyUp(keyCode, event);
	}
	@Override
	public void onNewIntent(android.content.Intent intent) {
        super.onNewIntent(intent);
		// Replaces the stored intent, so later getIntent calls return the newest one.
		this.setIntent(intent);
        processBA.runHook("onnewintent", this, new Object[] {intent});
	}
    @Override 
	public void onPause() {
		super.onPause();
        // A null _activity means afterFirstLayout never ran for this instance, so there is nothing
        // to pause.
        if (_activity == null)
            return;
        if (this != mostCurrent)
			return;
		// Open message boxes are dismissed before the pause event is raised.
		anywheresoftware.b4a.Msgbox.dismiss(true);
        BA.LogInfo("** Activity (wheel) Pause, UserClosed = " + activityBA.activity.isFinishing() + " **");
        if (mostCurrent != null)
            processBA.raiseEvent2(_activity, true, "activity_pause", false, activityBA.activity.isFinishing());		
        processBA.setActivityPaused(true);
        // Cleared so that posted work and static handlers skip this paused instance.
        mostCurrent = null;
        // Only an instance that is not finishing is remembered, so that a later onCreate can
        // finish it.
        if (!activityBA.activity.isFinishing())
			previousOne = new WeakReference<Activity>(this);
        anywheresoftware.b4a.Msgbox.isDismissing = false;
        processBA.runHook("onpause", this, null);
	}

	@Override
	public void onDestroy() {
        super.onDestroy();
		// Drops the paused-instance reference so that a new creation does not try to finish this
		// one.
		previousOne = null;
        processBA.runHook("ondestroy", this, null);
	}
    @Override 
	public void onResume() {
		super.onResume();
        // Becomes current again before the resume message is posted, which ResumeMessage checks.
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
        // The result goes to processBA first, and the hook only receives the request and result
        // codes.
        processBA.onActivityResult(requestCode, resultCode, data);
        processBA.runHook("onactivityresult", this, new Object[] {requestCode, resultCode});
	}
    private static void initializeGlobals() {
        // Raises the globals sub, which creates fresh view wrappers for this instance.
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
 * Builds the screen from percentages of the current size. On a 720 by 1280 screen the wheel is 648
 * square at left 36 and top 316, and the arrow is 216 square at left 252 and top 316 - 108 = 208,
 * so its center sits on the wheel's top edge.
 */
public static String  _activity_create(boolean _firsttime) throws Exception{
flm.b4a.accelerview.ImageUtils _imgu = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _p = null;
int _myw = 0;
int _myh = 0;
anywheresoftware.b4a.objects.PanelWrapper _pwl = null;
// The background image is loaded from the assets folder.
wheel.mostCurrent._activity.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"back2.jpg").getObject()));
// Wrappers are initialized only once, so they are not initialized a second time if this runs again
// with the same instance.
if (wheel.mostCurrent._whlpnl.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
wheel.mostCurrent._whlpnl.Initialize(wheel.mostCurrent.activityBA,"");};
if (wheel.mostCurrent._helplbl.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
wheel.mostCurrent._helplbl.Initialize(wheel.mostCurrent.activityBA,"");};
wheel.mostCurrent._mp1.Initialize();
// the wheel is square, 90% of the screen width, centered on the screen
_whw = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),wheel.mostCurrent.activityBA)*0.9);
wheel._whh = wheel._whw;
_whleft = (int) (((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),wheel.mostCurrent.activityBA)-_whw))/2.0);
_whtop = (int) (((anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),wheel.mostCurrent.activityBA)-_whh))/2.0);
// The event prefix "Surface" routes this surface's draw events to _surface_draw. Its fill is fully
// transparent, so the background shows through.
wheel.mostCurrent._mysurface.Initialize(wheel.mostCurrent.activityBA,"Surface",anywheresoftware.b4a.keywords.Common.True);
wheel.mostCurrent._mysurface.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (0),(int) (0),(int) (0),(int) (0)));
// The surface covers the whole screen, and the wheel and arrow are drawn onto it.
wheel.mostCurrent._activity.AddView((android.view.View)(wheel.mostCurrent._mysurface.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),wheel.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),wheel.mostCurrent.activityBA));
_imgu = new flm.b4a.accelerview.ImageUtils();
_p = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_p.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"wheel/wheel.png");
// The wheel bitmap is scaled once to the wheel size, so each frame only rotates it.
wheel.mostCurrent._whbitmap.setObject(_imgu.CreateScaledBitmap(_p,_whw,_whh,anywheresoftware.b4a.keywords.Common.True));
// the arrow sits centered on the top edge of the wheel
_arw = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),wheel.mostCurrent.activityBA)*0.3);
wheel._arh = wheel._arw;
_arleft = (int) (((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),wheel.mostCurrent.activityBA)-_arw))/2.0);
_artop = (int) (_whtop-_arh/2.0);
_arrotation = (int) (0);
_p.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"wheel/arrow.png");
wheel.mostCurrent._arrowbmb.setObject(_imgu.CreateScaledBitmap(_p,_arw,_arh,anywheresoftware.b4a.keywords.Common.True));
// The starting speed is 22 degrees per frame.
_rotationspeed = (int) (22);
if (wheel.mostCurrent._btstop.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
wheel.mostCurrent._btstop.Initialize(wheel.mostCurrent.activityBA,"BtStop");};
_myw = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),wheel.mostCurrent.activityBA)*0.3);
_myh = (int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),wheel.mostCurrent.activityBA)*0.8);
// The stop button is 30% of the screen width, centered, with its top at 80% of the height, and its
// height is 0.43 of its width. On 720 by 1280 that gives 216 wide at left 252, top 1024, height
// 92.
wheel.mostCurrent._activity.AddView((android.view.View)(wheel.mostCurrent._btstop.getObject()),(int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),wheel.mostCurrent.activityBA)-_myw)/2.0),_myh,_myw,(int) (_myw*0.43));
_setbuttonback(wheel.mostCurrent._btstop,"buttons/stopbt.png","buttons/stopbt-p.png");
// _btok stays false until the timer started by the stop button ticks.
_btok = anywheresoftware.b4a.keywords.Common.False;
// The points panel is sized from the screen height: 7% of 1280 gives 89, so the panel is 204 wide
// and 89 high.
_myw = (int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),wheel.mostCurrent.activityBA)*0.07);
_myh = (int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),wheel.mostCurrent.activityBA)*0.5);
_pwl = new anywheresoftware.b4a.objects.PanelWrapper();
if (_pwl.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_pwl.Initialize(wheel.mostCurrent.activityBA,"");};
// The panel sits near the top edge, with its left one panel width plus 4 dip from the screen edge.
wheel.mostCurrent._activity.AddView((android.view.View)(_pwl.getObject()),(int) (_myw*2.3)+anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (4)),anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (2)),(int) (_myw*2.3),_myw);
_pwl.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"helppoints.png").getObject()));
wheel.mostCurrent._helplbl.setColor(anywheresoftware.b4a.keywords.Common.Colors.Transparent);
wheel.mostCurrent._helplbl.setTextColor(anywheresoftware.b4a.keywords.Common.Colors.DarkGray);
wheel.mostCurrent._helplbl.setGravity(anywheresoftware.b4a.keywords.Common.Bit.Or(anywheresoftware.b4a.keywords.Common.Gravity.CENTER_VERTICAL,anywheresoftware.b4a.keywords.Common.Gravity.CENTER_HORIZONTAL));
wheel.mostCurrent._helplbl.setSingleLine(anywheresoftware.b4a.keywords.Common.True);
wheel.mostCurrent._helplbl.setTypeface(anywheresoftware.b4a.keywords.Common.Typeface.DEFAULT_BOLD);
_myw = (int) (_pwl.getWidth()*0.5);
_myh = (int) (_pwl.getHeight()*0.51);
// The label takes 50% by 51% of the panel, offset 31% from the left and 22% from the top, so the
// number fits inside the panel image.
_pwl.AddView((android.view.View)(wheel.mostCurrent._helplbl.getObject()),(int) (_pwl.getWidth()*0.31),(int) (_pwl.getHeight()*0.22),_myw,_myh);
// Shows the saved HelpPoint value, or 200 when none is stored.
wheel.mostCurrent._helplbl.setText(BA.ObjectToCharSequence(wheel.mostCurrent._statemanager._getsetting2(wheel.mostCurrent.activityBA,"HelpPoint",BA.NumberToString(200))));
// The font is fitted after the text is set, because the fit measures that text.
_checkmyfontsize(wheel.mostCurrent._helplbl);
// the coins fly towards the help points panel
_coinendx = _pwl.getLeft();
_coinendy = _pwl.getTop();
// Starts the redraws that run _surface_draw until _stopprocess stops them.
wheel.mostCurrent._mysurface.StartRegularDraw(wheel.mostCurrent.activityBA,(int) (50));
_makelighteffect();
return "";
}
public static String  _activity_pause(boolean _userclosed) throws Exception{
return "";
}
public static String  _activity_resume() throws Exception{
return "";
}
public static String  _animplus_animationend() throws Exception{
// Only logs when a wheel animation ends.
anywheresoftware.b4a.keywords.Common.LogImpl("46946817","AnimPlus_AnimationEnd",0);
return "";
}
/**
 * Starts the stop sequence. The timer's tick will let the draw handler begin slowing, and the
 * button is disabled so the sequence can only start once.
 */
public static String  _btstop_click() throws Exception{
// the wheel keeps full speed for a random 1 to 10 seconds before slowing down
_mytimer.Initialize(processBA,"MyTimer",anywheresoftware.b4a.keywords.Common.Rnd((int) (1),(int) (10))*1000);
_mytimer.setEnabled(anywheresoftware.b4a.keywords.Common.True);
wheel.mostCurrent._btstop.setEnabled(anywheresoftware.b4a.keywords.Common.False);
// The pressed image stays shown, because the disabled button keeps this background.
wheel.mostCurrent._btstop.SetBackgroundImageNew((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"buttons/stopbt-p.png").getObject()));
// Records the current time as LastTimeWheel and saves the settings immediately.
wheel.mostCurrent._statemanager._setsetting(wheel.mostCurrent.activityBA,"LastTimeWheel",BA.NumberToString(anywheresoftware.b4a.keywords.Common.DateTime.getNow()));
wheel.mostCurrent._statemanager._savesettings(wheel.mostCurrent.activityBA);
return "";
}
/**
 * Finds the text size that fits the label height by trying sizes 15 to 35 and stopping at the
 * first size whose measured height reaches the label height. Any exception is stored as the last
 * exception and not rethrown.
 */
public static String  _checkmyfontsize(anywheresoftware.b4a.objects.LabelWrapper _lbl) throws Exception{
int _scount = 0;
int _csize = 0;
anywheresoftware.b4a.objects.StringUtils _sc = null;
try {
_sc = new anywheresoftware.b4a.objects.StringUtils();
// The label's current height is the limit. If the label has not been laid out and reports 0, the
// first size already reaches it, and the text ends at size 12.
_csize = _lbl.getHeight();
// grow the text until it no longer fits, then step back a few sizes
{
final int step1 = 1;
final int limit1 = (int) (35);
_scount = (int) (15) ;
for (;_scount <= limit1 ;_scount = _scount + step1 ) {
_lbl.setTextSize((float) (_scount));
if (_sc.MeasureMultilineTextHeight((android.widget.TextView)(_lbl.getObject()),BA.ObjectToCharSequence(_lbl.getText()))>=_csize) { 
// Example: with a label height of 40, if size 24 is the first to measure 41, the size becomes 21.
// If no size reaches the height, the text stays at 35.
_lbl.setTextSize((float) (_scount-3));
 if (true) break;
 };
 }
};
 } 
       catch (Exception e) {
			processBA.setLastException(e); };
return "";
}
/**
 * Creates fresh wrappers for this instance's views and resets the numeric spin state to zero. It
 * runs before activity_create.
 */
public static String  _globals() throws Exception{
wheel.mostCurrent._whlpnl = new anywheresoftware.b4a.objects.PanelWrapper();
wheel.mostCurrent._animplus = new flm.b4a.animationplus.AnimationPlusWrapper();
wheel.mostCurrent._mysurface = new flm.b4a.accelerview.AcceleratedSurface();
_secs = 0;
_framecount = 0;
_rotationspeed = 0;
_trytostop = false;
_stopat = 0;
_whw = 0;
_whh = 0;
_whleft = 0;
_whtop = 0;
_whrotation = 0;
wheel.mostCurrent._whbitmap = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
wheel.mostCurrent._arrowbmb = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_arw = 0;
_arh = 0;
_arleft = 0;
_artop = 0;
_arrotation = 0;
wheel.mostCurrent._mp1 = new anywheresoftware.b4a.objects.MediaPlayerWrapper();
_coinendx = 0;
_coinstartx = 0;
_coinendy = 0;
_coinstarty = 0;
wheel.mostCurrent._btstop = new anywheresoftware.b4a.objects.ButtonWrapper();
_btok = false;
wheel.mostCurrent._helplbl = new anywheresoftware.b4a.objects.LabelWrapper();
wheel.mostCurrent._pnlcover = new anywheresoftware.b4a.objects.PanelWrapper();
wheel.mostCurrent._animimg = new anywheresoftware.b4a.objects.ImageViewWrapper();
return "";
}
/**
 * Tap handler for the final image created in _show_final: closes the wheel screen and starts main.
 */
public static String  _imgt_click() throws Exception{
anywheresoftware.b4a.keywords.Common.LogImpl("47208961","ImgT_Click",0);
wheel.mostCurrent._activity.Finish();
anywheresoftware.b4a.keywords.Common.StartActivity(wheel.processBA,(Object)(wheel.mostCurrent._main.getObject()));
return "";
}
/**
 * This spawns five coin views that all fly from the screen center to the help-points panel, using
 * _coinendx/_coinendy as set in _activity_create.
 */
public static String  _makecoineffect() throws Exception{
flm.b4a.animationplus.AnimationPlusWrapper _r = null;
anywheresoftware.b4a.objects.ImageViewWrapper _i = null;
int _width = 0;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _myb = null;
int _n = 0;
_r = new flm.b4a.animationplus.AnimationPlusWrapper();
_i = new anywheresoftware.b4a.objects.ImageViewWrapper();
_width = 0;
_myb = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_myb.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"gold2.png");
// Each coin is a square 10% of the screen width.
_width = (int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),wheel.mostCurrent.activityBA)*0.1));
// the coins start from the screen center
_coinstartx = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),wheel.mostCurrent.activityBA)/2.0);
_coinstarty = (int) (anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),wheel.mostCurrent.activityBA)/2.0);
// The coin sound is loaded and played once for all five coins.
wheel.mostCurrent._mp1.Load(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"audio/coins.mp3");
wheel.mostCurrent._mp1.Play();
{
final int step8 = 1;
final int limit8 = (int) (5);
_n = (int) (1) ;
for (;_n <= limit8 ;_n = _n + step8 ) {
// Each pass initializes the same wrapper again, creating a new image view, so five separate views
// are added at 0,0 and moved by the animation.
_i.Initialize(wheel.mostCurrent.activityBA,"");
_i.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_i.setBitmap((android.graphics.Bitmap)(_myb.getObject()));
wheel.mostCurrent._activity.AddView((android.view.View)(_i.getObject()),(int) (0),(int) (0),_width,_width);
_i.BringToFront();
// The tag holds the coin's number 1 to 5, which _remove_coins checks to find the fifth.
_i.setTag((Object)(_n));
// Moves the coin from the screen center to the panel corner, because the view itself sits at 0,0.
_r.InitializeTranslate(wheel.mostCurrent.activityBA,"",_coinstartx,_coinstarty,_coinendx,_coinendy);
_r.SetInterpolator(0);
// Durations grow with the coin number: 900 ms for the first up to 1300 ms for the fifth, so the
// coins arrive one after another.
_r.setDuration((long) (_n*100+800));
_r.setPersistAfter(anywheresoftware.b4a.keywords.Common.True);
_r.Start((android.view.View)(_i.getObject()));
// Passes the name Remove_Coins, a delay of 200 + n*50 (250 for the first coin, 450 for the fifth)
// and the coin's view.
wheel.mostCurrent._starter._csu._callsubdelayedplus2(wheel.getObject(),"Remove_Coins",200+_n*50,new Object[] {_i.getObject()});
 }
};
return "";
}
/**
 * Adds two large light images on the top corners and spins each in a slow, endless-looking
 * rotation behind the other views added later.
 */
public static String  _makelighteffect() throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _reffect = null;
flm.b4a.animationplus.AnimationPlusWrapper _r = null;
flm.b4a.animationplus.AnimationPlusWrapper _r2 = null;
anywheresoftware.b4a.objects.ImageViewWrapper _reffect2 = null;
int _myw = 0;
_reffect = new anywheresoftware.b4a.objects.ImageViewWrapper();
_r = new flm.b4a.animationplus.AnimationPlusWrapper();
_r2 = new flm.b4a.animationplus.AnimationPlusWrapper();
if (_reffect.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_reffect.Initialize(wheel.mostCurrent.activityBA,"");};
_reffect.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"reffect.png").getObject()));
_reffect.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_myw = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),wheel.mostCurrent.activityBA)*0.7);
// centered on the top left corner of the screen
wheel.mostCurrent._activity.AddView((android.view.View)(_reffect.getObject()),(int) (-(_myw/2.0)),(int) (-(_myw/2.0)),_myw,_myw);
// A full turn takes 50 seconds, repeated 100 times with a restart each time, so each light keeps
// turning for well over an hour.
_r.InitializeRotateCenter(wheel.mostCurrent.activityBA,"",(float) (0),(float) (360),(android.view.View)(_reffect.getObject()));
_r.SetInterpolator(0);
_r.setRepeatMode(android.view.animation.Animation.RESTART);
_r.setRepeatCount(100);
_r.setDuration((long) (50000));
_r.setPersistAfter(anywheresoftware.b4a.keywords.Common.True);
_r.Start((android.view.View)(_reffect.getObject()));
_reffect2 = new anywheresoftware.b4a.objects.ImageViewWrapper();
if (_reffect2.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
_reffect2.Initialize(wheel.mostCurrent.activityBA,"");};
_reffect2.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"reffect.png").getObject()));
_reffect2.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_myw = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),wheel.mostCurrent.activityBA)*0.7);
// centered on the top right corner of the screen
wheel.mostCurrent._activity.AddView((android.view.View)(_reffect2.getObject()),(int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),wheel.mostCurrent.activityBA)-(_myw/2.0)),(int) (-(_myw/2.0)),_myw,_myw);
_r2.InitializeRotateCenter(wheel.mostCurrent.activityBA,"",(float) (0),(float) (360),(android.view.View)(_reffect2.getObject()));
_r2.SetInterpolator(0);
_r2.setRepeatMode(android.view.animation.Animation.RESTART);
_r2.setRepeatCount(100);
_r2.setDuration((long) (50000));
_r2.setPersistAfter(anywheresoftware.b4a.keywords.Common.True);
_r2.Start((android.view.View)(_reffect2.getObject()));
return "";
}
/**
 * Disables itself on the first tick, so the random delay fires only once, then allows the wheel to
 * slow.
 */
public static String  _mytimer_tick() throws Exception{
_mytimer.setEnabled(anywheresoftware.b4a.keywords.Common.False);
_btok = anywheresoftware.b4a.keywords.Common.True;
return "";
}
public static String  _process_globals() throws Exception{
// Process-wide timers, created here rather than per instance, so they are not tied to one
// activity.
_mytimer = new anywheresoftware.b4a.objects.Timer();
_animtimer = new anywheresoftware.b4a.objects.Timer();
return "";
}
/**
 * Removes the coin view passed as the first element of the argument array and logs its tag.
 */
public static String  _remove_coins(Object[] _o) throws Exception{
anywheresoftware.b4a.objects.ImageViewWrapper _i = null;
_i = new anywheresoftware.b4a.objects.ImageViewWrapper();
// Only the first element is used, and it must be an ImageView.
_i.setObject((android.widget.ImageView)(_o[(int) (0)]));
_i.RemoveView();
anywheresoftware.b4a.keywords.Common.LogImpl("47077891","REmove:"+BA.ObjectToString(_i.getTag()),0);
// the last coin triggers the final screen
if ((_i.getTag()).equals((Object)(5))) { 
// Passes Show_Final with a delay of 2000.
wheel.mostCurrent._starter._csu._callsubdelayedplus(wheel.getObject(),"Show_Final",2000);};
return "";
}
/**
 * Gives a button a pressed and a normal image from two asset files.
 */
public static String  _setbuttonback(anywheresoftware.b4a.objects.ButtonWrapper _btn,String _normalpic,String _pushedpic) throws Exception{
anywheresoftware.b4a.objects.drawable.StateListDrawable _d = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _d1 = null;
anywheresoftware.b4a.objects.drawable.BitmapDrawable _d2 = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _b1 = null;
anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper _b2 = null;
_d = new anywheresoftware.b4a.objects.drawable.StateListDrawable();
_d1 = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_d2 = new anywheresoftware.b4a.objects.drawable.BitmapDrawable();
_b1 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_b2 = new anywheresoftware.b4a.objects.drawable.CanvasWrapper.BitmapWrapper();
_b1.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_normalpic);
_b2.Initialize(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),_pushedpic);
_d1.Initialize((android.graphics.Bitmap)(_b1.getObject()));
_d2.Initialize((android.graphics.Bitmap)(_b2.getObject()));
_d.Initialize();
// The pressed state is added before the catch-all, because a state list uses the first entry that
// matches. In the opposite order the pressed image would never show.
_d.AddState(android.R.attr.state_pressed,(android.graphics.drawable.Drawable)(_d2.getObject()));
_d.AddCatchAllState((android.graphics.drawable.Drawable)(_d1.getObject()));
_btn.setBackground((android.graphics.drawable.Drawable)(_d.getObject()));
return "";
}
/**
 * Places a translucent white cover over the whole screen, with the final text image and a slowly
 * turning light image centered on it.
 */
public static String  _show_final() throws Exception{
flm.b4a.animationplus.AnimationPlusWrapper _r = null;
int _myw = 0;
anywheresoftware.b4a.objects.ImageViewWrapper _finalimg = null;
anywheresoftware.b4a.keywords.Common.LogImpl("47143425","Show_Final",0);
_r = new flm.b4a.animationplus.AnimationPlusWrapper();
if (wheel.mostCurrent._pnlcover.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
wheel.mostCurrent._pnlcover.Initialize(wheel.mostCurrent.activityBA,"");};
// Clearing the cover and removing it before adding it again means a repeat call does not stack a
// second cover or duplicate images.
wheel.mostCurrent._pnlcover.RemoveAllViews();
wheel.mostCurrent._pnlcover.RemoveView();
wheel.mostCurrent._activity.AddView((android.view.View)(wheel.mostCurrent._pnlcover.getObject()),(int) (0),(int) (0),anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),wheel.mostCurrent.activityBA),anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),wheel.mostCurrent.activityBA));
wheel.mostCurrent._pnlcover.BringToFront();
// Elevation raises the cover above views that have their own elevation, not only in child order.
wheel.mostCurrent._pnlcover.setElevation((float) (anywheresoftware.b4a.keywords.Common.DipToCurrent((int) (5))));
// Alpha 150 out of 255 leaves the screen behind partly visible.
wheel.mostCurrent._pnlcover.setColor(anywheresoftware.b4a.keywords.Common.Colors.ARGB((int) (150),(int) (255),(int) (255),(int) (255)));
_finalimg = new anywheresoftware.b4a.objects.ImageViewWrapper();
// The "ImgT" prefix routes this image's click to _imgt_click.
_finalimg.Initialize(wheel.mostCurrent.activityBA,"ImgT");
_finalimg.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"wheel/wtext.png").getObject()));
_finalimg.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
_myw = (int) (anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),wheel.mostCurrent.activityBA)*0.9);
// Both images are 90% of the width, square, and centered on both axes by subtracting their size
// from the screen width and from the height.
wheel.mostCurrent._pnlcover.AddView((android.view.View)(_finalimg.getObject()),(int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),wheel.mostCurrent.activityBA)-_myw)/2.0),(int) ((anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),wheel.mostCurrent.activityBA)-_myw)/2.0),_myw,_myw);
if (wheel.mostCurrent._animimg.IsInitialized()==anywheresoftware.b4a.keywords.Common.False) { 
wheel.mostCurrent._animimg.Initialize(wheel.mostCurrent.activityBA,"");};
wheel.mostCurrent._animimg.setBitmap((android.graphics.Bitmap)(anywheresoftware.b4a.keywords.Common.LoadBitmap(anywheresoftware.b4a.keywords.Common.File.getDirAssets(),"wheel/light1.png").getObject()));
wheel.mostCurrent._animimg.setGravity(anywheresoftware.b4a.keywords.Common.Gravity.FILL);
wheel.mostCurrent._pnlcover.AddView((android.view.View)(wheel.mostCurrent._animimg.getObject()),(int) ((anywheresoftware.b4a.keywords.Common.PerXToCurrent((float) (100),wheel.mostCurrent.activityBA)-_myw)/2.0),(int) ((anywheresoftware.b4a.keywords.Common.PerYToCurrent((float) (100),wheel.mostCurrent.activityBA)-_myw)/2.0),_myw,_myw);
_r.InitializeRotateCenter(wheel.mostCurrent.activityBA,"",(float) (0),(float) (360),(android.view.View)(wheel.mostCurrent._animimg.getObject()));
_r.SetInterpolator(0);
_r.setRepeatMode(android.view.animation.Animation.RESTART);
// One turn takes 5 seconds, repeated up to 1000 times.
_r.setRepeatCount(1000);
_r.setDuration((long) (5000));
_r.setPersistAfter(anywheresoftware.b4a.keywords.Common.True);
_r.Start((android.view.View)(wheel.mostCurrent._animimg.getObject()));
return "";
}
public static String  _startanim() throws Exception{
// Rocks _whlpnl between 0 and 15 degrees once per second. The "AnimPlus" prefix sends its end
// event to _animplus_animationend.
wheel.mostCurrent._animplus.InitializeRotateCenter(wheel.mostCurrent.activityBA,"AnimPlus",(float) (0),(float) (15),(android.view.View)(wheel.mostCurrent._whlpnl.getObject()));
wheel.mostCurrent._animplus.SetInterpolator(0);
wheel.mostCurrent._animplus.setRepeatMode(android.view.animation.Animation.RESTART);
wheel.mostCurrent._animplus.setRepeatCount(1000);
wheel.mostCurrent._animplus.setDuration((long) (1000));
wheel.mostCurrent._animplus.setPersistAfter(anywheresoftware.b4a.keywords.Common.True);
wheel.mostCurrent._animplus.Start((android.view.View)(wheel.mostCurrent._whlpnl.getObject()));
return "";
}
public static String  _startmywhell() throws Exception{
return "";
}
/**
 * Stops the redraws, turns the stop angle into 20 to 55 points, adds them to the saved HelpPoint
 * value and shows the new total.
 */
public static String  _stopprocess() throws Exception{
int _sector = 0;
int _points = 0;
int _a = 0;
wheel.mostCurrent._mysurface.StopRegularDraw();
// A stop at 360 is the same position as 0, so it counts as the first sector.
if (_stopat==360) { 
_stopat = (int) (0);};
anywheresoftware.b4a.keywords.Common.LogImpl("47340035","stop :"+BA.NumberToString(_stopat),0);
_sector = 0;
_points = 0;
{
final int step3 = 1;
final int limit3 = (int) (16);
_a = (int) (0) ;
for (;_a <= limit3 ;_a = _a + step3 ) {
anywheresoftware.b4a.keywords.Common.LogImpl("47340038",BA.NumberToString(_a),0);
// _stopat is a multiple of 45 and so matches the even index a with a*22.5 == _stopat: 45 gives 2,
// 90 gives 4, up to 315 giving 14.
if (_stopat==_a*22.5) { 
anywheresoftware.b4a.keywords.Common.LogImpl("47340040",BA.NumberToString(_a*22.5),0);
if (true) break;
 };
 }
// no matching position counts as the first sector
if (_a > limit3) _a = 0;
};
if (_a==0) { 
_sector = (int) (20);}
else {
// Each 45 degrees adds 5 points to a base of 20: a stop at 45 gives (int)(2/2.0)*5+20 = 25, at 90
// gives 30, at 315 gives 55.
_sector = (int) (_a/2.0)*5+20;};
anywheresoftware.b4a.keywords.Common.LogImpl("47340053","sector :"+BA.NumberToString(_sector),0);
// The coin animation starts before the points are saved.
_makecoineffect();
// The stored value is parsed as a double, so a setting that is not a number throws here before
// anything is saved. Example: 200 stored and sector 35 give 235.
_points = (int) (_sector+(double)(Double.parseDouble(wheel.mostCurrent._statemanager._getsetting2(wheel.mostCurrent.activityBA,"HelpPoint",BA.NumberToString(200)))));
wheel.mostCurrent._helplbl.setText(BA.ObjectToCharSequence(_points));
_checkmyfontsize(wheel.mostCurrent._helplbl);
// The new total is written back and saved at once, so the award survives a restart.
wheel.mostCurrent._statemanager._setsetting(wheel.mostCurrent.activityBA,"HelpPoint",BA.NumberToString(_points));
wheel.mostCurrent._statemanager._savesettings(wheel.mostCurrent.activityBA);
return "";
}
/**
 * Redraws the wheel and arrow on each surface frame, advances the angle, slows the wheel after the
 * timer has fired and calls _stopprocess when the chosen stop angle is reached.
 */
public static String  _surface_draw(flm.b4a.accelerview.AcceleratedCanvas _as) throws Exception{
int _a = 0;
_secs = wheel.mostCurrent._mysurface.ElapsedTimeSinceLastDraw()/(double)1000;
// The reset runs before the step, so a wheel sitting at exactly 360 when its stop of 360 is chosen
// wraps to 0 and turns one more full circle before stopping.
if (_whrotation>=360) { 
_whrotation = (int) (0);};
_whrotation = (int) (_whrotation+_rotationspeed);
// Clamping keeps the final frame exactly on the stop angle. For example, 358 plus 5 would give
// 363, which is set back to 360.
if (_trytostop==anywheresoftware.b4a.keywords.Common.True && _whrotation>_stopat) { 
_whrotation = _stopat;};
// rotate the wheel around its own center
_as.MatrixSetTranslate(-anywheresoftware.b4a.keywords.Common.Bit.ShiftRight(_whw,(int) (1)),-anywheresoftware.b4a.keywords.Common.Bit.ShiftRight(_whh,(int) (1)));
_as.MatrixPostRotate((float) (_whrotation));
// Shifting the bitmap by half its size before rotating turns it around its own center. With a
// width of 648 and a left of 36, it is drawn centered at x = 324 + 36 = 360.
_as.DrawBitmapWithMatrixAt(wheel.mostCurrent._whbitmap,anywheresoftware.b4a.keywords.Common.Bit.ShiftRight(_whw,(int) (1))+_whleft,anywheresoftware.b4a.keywords.Common.Bit.ShiftRight(_whh,(int) (1))+_whtop,anywheresoftware.b4a.keywords.Common.False);
{
final int step11 = 1;
final int limit11 = (int) (7);
_a = (int) (0) ;
for (;_a <= limit11 ;_a = _a + step11 ) {
if (_whrotation==22.5*_a) { 
_arrotation = (int) (90);
if (true) break;
 }else {
_arrotation = (int) (0);
 };
 }
};
_arrotation = (int) (0);
// The arrow is drawn the same way, around its own center, at the top of the wheel.
_as.MatrixSetTranslate(-anywheresoftware.b4a.keywords.Common.Bit.ShiftRight(_arw,(int) (1)),-anywheresoftware.b4a.keywords.Common.Bit.ShiftRight(_arh,(int) (1)));
_as.MatrixPostRotate((float) (_arrotation));
_as.DrawBitmapWithMatrixAt(wheel.mostCurrent._arrowbmb,anywheresoftware.b4a.keywords.Common.Bit.ShiftRight(_arw,(int) (1))+_arleft,anywheresoftware.b4a.keywords.Common.Bit.ShiftRight(_arh,(int) (1))+_artop,anywheresoftware.b4a.keywords.Common.False);
// Reached on the frame where the angle meets the stop, and also on any later frame while it stays
// there.
if (_trytostop==anywheresoftware.b4a.keywords.Common.True && _whrotation>=_stopat) { 
_stopprocess();
 };
_framecount = (int) (_framecount+1);
if (_btok==anywheresoftware.b4a.keywords.Common.True && _trytostop==anywheresoftware.b4a.keywords.Common.False) { 
// The int cast truncates, so each frame drops the speed by a whole 1: 22 - 0.01 becomes 21, and 6
// - 0.01 becomes 5. Reaching 5 takes 17 frames.
_rotationspeed = (int) (_rotationspeed-0.01);
if (_rotationspeed<=5) { 
anywheresoftware.b4a.keywords.Common.LogImpl("47274535",BA.NumberToString(_whrotation),0);
// stop at the end of the 45 degree sector the wheel is currently in
{
final int step31 = 1;
final int limit31 = (int) (7);
_a = (int) (0) ;
for (;_a <= limit31 ;_a = _a + step31 ) {
// The first sector whose range holds the angle wins, so a boundary angle picks the lower sector:
// 90 matches a = 1 and stops at 90.
if (_whrotation>=45*_a && _whrotation<=45*(_a+1)) { 
_trytostop = anywheresoftware.b4a.keywords.Common.True;
// The added and subtracted angle cancel, so the stop is 45*(a+1): an angle of 100 lies in a = 2
// and stops at 135.
_stopat = (int) (45*(_a+1)-_whrotation+_whrotation);
if (true) break;
 };
 }
};
// Returns after the stop is chosen, or at once while no sector matched an angle above 360. The
// next frame wraps the angle and tries again.
if (true) return "";
 };
 };
return "";
}
/**
 * Draws the same way as _surface_draw, but it begins slowing by itself after 50 frames instead of
 * waiting for the timer, and when the stop is reached it only stops drawing, without awarding
 * points.
 */
public static String  _surface2_draw(flm.b4a.accelerview.AcceleratedCanvas _as) throws Exception{
int _a = 0;
_secs = wheel.mostCurrent._mysurface.ElapsedTimeSinceLastDraw()/(double)1000;
if (_whrotation>=360) { 
_whrotation = (int) (0);};
_whrotation = (int) (_whrotation+_rotationspeed);
if (_trytostop==anywheresoftware.b4a.keywords.Common.True && _whrotation>_stopat) { 
_whrotation = _stopat;};
_as.MatrixSetTranslate(-anywheresoftware.b4a.keywords.Common.Bit.ShiftRight(_whw,(int) (1)),-anywheresoftware.b4a.keywords.Common.Bit.ShiftRight(_whh,(int) (1)));
_as.MatrixPostRotate((float) (_whrotation));
_as.DrawBitmapWithMatrixAt(wheel.mostCurrent._whbitmap,anywheresoftware.b4a.keywords.Common.Bit.ShiftRight(_whw,(int) (1))+_whleft,anywheresoftware.b4a.keywords.Common.Bit.ShiftRight(_whh,(int) (1))+_whtop,anywheresoftware.b4a.keywords.Common.False);
{
final int step8 = 1;
final int limit8 = (int) (7);
_a = (int) (0) ;
for (;_a <= limit8 ;_a = _a + step8 ) {
// The angle is an int, so only even values of a can match. The arrow turns 90 degrees on the exact
// angles 0, 45 and so on up to 315, and is straight otherwise.
if (_whrotation==22.5*_a) { 
_arrotation = (int) (90);
if (true) break;
 }else {
_arrotation = (int) (0);
 };
 }
};
_as.MatrixSetTranslate(-anywheresoftware.b4a.keywords.Common.Bit.ShiftRight(_arw,(int) (1)),-anywheresoftware.b4a.keywords.Common.Bit.ShiftRight(_arh,(int) (1)));
_as.MatrixPostRotate((float) (_arrotation));
_as.DrawBitmapWithMatrixAt(wheel.mostCurrent._arrowbmb,anywheresoftware.b4a.keywords.Common.Bit.ShiftRight(_arw,(int) (1))+_arleft,anywheresoftware.b4a.keywords.Common.Bit.ShiftRight(_arh,(int) (1))+_artop,anywheresoftware.b4a.keywords.Common.False);
if (_trytostop==anywheresoftware.b4a.keywords.Common.True && _whrotation>=_stopat) { 
anywheresoftware.b4a.keywords.Common.LogImpl("47405599","stop :"+BA.NumberToString(_whrotation),0);
// Ends the redraws without calling _stopprocess.
wheel.mostCurrent._mysurface.StopRegularDraw();
 };
_framecount = (int) (_framecount+1);
if (_framecount>50 && _trytostop==anywheresoftware.b4a.keywords.Common.False) { 
// As in _surface_draw, truncation makes this a drop of 1 per frame, here starting after frame 50.
_rotationspeed = (int) (_rotationspeed-0.05);
if (_rotationspeed<=5) { 
anywheresoftware.b4a.keywords.Common.LogImpl("47405607",BA.NumberToString(_whrotation),0);
{
final int step30 = 1;
final int limit30 = (int) (7);
_a = (int) (0) ;
for (;_a <= limit30 ;_a = _a + step30 ) {
if (_whrotation>=45*_a && _whrotation<=45*(_a+1)) { 
_trytostop = anywheresoftware.b4a.keywords.Common.True;
_stopat = (int) (45*(_a+1)-_whrotation+_whrotation);
if (true) break;
 };
 }
};
if (true) return "";
 };
 };
return "";
}
}
