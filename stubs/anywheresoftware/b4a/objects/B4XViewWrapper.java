// Stands in for the toolkit's runtime (anywheresoftware.b4a): the cross-platform view, with XUI (which
// makes panels) and the cross-platform bitmap.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.view.View;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

/**
 * Wraps any view: XUI.CreatePanel makes a panel and wraps its view, and a bitmap crops through
 * Bitmap.createBitmap.
 */
public class B4XViewWrapper extends ViewWrapper<View> {
	public static class XUI {
		public B4XViewWrapper CreatePanel(BA ba, String eventName) {
			PanelWrapper panel = new PanelWrapper();
			panel.Initialize(ba, eventName);
			B4XViewWrapper view = new B4XViewWrapper();
			view.setObject(panel.getObject());
			return view;
		}
	}

	public static class B4XBitmapWrapper extends AbsObjectWrapper<Bitmap> {
		public int getWidth() {
			return getObject().getWidth();
		}

		public int getHeight() {
			return getObject().getHeight();
		}

		public B4XBitmapWrapper Crop(int left, int top, int width, int height) {
			B4XBitmapWrapper b = new B4XBitmapWrapper();
			b.setObject(Bitmap.createBitmap(getObject(), left, top, width, height));
			return b;
		}
	}
}
