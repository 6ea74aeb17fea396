// Stands in for the AcceleratedView library (flm.b4a.accelerview), which no registry serves: written
// from the project's call sites. It draws on the surface's Canvas through one Matrix.
package flm.b4a.accelerview;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;

import anywheresoftware.b4a.objects.drawable.CanvasWrapper;

public class AcceleratedCanvas {
	private final Canvas canvas;
	private final Matrix matrix = new Matrix();
	private final Paint paint = new Paint();

	AcceleratedCanvas(Canvas canvas) {
		this.canvas = canvas;
	}

	public void MatrixSetTranslate(float dx, float dy) {
		matrix.setTranslate(dx, dy);
	}

	public void MatrixPostRotate(float degrees) {
		matrix.postRotate(degrees);
	}

	/** Draws the bitmap through the matrix, then moved to (x, y). */
	public void DrawBitmapWithMatrixAt(CanvasWrapper.BitmapWrapper bitmap, float x, float y, boolean filter) {
		Matrix m = new Matrix(matrix);
		m.postTranslate(x, y);
		paint.setFilterBitmap(filter);
		canvas.drawBitmap(bitmap.getObject(), m, paint);
	}
}
