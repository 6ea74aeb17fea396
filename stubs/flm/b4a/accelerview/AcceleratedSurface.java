// Stands in for the AcceleratedView library (flm.b4a.accelerview), which no registry serves: written
// from the project's call sites. A view that, while regular drawing runs, raises eventname_Draw once per
// interval with a canvas to draw the frame on; any other redraw of the view shows the last frame.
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
	private boolean frameDue;
	private long lastDraw, elapsed;
	private Picture lastFrame;
	private final Runnable tick = new Runnable() {
		public void run() {
			frameDue = true;
			getObject().invalidate();
			BA.handler.postDelayed(this, interval);
		}
	};

	/** hardwareAccelerated: whether the view is drawn on a hardware layer or in software. */
	public void Initialize(BA ba, String eventName, boolean hardwareAccelerated) {
		this.eventName = eventName.toLowerCase(BA.cul);
		View v = new View(ba.context) {
			@Override
			protected void onDraw(Canvas canvas) {
				drawFrame(canvas);
			}

			@Override
			protected void onDetachedFromWindow() {
				super.onDetachedFromWindow();
				StopRegularDraw();
			}
		};
		v.setLayerType(hardwareAccelerated ? View.LAYER_TYPE_HARDWARE : View.LAYER_TYPE_SOFTWARE, null);
		setObject(v);
		super.innerInitialize(ba, this.eventName, true);
	}

	private void drawFrame(Canvas canvas) {
		if (frameDue) {
			frameDue = false;
			long now = SystemClock.uptimeMillis();
			elapsed = lastDraw == 0 ? 0 : now - lastDraw;
			lastDraw = now;
			Picture frame = new Picture();
			Canvas c = frame.beginRecording(getObject().getWidth(), getObject().getHeight());
			ba.raiseEvent(this, eventName + "_draw", new AcceleratedCanvas(c));
			frame.endRecording();
			lastFrame = frame;
		}
		if (lastFrame != null)
			canvas.drawPicture(lastFrame);
	}

	/** Redraws every intervalMs until StopRegularDraw (the module is the one given to Initialize). */
	public void StartRegularDraw(BA ba, int intervalMs) {
		interval = intervalMs;
		BA.handler.removeCallbacks(tick);
		BA.handler.post(tick);
	}

	public void StopRegularDraw() {
		BA.handler.removeCallbacks(tick);
	}

	/** Milliseconds between the previous frame and this one, 0 on the first. */
	public long ElapsedTimeSinceLastDraw() {
		return elapsed;
	}
}
