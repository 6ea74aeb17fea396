// Stands in for the AcceleratedView library (flm.b4a.accelerview), which no registry serves: written
// from the project's call sites.
package flm.b4a.accelerview;

import android.graphics.Bitmap;

import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class ImageUtils {
	public Bitmap CreateScaledBitmap(CanvasWrapper.BitmapWrapper bitmap, int width, int height, boolean filter) {
		return Bitmap.createScaledBitmap(bitmap.getObject(), width, height, filter);
	}
}
