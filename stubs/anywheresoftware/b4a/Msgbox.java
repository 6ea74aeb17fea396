// Stands in for the toolkit's runtime (anywheresoftware.b4a): keeps the message box that is shown, so
// that pausing the activity can dismiss it.
package anywheresoftware.b4a;

import android.app.Dialog;

public class Msgbox {
	public static boolean isDismissing;
	static Dialog visible;

	public static void show(Dialog d) {
		visible = d;
		d.show();
	}

	public static void dismiss(boolean includeAsync) {
		if (visible != null && visible.isShowing()) {
			isDismissing = true;
			visible.dismiss();
		}
		visible = null;
	}
}
