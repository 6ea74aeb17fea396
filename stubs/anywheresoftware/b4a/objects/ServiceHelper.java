// Stands in for the toolkit's runtime (anywheresoftware.b4a): starts the app's starter service before
// the first activity goes on.
package anywheresoftware.b4a.objects;

import android.app.Activity;
import android.content.Intent;

import anywheresoftware.b4a.BA;

import java.util.ArrayList;

public class ServiceHelper {
	public static class StarterHelper {
		private static boolean started;
		private static boolean running;
		private static final ArrayList<Runnable> waiting = new ArrayList<Runnable>();

		/**
		 * The first call starts the starter service and keeps the activity's layout wait until the
		 * service has started; true means that the activity may go on at once.
		 */
		public static boolean startFromActivity(Activity activity, BA processBA, Runnable waitForLayout, boolean b) {
			if (running)
				return true;
			waiting.add(waitForLayout);
			if (!started) {
				started = true;
				try {
					activity.startService(new Intent(activity, Class.forName(activity.getPackageName() + ".starter")));
				} catch (ClassNotFoundException e) {
					throw new RuntimeException(e);
				}
			}
			return false;
		}

		/** Called by the starter service once its Service_Start has run. */
		public static void starterStarted() {
			running = true;
			for (Runnable r : waiting)
				BA.handler.post(r);
			waiting.clear();
		}
	}
}
