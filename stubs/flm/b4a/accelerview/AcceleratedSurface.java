// Stands in for the AcceleratedView library (flm.b4a.accelerview), which no registry serves: written
// from the project's call sites. A view that, while regular drawing runs, raises eventname_Draw once per
// interval with a canvas to draw the frame on, and shows that frame.
package flm.b4a.accelerview;

import android.graphics.Canvas;
import android.graphics.Picture;
import android.os.SystemClock;
import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.ViewWrapper;

public class AcceleratedSurface extends ViewWrapper<View> {
	private String eventName;
	private int interval;
	private long lastDraw, elapsed;
	private Picture frame;
	/**
	 * Each tick records the module's frame into a Picture and invalidates the view, whose onDraw plays
	 * it back. The frame is made on the tick and not in onDraw, so the module's sub never runs inside a
	 * drawing pass and the frames go on where nothing draws the window (Robolectric).
	 */
	private final Runnable tick = new Runnable() {
		public void run() {
			BA.handler.postDelayed(this, interval);
			if (ba.isActivityPaused())
				return;
			long now = SystemClock.uptimeMillis();
			elapsed = lastDraw == 0 ? 0 : now - lastDraw;
			lastDraw = now;
			View v = getObject();
			Picture p = new Picture();
			AcceleratedCanvas canvas = new AcceleratedCanvas(p.beginRecording(v.getWidth(), v.getHeight()));
			ba.raiseEvent(AcceleratedSurface.this, eventName + "_draw", canvas);
			p.endRecording();
			frame = p;
			v.invalidate();
		}
	};

	/** hardwareAccelerated false draws the view in software. */
	public void Initialize(BA ba, String eventName, boolean hardwareAccelerated) {
		this.eventName = eventName.toLowerCase(BA.cul);
		View v = new View(ba.context) {
			@Override
			protected void onDraw(Canvas canvas) {
				if (frame != null)
					canvas.drawPicture(frame);
			}

			@Override
			protected void onDetachedFromWindow() {
				super.onDetachedFromWindow();
				StopRegularDraw();
			}
		};
		if (!hardwareAccelerated)
			v.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
		setObject(v);
		super.innerInitialize(ba, this.eventName, true);
	}

	/** A frame now and then every intervalMs until StopRegularDraw; ba is the module given to Initialize. */
	public void StartRegularDraw(BA ba, int intervalMs) {
		interval = intervalMs;
		BA.handler.removeCallbacks(tick);
		BA.handler.post(tick);
	}

	/** The last frame stays on the view. */
	public void StopRegularDraw() {
		BA.handler.removeCallbacks(tick);
	}

	/** Milliseconds from the previous frame to this one (0 for the first). */
	public long ElapsedTimeSinceLastDraw() {
		return elapsed;
	}
}
