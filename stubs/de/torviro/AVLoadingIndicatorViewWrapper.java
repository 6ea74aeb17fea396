// Stands in for the AVLoadingIndicatorView library wrapper (de.torviro), which no registry serves:
// written from the project's call sites. The indicator is an indeterminate Android ProgressBar.
package de.torviro;

import android.content.res.ColorStateList;
import android.widget.ProgressBar;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class AVLoadingIndicatorViewWrapper extends AbsObjectWrapper<ProgressBar> {
	/** indicatorId: the style; here there is one, the spinning ring. */
	public void Initialize(BA ba, int indicatorId) {
		ProgressBar bar = new ProgressBar(ba.context);
		bar.setIndeterminate(true);
		setObject(bar);
	}

	/** There is one style, the spinning ring, so the id changes nothing. */
	public void setIndicatorId(int indicatorId) {
	}

	public void setIndicatorColor(int color) {
		getObject().setIndeterminateTintList(ColorStateList.valueOf(color));
	}
}
