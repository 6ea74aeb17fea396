// Stands in for the toolkit's runtime (anywheresoftware.b4a): the keywords of the language. All are
// static, as the generated code calls them through null fields (__c.X).
package anywheresoftware.b4a.keywords;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.Toast;

import anywheresoftware.b4a.B4AClass;
import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.Map;
import anywheresoftware.b4a.objects.drawable.CanvasWrapper;
import anywheresoftware.b4a.objects.streams.File;
import anywheresoftware.b4a.keywords.constants.TypefaceWrapper;

import java.util.Random;
import java.util.regex.Pattern;

public class Common {
	public static final boolean True = true;
	public static final boolean False = false;
	public static final String CRLF = "\n";
	public static final String QUOTE = "\"";
	public static final float Density = Resources.getSystem().getDisplayMetrics().density;
	public static final File File = null;
	public static final DateTime DateTime = null;
	public static final TypefaceWrapper Typeface = null;
	private static final Random random = new Random();

	/** A view that the designer creates (a custom view of a library). */
	public interface DesignerCustomView {
		void _initialize(BA ba, Object activityClass, String eventName);

		void DesignerCreateView(PanelWrapper base, LabelWrapper label, Map props);
	}

	public static class Colors {
		public static final int Transparent = Color.TRANSPARENT;
		public static final int White = Color.WHITE;
		public static final int Black = Color.BLACK;
		public static final int Red = Color.RED;
		public static final int Blue = Color.BLUE;
		public static final int Yellow = Color.YELLOW;
		public static final int DarkGray = Color.DKGRAY;

		public static int ARGB(int alpha, int red, int green, int blue) {
			return Color.argb(alpha, red, green, blue);
		}
	}

	public static class Gravity {
		public static final int FILL = android.view.Gravity.FILL;
		public static final int CENTER = android.view.Gravity.CENTER;
		public static final int CENTER_VERTICAL = android.view.Gravity.CENTER_VERTICAL;
		public static final int CENTER_HORIZONTAL = android.view.Gravity.CENTER_HORIZONTAL;
	}

	public static class Bit {
		public static int Or(int a, int b) {
			return a | b;
		}

		public static int ShiftRight(int n, int shift) {
			return n >> shift;
		}
	}

	public static class KeyCodes {
		public static final int KEYCODE_BACK = KeyEvent.KEYCODE_BACK;
	}

	public static class Regex {
		/** An empty text has no parts. */
		public static String[] Split(String pattern, String text) {
			if (text.length() == 0)
				return new String[0];
			return Pattern.compile(pattern).split(text);
		}
	}

	public static class LayoutValues {
		private final DisplayMetrics dm;

		LayoutValues(DisplayMetrics dm) {
			this.dm = dm;
		}

		/** The screen's diagonal in inches. */
		public double getApproximateScreenSize() {
			return Math.hypot(dm.widthPixels, dm.heightPixels) / dm.densityDpi;
		}
	}

	public static LayoutValues GetDeviceLayoutValues(BA ba) {
		return new LayoutValues(ba.context.getResources().getDisplayMetrics());
	}

	public static int DipToCurrent(int dip) {
		return Math.round(dip * Resources.getSystem().getDisplayMetrics().density);
	}

	/** Percent of the activity's width. */
	public static int PerXToCurrent(float percent, BA ba) {
		return (int) (ba.vg.getWidth() * percent / 100);
	}

	/** Percent of the activity's height. */
	public static int PerYToCurrent(float percent, BA ba) {
		return (int) (ba.vg.getHeight() * percent / 100);
	}

	public static CanvasWrapper.BitmapWrapper LoadBitmap(String dir, String fileName) throws java.io.IOException {
		CanvasWrapper.BitmapWrapper bw = new CanvasWrapper.BitmapWrapper();
		bw.Initialize(dir, fileName);
		return bw;
	}

	public static void LogImpl(String id, String message, int color) {
		Log.i("B4A", message);
	}

	public static boolean Not(boolean b) {
		return !b;
	}

	public static long Round(double d) {
		return Math.round(d);
	}

	public static double Abs(double d) {
		return Math.abs(d);
	}

	public static double Ceil(double d) {
		return Math.ceil(d);
	}

	public static double Cos(double radians) {
		return Math.cos(radians);
	}

	public static double Sin(double radians) {
		return Math.sin(radians);
	}

	public static double Min(double a, double b) {
		return Math.min(a, b);
	}

	/** A random integer from min up to max, max excluded. */
	public static int Rnd(int min, int max) {
		return min + random.nextInt(max - min);
	}

	/** The object that raised the current event. */
	public static Object Sender(BA ba) {
		return BA.senderHolder.get();
	}

	public static Exception LastException(BA ba) {
		return ba.getLastException();
	}

	/** A dialog with an OK button. */
	public static void Msgbox(CharSequence message, CharSequence title, BA ba) {
		// Returns at once, unlike the runtime's Msgbox, which holds the calling code until the
		// dialog is closed.
		AlertDialog dialog = new AlertDialog.Builder(ba.context).setTitle(title).setMessage(message)
				.setPositiveButton("OK", null).create();
		anywheresoftware.b4a.Msgbox.show(dialog);
	}

	public static void ToastMessageShow(CharSequence message, boolean longDuration) {
		Toast.makeText(BA.applicationContext, message, longDuration ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT).show();
	}

	/** Starts a module's activity (its class) or an Intent, from the current activity when there is one. */
	public static void StartActivity(BA ba, Object activity) {
		Context context = ba.currentActivity() != null ? ba.currentActivity() : BA.applicationContext;
		Intent intent = activity instanceof Class ? new Intent(context, (Class<?>) activity) : (Intent) activity;
		if (!(context instanceof Activity))
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		context.startActivity(intent);
	}

	/** True when the activity module is not running or is paused; "" names no running module. */
	public static boolean IsPaused(BA ba, Object module) {
		if (!(module instanceof Class))
			return true;
		BA processBA = (BA) staticField((Class<?>) module, "processBA");
		return staticField((Class<?>) module, "mostCurrent") == null || processBA == null || processBA.isActivityPaused();
	}

	public static void CallSubDelayed(BA ba, Object module, String sub) {
		callSubDelayed(ba, module, sub);
	}

	public static void CallSubDelayed2(BA ba, Object module, String sub, Object arg) {
		callSubDelayed(ba, module, sub, arg);
	}

	/**
	 * Calls the sub later: at once (through the message queue) when the activity runs, else once it has
	 * been resumed; it is started unless an instance waits under the activity on top.
	 */
	private static void callSubDelayed(BA ba, final Object module, final String sub, final Object... args) {
		Runnable call = new Runnable() {
			public void run() {
				callSub(module, sub, args);
			}
		};
		if (IsPaused(ba, module)) {
			BA.addPendingCall(((Class<?>) module).getName(), call);
			BA target = (BA) staticField((Class<?>) module, "processBA");
			Activity last = target == null ? null : target.currentActivity();
			// Only an activity is started here; the runtime's CallSubDelayed also starts a service
			// module that is not running.
			if (last == null || last.isFinishing() || last.isDestroyed())
				StartActivity(ba, module);
		} else {
			BA.handler.post(call);
		}
	}

	public static Object CallSubNew(BA ba, Object module, String sub) {
		return callSub(module, sub);
	}

	public static Object CallSubNew2(BA ba, Object module, String sub, Object arg) {
		return callSub(module, sub, arg);
	}

	/**
	 * Calls a sub now, of a module (its class, also while paused) or of a class instance; a module that
	 * has not started has no sub to call.
	 */
	private static Object callSub(Object module, String sub, Object... args) {
		// A paused activity's sub is called too, unlike the runtime's CallSub, which calls nothing
		// in a paused activity.
		BA target = module instanceof B4AClass ? ((B4AClass) module).getBA() : (BA) staticField((Class<?>) module, "processBA");
		if (target == null)
			return null;
		return target.raiseEvent2(null, true, sub, false, args);
	}

	private static Object staticField(Class<?> c, String name) {
		try {
			java.lang.reflect.Field f = c.getDeclaredField(name);
			f.setAccessible(true);
			return f.get(null);
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
	}

	/** Starts the service at the given time (milliseconds, wall clock). */
	public static void StartServiceAt(BA ba, Object service, long time, boolean duringSleep) {
		alarmManager(ba).set(duringSleep ? AlarmManager.RTC_WAKEUP : AlarmManager.RTC, time, servicePendingIntent(ba, service));
	}

	public static void CancelScheduledService(BA ba, Object service) {
		alarmManager(ba).cancel(servicePendingIntent(ba, service));
	}

	private static AlarmManager alarmManager(BA ba) {
		return (AlarmManager) ba.context.getSystemService(Context.ALARM_SERVICE);
	}

	private static PendingIntent servicePendingIntent(BA ba, Object service) {
		return PendingIntent.getService(ba.context, 0, new Intent(ba.context, (Class<?>) service),
				PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
	}
}
