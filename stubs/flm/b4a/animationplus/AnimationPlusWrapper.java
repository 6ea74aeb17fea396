// Stands in for the AnimationPlus library (flm.b4a.animationplus), which no registry serves: written from
// the project's call sites, over android.view.animation.
package flm.b4a.animationplus;

import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.BounceInterpolator;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.view.animation.TranslateAnimation;

import anywheresoftware.b4a.BA;

public class AnimationPlusWrapper {
	private Animation animation;

	/** Moves the view from (fromDX, fromDY) to (toDX, toDY), in pixels from its place. */
	public void InitializeTranslate(BA ba, String eventName, float fromDX, float fromDY, float toDX, float toDY) {
		init(ba, eventName, new TranslateAnimation(fromDX, toDX, fromDY, toDY));
	}

	/** Turns the view about its own centre (the view is the one that Start will be given). */
	public void InitializeRotateCenter(BA ba, String eventName, float fromDegrees, float toDegrees, View view) {
		init(ba, eventName, new RotateAnimation(fromDegrees, toDegrees,
				Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f));
	}

	/** Scales the view about its own centre (the view is the one that Start will be given). */
	public void InitializeScaleCenter(BA ba, String eventName, float fromX, float fromY, float toX, float toY, View view) {
		init(ba, eventName, new ScaleAnimation(fromX, toX, fromY, toY,
				Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f));
	}

	/**
	 * The end is raised as eventname_AnimationEnd, posted to the main looper so that the sub does not
	 * run inside the drawing pass that ends the animation. An empty event name raises nothing.
	 */
	private void init(final BA ba, String eventName, Animation a) {
		animation = a;
		if (eventName.length() == 0)
			return;
		final String event = eventName.toLowerCase(BA.cul) + "_animationend";
		a.setAnimationListener(new Animation.AnimationListener() {
			public void onAnimationStart(Animation an) {
			}

			public void onAnimationRepeat(Animation an) {
			}

			public void onAnimationEnd(Animation an) {
				BA.handler.post(new Runnable() {
					public void run() {
						ba.raiseEvent(AnimationPlusWrapper.this, event);
					}
				});
			}
		});
	}

	/** The values the app uses: 0 linear, 7 bounce. */
	public void SetInterpolator(int type) {
		// Any type other than 7 gives linear here, whereas AnimationPlus gives each of its
		// interpolator constants its own curve.
		animation.setInterpolator(type == 7 ? new BounceInterpolator() : new LinearInterpolator());
	}

	public void setDuration(long ms) {
		animation.setDuration(ms);
	}

	/** Whether the view stays as the animation left it. */
	public void setPersistAfter(boolean persist) {
		animation.setFillAfter(persist);
	}

	/** 1 restart, 2 reverse: Android's Animation.RESTART and Animation.REVERSE. */
	public void setRepeatMode(int mode) {
		animation.setRepeatMode(mode);
	}

	public void setRepeatCount(int count) {
		animation.setRepeatCount(count);
	}

	/**
	 * A view that was only just added is not laid out yet: the animation is sized from the place that
	 * the view was given.
	 */
	public void Start(View view) {
		view.startAnimation(animation);
		ViewGroup.LayoutParams lp = view.getLayoutParams();
		if (lp != null && lp.width >= 0 && lp.height >= 0)
			animation.initialize(lp.width, lp.height, lp.width, lp.height);
	}
}
