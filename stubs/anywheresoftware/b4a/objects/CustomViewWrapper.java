// Stands in for the toolkit's runtime (anywheresoftware.b4a): the helper that puts a custom view in
// the place of the designer's placeholder panel.
package anywheresoftware.b4a.objects;

import android.view.View;
import android.view.ViewGroup;

public class CustomViewWrapper {
	/** The view takes the base panel's parent, index and layout (position and size). */
	public static void replaceBaseWithView(PanelWrapper base, View view) {
		ViewGroup b = base.getObject();
		ViewGroup parent = (ViewGroup) b.getParent();
		int index = parent.indexOfChild(b);
		parent.removeViewAt(index);
		parent.addView(view, index, b.getLayoutParams());
	}
}
