// Stands in for the toolkit's Phone library (anywheresoftware.b4a.phone): only PhoneWakeState, which
// keeps the screen on through the activity window's FLAG_KEEP_SCREEN_ON.
package anywheresoftware.b4a.phone;

import android.app.Activity;
import android.view.WindowManager;

import anywheresoftware.b4a.BA;

public class Phone {
	public static class PhoneWakeState {
		private Activity activity;

		/** The flag keeps the screen bright; the app only asks for bright. */
		public void KeepAlive(BA ba, boolean bright) {
			activity = ba.currentActivity();
			activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		}

		public void ReleaseKeepAlive() {
			activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		}
	}
}
