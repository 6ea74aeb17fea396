// Stands in for the toolkit's runtime (anywheresoftware.b4a), which no registry serves: written from the
// project's call sites. A BA belongs to one module: it finds the module's subs by name and raises events.
package anywheresoftware.b4a;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Locale;

public class BA {
	public static final Handler handler = new Handler(Looper.getMainLooper());
	public static Application applicationContext;
	public static String packageName;
	public static final Locale cul = Locale.US;
	public static final ThreadLocal<Object> senderHolder = new ThreadLocal<Object>();
	/** Calls waiting for an activity module (by class name) to be created and resumed. */
	static final HashMap<String, ArrayList<Runnable>> pendingCalls = new HashMap<String, ArrayList<Runnable>>();

	public final Context context;
	public final Activity activity;
	public final BALayout vg;
	public final BA processBA;
	public final SharedProcessBA sharedProcessBA;
	public final String className;
	public HashMap<String, Method> htSubs;
	private final Object eventsTarget;

	public static class SharedProcessBA {
		public WeakReference<BA> activityBA;
		boolean isActivityPaused;
		Exception lastException;
	}

	/** The marks that a library puts on its wrappers for the toolkit's designer and documentation. */
	@Retention(RetentionPolicy.RUNTIME)
	public @interface Author {
		String value();
	}

	@Retention(RetentionPolicy.RUNTIME)
	public @interface ShortName {
		String value();
	}

	@Retention(RetentionPolicy.RUNTIME)
	public @interface Version {
		float value();
	}

	@Retention(RetentionPolicy.RUNTIME)
	public @interface Hide {
	}

	public interface SubDelegator {
		Object SubNotFound = new Object();
		Object callSub(String sub, Object sender, Object[] args) throws Exception;
	}

	/** The process BA of a module (processBA null) or the BA of one activity instance. */
	public BA(Context context, BALayout vg, BA processBA, String notUsed, String className) {
		this.context = context;
		this.activity = context instanceof Activity ? (Activity) context : null;
		this.vg = vg;
		this.processBA = processBA;
		this.className = className;
		this.eventsTarget = null;
		if (processBA == null) {
			sharedProcessBA = new SharedProcessBA();
		} else {
			sharedProcessBA = processBA.sharedProcessBA;
			htSubs = processBA.htSubs;
		}
		if (applicationContext == null) {
			applicationContext = (Application) context.getApplicationContext();
			packageName = applicationContext.getPackageName();
		}
	}

	/** The BA of a class instance: its subs are instance methods of eventsTarget. */
	public BA(BA ba, Object eventsTarget, HashMap<String, Method> htSubs, String className) {
		this.context = ba.context;
		this.activity = ba.activity;
		this.vg = ba.vg;
		this.processBA = ba.processBA == null ? ba : ba.processBA;
		this.sharedProcessBA = ba.sharedProcessBA;
		this.className = className;
		this.eventsTarget = eventsTarget;
		this.htSubs = htSubs;
	}

	public void loadHtSubs(Class<?> cls) {
		htSubs = new HashMap<String, Method>();
		boolean instance = eventsTarget != null;
		for (Method m : cls.getDeclaredMethods()) {
			if (m.getName().startsWith("_") && Modifier.isStatic(m.getModifiers()) != instance)
				htSubs.put(m.getName().toLowerCase(cul), m);
		}
	}

	public boolean subExists(String sub) {
		return htSubs != null && htSubs.containsKey("_" + sub.toLowerCase(cul));
	}

	public Object raiseEvent(Object sender, String event, Object... params) {
		return raiseEvent2(sender, false, event, false, params);
	}

	/** Calls the sub named event; events are dropped while the activity is paused unless allowed. */
	public Object raiseEvent2(Object sender, boolean allowDuringPause, String event, boolean throwErrorIfMissing, Object... params) {
		if (!allowDuringPause && eventsTarget == null && sharedProcessBA.isActivityPaused)
			return null;
		String key = "_" + event.toLowerCase(cul);
		Object previous = senderHolder.get();
		senderHolder.set(sender);
		try {
			if (eventsTarget instanceof SubDelegator) {
				Object r = ((SubDelegator) eventsTarget).callSub(key, sender, params);
				if (r != SubDelegator.SubNotFound)
					return r;
			}
			Method m = htSubs == null ? null : htSubs.get(key);
			if (m == null) {
				if (throwErrorIfMissing)
					throw new RuntimeException("Sub " + event + " was not found.");
				return null;
			}
			return m.invoke(eventsTarget, params);
		} catch (InvocationTargetException e) {
			Throwable t = e.getCause();
			throw t instanceof RuntimeException ? (RuntimeException) t : new RuntimeException(t);
		} catch (RuntimeException e) {
			throw e;
		} catch (Exception e) {
			throw new RuntimeException(e);
		} finally {
			senderHolder.set(previous);
		}
	}

	public void raiseEventFromUI(final Object sender, final String event, final Object... params) {
		handler.post(new Runnable() {
			public void run() {
				raiseEvent(sender, event, params);
			}
		});
	}

	public void raiseEventFromDifferentThread(final Object sender, Object container, int taskId, final String event,
			final boolean allowDuringPause, final Object[] params) {
		handler.post(new Runnable() {
			public void run() {
				raiseEvent2(sender, allowDuringPause, event, false, params);
			}
		});
	}

	public boolean runHook(String hook, Object target, Object[] args) {
		return false;
	}

	/** The activity of this BA, else of the module's last activity instance; null when there is none. */
	public Activity currentActivity() {
		if (activity != null)
			return activity;
		BA last = sharedProcessBA.activityBA == null ? null : sharedProcessBA.activityBA.get();
		return last == null ? null : last.activity;
	}

	public boolean isActivityPaused() {
		return sharedProcessBA.isActivityPaused;
	}

	/** Resuming runs the calls that waited for this module (CallSubDelayed). */
	public void setActivityPaused(boolean value) {
		sharedProcessBA.isActivityPaused = value;
		if (!value) {
			ArrayList<Runnable> calls = pendingCalls.remove(className);
			if (calls != null)
				for (Runnable r : calls)
					handler.post(r);
		}
	}

	public static void addPendingCall(String className, Runnable call) {
		ArrayList<Runnable> calls = pendingCalls.get(className);
		if (calls == null)
			pendingCalls.put(className, calls = new ArrayList<Runnable>());
		calls.add(call);
	}

	public void setLastException(Exception e) {
		sharedProcessBA.lastException = e;
		Log.w("B4A", e);
	}

	public Exception getLastException() {
		return sharedProcessBA.lastException;
	}

	/** No activity result is awaited through the runtime in this app. */
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
	}

	public static boolean isShellModeRuntimeCheck(BA ba) {
		return false;
	}

	public static void LogInfo(String msg) {
		Log.i("B4A", msg);
	}

	public static void Log(String msg) {
		Log.i("B4A", msg);
	}

	public static String ObjectToString(Object o) {
		return String.valueOf(o);
	}

	public static CharSequence ObjectToCharSequence(Object o) {
		return o instanceof CharSequence ? (CharSequence) o : String.valueOf(o);
	}

	public static double ObjectToNumber(Object o) {
		return o instanceof Number ? ((Number) o).doubleValue() : Double.parseDouble(String.valueOf(o));
	}

	public static boolean ObjectToBoolean(Object o) {
		return o instanceof Boolean ? (Boolean) o : Boolean.parseBoolean(String.valueOf(o));
	}

	public static char ObjectToChar(Object o) {
		return o instanceof Character ? (Character) o : String.valueOf(o).charAt(0);
	}

	/** Whole numbers are written without a decimal part. */
	public static String NumberToString(double d) {
		return d == (long) d ? Long.toString((long) d) : Double.toString(d);
	}

	public static String NumberToString(int i) {
		return Integer.toString(i);
	}

	public static String NumberToString(long l) {
		return Long.toString(l);
	}

	public static String TypeToString(Object o, boolean clazz) {
		return o == null ? "null" : o.getClass().getName() + "@" + Integer.toHexString(System.identityHashCode(o));
	}

	/** The index of the first value equal to o (numbers compared by value), or -1. */
	public static int switchObjectToInt(Object o, Object... values) {
		for (int i = 0; i < values.length; i++) {
			if (o instanceof Number && values[i] instanceof Number) {
				if (((Number) o).doubleValue() == ((Number) values[i]).doubleValue())
					return i;
			} else if (o == null ? values[i] == null : o.equals(values[i])) {
				return i;
			}
		}
		return -1;
	}
}
