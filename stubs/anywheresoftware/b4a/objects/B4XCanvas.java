// Stands in for the toolkit's runtime (anywheresoftware.b4a): the cross-platform canvas, which draws on
// a bitmap of its target view's size that it shows as the view's background.
package anywheresoftware.b4a.objects;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;

/**
 * Draws on a bitmap of the view's size at Initialize, which is set as the view's background.
 * ClipPath saves the canvas state and RemoveClip restores it, so the calls must pair, and
 * Invalidate redraws the view so the drawing shows.
 */
public class B4XCanvas {
	private View target;
	private Bitmap bitmap;
	private Canvas canvas;

	public void Initialize(B4XViewWrapper view) {
		target = view.getObject();
		bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		canvas = new Canvas(bitmap);
		target.setBackground(new BitmapDrawable(target.getResources(), bitmap));
	}

	public B4XRect getTargetRect() {
		B4XRect r = new B4XRect();
		r.rect.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
		return r;
	}

	public void ClipPath(B4XPath path) {
		canvas.save();
		canvas.clipPath(path.path);
	}

	public void RemoveClip() {
		canvas.restore();
	}

	public void DrawBitmap(Bitmap bmp, B4XRect dest) {
		canvas.drawBitmap(bmp, null, dest.rect, new Paint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG));
	}

	public void DrawCircle(float x, float y, float radius, int color, boolean filled, float strokeWidth) {
		Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
		p.setColor(color);
		p.setStyle(filled ? Paint.Style.FILL : Paint.Style.STROKE);
		p.setStrokeWidth(strokeWidth);
		canvas.drawCircle(x, y, radius, p);
	}

	public void Invalidate() {
		target.invalidate();
	}

	/** A copy of what has been drawn so far. */
	public B4XViewWrapper.B4XBitmapWrapper CreateBitmap() {
		B4XViewWrapper.B4XBitmapWrapper b = new B4XViewWrapper.B4XBitmapWrapper();
		b.setObject(bitmap.copy(Bitmap.Config.ARGB_8888, false));
		return b;
	}

	public void Release() {
		canvas = null;
	}

	public static class B4XRect {
		final RectF rect = new RectF();

		public float getCenterX() {
			return rect.centerX();
		}

		public float getCenterY() {
			return rect.centerY();
		}

		public float getWidth() {
			return rect.width();
		}
	}

	public static class B4XPath {
		final Path path = new Path();

		public void InitializeOval(B4XRect rect) {
			path.addOval(rect.rect, Path.Direction.CW);
		}
	}
}
