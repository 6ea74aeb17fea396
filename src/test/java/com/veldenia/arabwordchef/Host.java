package com.veldenia.arabwordchef;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.Application;
import android.app.Dialog;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import anywheresoftware.b4a.keywords.Common;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

/**
 * The host's part, that Android plays on a device: it starts the launcher activity, follows the
 * activities, services and alarms that the app starts, and passes the player's touches, Back key and
 * waiting on to the app. Shared by the step runner (Play) and the tests.
 */
public class Host {
	/** Static fields of the app and runtime classes as a new process finds them. */
	private static Map<Field, Object> freshProcess;
	/**
	 * Bottom to top; the last entry is the top activity.
	 */
	public final List<ActivityController<? extends Activity>> stack = new ArrayList<>();
	public final List<String> events = new ArrayList<>();
	private final Application app = RuntimeEnvironment.getApplication();
	private int toastsSeen;
	private Dialog dialogSeen;

	public Host() {
		ShadowLog.stream = System.out;
		// Frames come as the clock moves, as on a device, and do not move the clock themselves.
		ShadowChoreographer.setPaused(true);
		// Every media lasts 1000 ms and is prepared with no delay.
		ShadowMediaPlayer.setMediaInfoProvider(ds -> new ShadowMediaPlayer.MediaInfo(1000, 0));
		// Each Host resets the statics, so each test starts as a new process would.
		freshProcess();
	}

	/** Starts the launcher activity as Android does and runs until the app is idle. */
	public Activity start() {
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		launch(launch);
		waitFor(200);
		return top();
	}

	/** Android ends the process: every activity goes, and the next start finds fresh statics. */
	public void kill() {
		// Closed from the top down, as Android ends them.
		for (int i = stack.size() - 1; i >= 0; i--)
			close(stack.get(i));
		stack.clear();
		idle();
		freshProcess();
	}

	private static void freshProcess() {
		try {
			// The snapshot is taken once, on the first Host, before the app has run.
			if (freshProcess == null) {
				freshProcess = new HashMap<>();
				// Four levels up from main.class in com/veldenia/arabwordchef is the root of the
				// compiled classes.
				File root = new File(main.class.getResource("main.class").toURI()).getParentFile().getParentFile().getParentFile().getParentFile();
				try (Stream<java.nio.file.Path> files = Files.walk(root.toPath())) {
					for (Object p : files.filter(f -> f.toString().endsWith(".class")).toArray()) {
						String name = root.toPath().relativize((java.nio.file.Path) p).toString();
						// Drops ".class" (6 chars) and turns the path into a class name; loading
						// runs static initializers.
						Class<?> c = Class.forName(name.substring(0, name.length() - 6).replace('/', '.'));
						for (Field f : c.getDeclaredFields()) {
							if (!Modifier.isStatic(f.getModifiers()) || f.isSynthetic())
								continue;
							f.setAccessible(true);
							freshProcess.put(f, f.get(null));
						}
					}
				}
			}
			for (Map.Entry<Field, Object> e : freshProcess.entrySet()) {
				Field f = e.getKey();
				Object now = f.get(null);
				// A final cannot be set back, so the collection, map or ThreadLocal it holds is
				// emptied instead; other finals stay as they are.
				if (!Modifier.isFinal(f.getModifiers()))
					f.set(null, e.getValue());
				else if (now instanceof Collection)
					((Collection<?>) now).clear();
				else if (now instanceof Map)
					((Map<?, ?>) now).clear();
				else if (now instanceof ThreadLocal)
					((ThreadLocal<?>) now).remove();
			}
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	public Activity top() {
		return stack.isEmpty() ? null : stack.get(stack.size() - 1).get();
	}

	private void launch(Intent intent) {
		// Intents for other apps are only logged.
		if (intent.getComponent() == null || !intent.getComponent().getPackageName().equals(app.getPackageName())) {
			events.add("intent started: " + intent);
			return;
		}
		try {
			@SuppressWarnings("unchecked")
			Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
			ActivityController<? extends Activity> below = stack.isEmpty() ? null : stack.get(stack.size() - 1);
			// Android's order: the one below pauses, the new one comes up, then the one below
			// stops.
			if (below != null)
				below.pause();
			ActivityController<? extends Activity> c = Robolectric.buildActivity(cls, intent);
			stack.add(c);
			c.setup();
			if (below != null)
				below.stop();
			events.add("activity started: " + cls.getSimpleName());
		} catch (ClassNotFoundException e) {
			throw new RuntimeException(e);
		}
	}

	private void close(ActivityController<? extends Activity> c) {
		c.pause().stop().destroy();
	}

	/** Time passes by one frame of the display: the looper runs and the views are drawn. */
	private void idle() {
		// 16 ms is about one frame at 60 Hz.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
		frame();
	}

	/** Runs the main looper and carries out what the app asked of Android, until nothing is left. */
	public void settle() {
		// At most 100 rounds, so an app that keeps asking cannot hang the test.
		for (int round = 0; round < 100; round++) {
			idle();
			if (!carryOut() && !layoutPending())
				return;
		}
	}

	/** A screen or dialog that has changed is laid out on the next frame. */
	private boolean layoutPending() {
		Dialog d = dialog();
		return top() != null && top().getWindow().getDecorView().isLayoutRequested()
				|| d != null && d.getWindow().getDecorView().isLayoutRequested();
	}

	/** Starts the services and activities that the app asked for and closes the finished ones. */
	private boolean carryOut() {
		boolean changed = false;
		Intent next;
		while ((next = shadowOf(app).getNextStartedService()) != null) {
			startService(next);
			changed = true;
		}
		while ((next = shadowOf(app).getNextStartedActivity()) != null) {
			launch(next);
			changed = true;
		}
		for (int i = stack.size() - 1; i >= 0; i--) {
			if (stack.get(i).get().isFinishing()) {
				ActivityController<? extends Activity> c = stack.remove(i);
				// After the removal, i equals the size only for the former top.
				boolean wasTop = i == stack.size();
				close(c);
				events.add("activity finished: " + c.get().getClass().getSimpleName());
				if (wasTop && !stack.isEmpty())
					stack.get(stack.size() - 1).restart().resume();
				changed = true;
			}
		}
		return changed;
	}

	private void startService(Intent intent) {
		try {
			@SuppressWarnings("unchecked")
			Class<? extends Service> cls = (Class<? extends Service>) Class.forName(intent.getComponent().getClassName());
			// No flags, start id 1.
			Robolectric.buildService(cls, intent).create().startCommand(0, 1);
			events.add("service started: " + cls.getSimpleName());
		} catch (ClassNotFoundException e) {
			throw new RuntimeException(e);
		}
	}

	private AlarmManager alarms() {
		return (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
	}

	/** The app's clock: the wall time that its DateTime keyword reads. */
	public static long now() {
		return Common.DateTime.getNow();
	}

	public List<ShadowAlarmManager.ScheduledAlarm> scheduledAlarms() {
		return shadowOf(alarms()).getScheduledAlarms();
	}

	/**
	 * Time passes: the looper runs the timers and delayed calls that fall due; past ten seconds the
	 * device sleeps, and the clock jumps on with each timer firing once. Alarms that fall due start
	 * their services.
	 */
	public void waitFor(long ms) {
		// Up to 10 s runs frame by frame; the rest is jumped. For 23 h: 10 s of frames, then 23 h
		// − 10 s at once.
		long awake = Math.min(ms, 10_000), end = SystemClock.uptimeMillis() + awake;
		while (SystemClock.uptimeMillis() < end) {
			idle();
			carryOut();
		}
		if (ms > awake) {
			ShadowSystemClock.advanceBy(Duration.ofMillis(ms - awake));
			settle();
		}
		for (ShadowAlarmManager.ScheduledAlarm a : new ArrayList<>(scheduledAlarms())) {
			// Due by the app's wall clock. Cancelled first, so it fires once; alarms that are not
			// for a service are only logged.
			if (a.getTriggerAtMs() <= now() && a.operation != null) {
				alarms().cancel(a.operation);
				Intent i = shadowOf(a.operation).getSavedIntent();
				events.add("alarm fired: " + i.getComponent().getShortClassName());
				if (shadowOf(a.operation).isServiceIntent())
					app.startService(i);
			}
		}
		settle();
	}

	private Canvas frameCanvas;

	/** The display draws a frame: the view animations move on as they do on a device. */
	private void frame() {
		if (top() == null)
			return;
		View root = top().getWindow().getDecorView();
		// as on a device, the views are drawn once they are laid out
		if (root.isLayoutRequested())
			return;
		if (frameCanvas == null)
			frameCanvas = new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888));
		try {
			Field info = View.class.getDeclaredField("mAttachInfo");
			info.setAccessible(true);
			Object attachInfo = info.get(root);
			Field time = attachInfo.getClass().getDeclaredField("mDrawingTime");
			time.setAccessible(true);
			// View animations read this time, so they move with the clock.
			time.setLong(attachInfo, SystemClock.uptimeMillis());
		} catch (ReflectiveOperationException e) {
			throw new RuntimeException(e);
		}
		root.draw(frameCanvas);
	}

	private Dialog dialog() {
		Dialog d = ShadowDialog.getLatestDialog();
		return d != null && d.isShowing() ? d : null;
	}

	private void touch(View target, int action, float x, float y) {
		long t = SystemClock.uptimeMillis();
		MotionEvent e = MotionEvent.obtain(t, t, action, x, y, 0);
		target.dispatchTouchEvent(e);
		e.recycle();
	}

	private View touchTarget() {
		Dialog d = dialog();
		// A showing dialog takes the touches.
		return d != null ? d.getWindow().getDecorView() : top().getWindow().getDecorView();
	}

	public void tap(float x, float y) {
		View v = touchTarget();
		touch(v, MotionEvent.ACTION_DOWN, x, y);
		// One frame between down and up.
		idle();
		touch(v, MotionEvent.ACTION_UP, x, y);
		settle();
	}

	/** A tap on the middle of a view, where it is on the screen now. */
	public void tap(View v) {
		int[] at = new int[2];
		v.getLocationInWindow(at);
		tap(at[0] + v.getWidth() / 2f, at[1] + v.getHeight() / 2f);
	}

	/** A finger put down on the first point, moved through the others in turn, and lifted on the last. */
	public void drag(float... xy) {
		View v = touchTarget();
		touch(v, MotionEvent.ACTION_DOWN, xy[0], xy[1]);
		for (int i = 2; i < xy.length; i += 2) {
			// Each leg is split into 5 moves, two frames apart: from (0, 0) to (100, 50) the moves
			// are (20, 10), (40, 20) … (100, 50).
			for (int s = 1; s <= 5; s++) {
				idle();
				idle();
				touch(v, MotionEvent.ACTION_MOVE, xy[i - 2] + (xy[i] - xy[i - 2]) * s / 5, xy[i - 1] + (xy[i + 1] - xy[i - 1]) * s / 5);
			}
		}
		touch(v, MotionEvent.ACTION_UP, xy[xy.length - 2], xy[xy.length - 1]);
		settle();
	}

	public void back() {
		Dialog d = dialog();
		if (d != null) {
			// A showing dialog gets Back before the activity.
			d.onBackPressed();
		} else {
			top().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
			top().dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		}
		settle();
	}

	/** A PNG of the screen as the player sees it, the dialog on top where one is shown. */
	public void shot(File file) throws Exception {
		View root = top().getWindow().getDecorView();
		Bitmap b = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas c = new Canvas(b);
		root.draw(c);
		Dialog d = dialog();
		if (d != null) {
			View dv = d.getWindow().getDecorView();
			// The dialog is drawn centred on the screen.
			c.translate((root.getWidth() - dv.getWidth()) / 2f, (root.getHeight() - dv.getHeight()) / 2f);
			dv.draw(c);
		}
		file.getParentFile().mkdirs();
		try (FileOutputStream out = new FileOutputStream(file)) {
			b.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
	}

	/** The texts of a view tree, to tell what a dialog says. */
	public static String texts(View v) {
		if (v instanceof TextView)
			return ((TextView) v).getText().toString().trim();
		StringBuilder sb = new StringBuilder();
		if (v instanceof android.view.ViewGroup) {
			android.view.ViewGroup g = (android.view.ViewGroup) v;
			for (int i = 0; i < g.getChildCount(); i++) {
				String t = texts(g.getChildAt(i));
				if (!t.isEmpty())
					sb.append(sb.length() == 0 ? "" : " | ").append(t);
			}
		}
		return sb.toString();
	}

	/** What a person would see change: the top activity, toasts, dialogs, and what the app started. */
	public String report() {
		StringBuilder sb = new StringBuilder("top: " + (top() == null ? "none" : top().getClass().getSimpleName()));
		List<android.widget.Toast> toasts = shadowOf(app).getShownToasts();
		// Only the latest toast's text, and only if any came since the last report.
		if (toasts.size() > toastsSeen)
			sb.append("\ntoast: ").append(ShadowToast.getTextOfLatestToast());
		toastsSeen = toasts.size();
		Dialog d = dialog();
		// A dialog is reported once, when it first shows.
		if (d != null && d != dialogSeen)
			sb.append("\ndialog: ").append(texts(d.getWindow().getDecorView()));
		dialogSeen = d;
		for (String e : events)
			sb.append('\n').append(e);
		// Each report holds only what happened since the one before.
		events.clear();
		for (ShadowAlarmManager.ScheduledAlarm a : scheduledAlarms())
			sb.append("\nalarm: ").append(shadowOf(a.operation).getSavedIntent().getComponent().getShortClassName())
					.append(" in ").append((a.getTriggerAtMs() - now()) / 60000).append(" min");
		sb.append("\nnotifications: ").append(shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).size());
		return sb.toString();
	}
}
