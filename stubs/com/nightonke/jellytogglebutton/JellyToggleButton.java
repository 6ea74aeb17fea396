// Stands in for the JellyToggleButton library (com.nightonke.jellytogglebutton): the switch view, written from the calls of de.torviro.JellyToggleButtonWrapper.
package com.nightonke.jellytogglebutton;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.nightonke.jellytogglebutton.ColorChangeTypes.ColorChangeType;
import com.nightonke.jellytogglebutton.EaseTypes.EaseType;
import com.nightonke.jellytogglebutton.JellyTypes.Jelly;
import com.nightonke.jellytogglebutton.JellyTypes.JellyStyle;

/**
 * A switch with a left and a right side; checked means the thumb is on the right. A change of state
 * moves the thumb over the duration (or at once) and tells the listener at each step. A click (a
 * touch) toggles it. A setter without Left or Right sets both sides. The jelly, ease and colour
 * change types, the drag and bezier values are kept and returned; the thumb moves linearly.
 */
public class JellyToggleButton extends View {
	public interface OnStateChangeListener {
		/** process: where the thumb is, from 0 (left) to 1 (right). */
		void onStateChange(float process, State state, JellyToggleButton jtb);
	}

	private boolean checked;
	private float process;
	private ValueAnimator animator;
	private OnStateChangeListener onStateChangeListener;
	private boolean moveToSameStateCallListener;
	private int leftBackgroundColor = Color.LTGRAY, rightBackgroundColor = 0xFF4CAF50;
	private int leftThumbColor = Color.WHITE, rightThumbColor = Color.WHITE;
	private int leftTextColor = Color.DKGRAY, rightTextColor = Color.DKGRAY;
	private int leftTextSize = 12, rightTextSize = 12;
	private String leftText = "", rightText = "";
	private Typeface leftTextTypeface = Typeface.DEFAULT, rightTextTypeface = Typeface.DEFAULT;
	private float textMarginLeft, textMarginRight, textMarginTop, textMarginBottom, textMarginCenter;
	private float thumbRadius, backgroundRadius, backgroundMeasureRatio = 1;
	private boolean draggable = true;
	private int duration = 500;
	private float touchMoveRatioValue = 1, bezierControlValue = 1, stretchDistanceRatioValue = 1, bezierScaleRatioValue = 1;
	private JellyStyle customJelly;
	private Jelly jelly = Jelly.ITSELF;
	private EaseType easeType = EaseType.Linear;
	private ColorChangeType colorChangeType = ColorChangeType.RGB;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final RectF rect = new RectF();

	public JellyToggleButton(Context context) {
		super(context);
		float dp = getResources().getDisplayMetrics().density;
		thumbRadius = 10 * dp;
		backgroundRadius = 14 * dp;
		setClickable(true);
	}

	// ---- state ----

	public boolean isChecked() {
		return checked;
	}

	public void setChecked(boolean checked) {
		setChecked(checked, false);
	}

	/** Moves the thumb to the side of checked, at once or over the duration. */
	public void setChecked(boolean checked, boolean immediately) {
		if (checked == this.checked && !moveToSameStateCallListener)
			return;
		this.checked = checked;
		final float target = checked ? 1 : 0;
		final State moving = checked ? State.LEFT_TO_RIGHT : State.RIGHT_TO_LEFT;
		final State end = checked ? State.RIGHT : State.LEFT;
		if (animator != null)
			animator.cancel();
		if (immediately || process == target) {
			process = target;
			invalidate();
			tell(end);
			return;
		}
		animator = ValueAnimator.ofFloat(process, target);
		animator.setDuration(duration);
		animator.setInterpolator(new LinearInterpolator());
		animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			public void onAnimationUpdate(ValueAnimator a) {
				boolean done = a.getAnimatedFraction() >= 1;
				process = done ? target : (Float) a.getAnimatedValue();
				invalidate();
				tell(done ? end : moving);
			}
		});
		animator.start();
	}

	public void setCheckedImmediately(boolean checked) {
		setChecked(checked, true);
	}

	public void setCheckedImmediately(boolean checked, boolean immediately) {
		setChecked(checked, immediately);
	}

	public void toggle() {
		toggle(false);
	}

	public void toggle(boolean immediately) {
		setChecked(!checked, immediately);
	}

	public void toggleImmediately() {
		toggle(true);
	}

	public void toggleImmediately(boolean immediately) {
		toggle(immediately);
	}

	private void tell(State state) {
		if (onStateChangeListener != null)
			onStateChangeListener.onStateChange(process, state, this);
	}

	/** A touch (a click) toggles the switch. */
	@Override
	public boolean performClick() {
		toggle();
		return super.performClick();
	}

	public OnStateChangeListener getOnStateChangeListener() {
		return onStateChangeListener;
	}

	public void setOnStateChangeListener(OnStateChangeListener onStateChangeListener) {
		this.onStateChangeListener = onStateChangeListener;
	}

	public boolean getMoveToSameStateCallListener() {
		return moveToSameStateCallListener;
	}

	public void setMoveToSameStateCallListener(boolean moveToSameStateCallListener) {
		this.moveToSameStateCallListener = moveToSameStateCallListener;
	}

	// ---- drawing ----

	@Override
	protected void onDraw(Canvas canvas) {
		float l = getPaddingLeft(), t = getPaddingTop();
		rect.set(l, t, l + backgroundMeasureRatio * (getWidth() - l - getPaddingRight()),
				t + backgroundMeasureRatio * (getHeight() - t - getPaddingBottom()));
		// The background and thumb colours jump from the left to the right colour when the thumb
		// passes the middle; the library instead blends the two colours along the move, by the
		// colour change type.
		boolean right = process >= 0.5f;
		paint.setColor(right ? rightBackgroundColor : leftBackgroundColor);
		canvas.drawRoundRect(rect, backgroundRadius, backgroundRadius, paint);
		float inset = rect.height() / 2;
		paint.setColor(right ? rightThumbColor : leftThumbColor);
		canvas.drawCircle(rect.left + inset + process * (rect.width() - 2 * inset), rect.centerY(), thumbRadius, paint);
		drawText(canvas, leftText, leftTextColor, leftTextSize, leftTextTypeface,
				rect.left + textMarginLeft, rect.centerX() - textMarginCenter);
		drawText(canvas, rightText, rightTextColor, rightTextSize, rightTextTypeface,
				rect.centerX() + textMarginCenter, rect.right - textMarginRight);
	}

	/** The text centred between from and to, and between the top and bottom margins. */
	private void drawText(Canvas canvas, String text, int color, int size, Typeface typeface, float from, float to) {
		paint.setColor(color);
		paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size, getResources().getDisplayMetrics()));
		paint.setTypeface(typeface);
		paint.setTextAlign(Paint.Align.CENTER);
		float top = rect.top + textMarginTop, bottom = rect.bottom - textMarginBottom;
		canvas.drawText(text, (from + to) / 2, (top + bottom - paint.ascent() - paint.descent()) / 2, paint);
	}

	// ---- colours ----

	public int getLeftBackgroundColor() {
		return leftBackgroundColor;
	}

	public void setLeftBackgroundColor(int color) {
		leftBackgroundColor = color;
		invalidate();
	}

	public void setLeftBackgroundColor(String color) {
		setLeftBackgroundColor(Color.parseColor(color));
	}

	public int getRightBackgroundColor() {
		return rightBackgroundColor;
	}

	public void setRightBackgroundColor(int color) {
		rightBackgroundColor = color;
		invalidate();
	}

	public void setRightBackgroundColor(String color) {
		setRightBackgroundColor(Color.parseColor(color));
	}

	/** Both sides' background colour (the switch draws its own background). */
	@Override
	public void setBackgroundColor(int color) {
		setLeftBackgroundColor(color);
		setRightBackgroundColor(color);
	}

	public void setBackgroundColor(String color) {
		setBackgroundColor(Color.parseColor(color));
	}

	public int getLeftThumbColor() {
		return leftThumbColor;
	}

	public void setLeftThumbColor(int color) {
		leftThumbColor = color;
		invalidate();
	}

	public void setLeftThumbColor(String color) {
		setLeftThumbColor(Color.parseColor(color));
	}

	public int getRightThumbColor() {
		return rightThumbColor;
	}

	public void setRightThumbColor(int color) {
		rightThumbColor = color;
		invalidate();
	}

	public void setRightThumbColor(String color) {
		setRightThumbColor(Color.parseColor(color));
	}

	public void setThumbColor(int color) {
		setLeftThumbColor(color);
		setRightThumbColor(color);
	}

	public void setThumbColor(String color) {
		setThumbColor(Color.parseColor(color));
	}

	public int getLeftTextColor() {
		return leftTextColor;
	}

	public void setLeftTextColor(int color) {
		leftTextColor = color;
		invalidate();
	}

	public void setLeftTextColor(String color) {
		setLeftTextColor(Color.parseColor(color));
	}

	public int getRightTextColor() {
		return rightTextColor;
	}

	public void setRightTextColor(int color) {
		rightTextColor = color;
		invalidate();
	}

	public void setRightTextColor(String color) {
		setRightTextColor(Color.parseColor(color));
	}

	public void setTextColor(int color) {
		setLeftTextColor(color);
		setRightTextColor(color);
	}

	public void setTextColor(String color) {
		setTextColor(Color.parseColor(color));
	}

	public ColorChangeType getColorChangeType() {
		return colorChangeType;
	}

	public void setColorChangeType(ColorChangeType colorChangeType) {
		this.colorChangeType = colorChangeType;
	}

	// ---- texts ----

	public String getLeftText() {
		return leftText;
	}

	public void setLeftText(String text) {
		leftText = text;
		invalidate();
	}

	public String getRightText() {
		return rightText;
	}

	public void setRightText(String text) {
		rightText = text;
		invalidate();
	}

	public void setText(String text) {
		setText(text, text);
	}

	public void setText(String leftText, String rightText) {
		setLeftText(leftText);
		setRightText(rightText);
	}

	/** Text sizes are in sp. */
	public int getLeftTextSize() {
		return leftTextSize;
	}

	public void setLeftTextSize(int size) {
		leftTextSize = size;
		invalidate();
	}

	public int getRightTextSize() {
		return rightTextSize;
	}

	public void setRightTextSize(int size) {
		rightTextSize = size;
		invalidate();
	}

	public void setTextSize(int size) {
		setLeftTextSize(size);
		setRightTextSize(size);
	}

	public Typeface getLeftTextTypeface() {
		return leftTextTypeface;
	}

	public void setLeftTextTypeface(Typeface typeface) {
		leftTextTypeface = typeface;
		invalidate();
	}

	/** A font file from the assets. */
	public void setLeftTextTypeface(String fileName) {
		setLeftTextTypeface(Typeface.createFromAsset(getContext().getAssets(), fileName));
	}

	public Typeface getRightTextTypeface() {
		return rightTextTypeface;
	}

	public void setRightTextTypeface(Typeface typeface) {
		rightTextTypeface = typeface;
		invalidate();
	}

	public void setRightTextTypeface(String fileName) {
		setRightTextTypeface(Typeface.createFromAsset(getContext().getAssets(), fileName));
	}

	public void setTextTypeface(Typeface typeface) {
		setLeftTextTypeface(typeface);
		setRightTextTypeface(typeface);
	}

	public void setTextTypeface(String fileName) {
		setTextTypeface(Typeface.createFromAsset(getContext().getAssets(), fileName));
	}

	// ---- sizes (pixels) ----

	public float getTextMarginLeft() {
		return textMarginLeft;
	}

	public void setTextMarginLeft(float margin) {
		textMarginLeft = margin;
		invalidate();
	}

	public float getTextMarginRight() {
		return textMarginRight;
	}

	public void setTextMarginRight(float margin) {
		textMarginRight = margin;
		invalidate();
	}

	public float getTextMarginTop() {
		return textMarginTop;
	}

	public void setTextMarginTop(float margin) {
		textMarginTop = margin;
		invalidate();
	}

	public float getTextMarginBottom() {
		return textMarginBottom;
	}

	public void setTextMarginBottom(float margin) {
		textMarginBottom = margin;
		invalidate();
	}

	public float getTextMarginCenter() {
		return textMarginCenter;
	}

	public void setTextMarginCenter(float margin) {
		textMarginCenter = margin;
		invalidate();
	}

	public float getThumbRadius() {
		return thumbRadius;
	}

	public void setThumbRadius(float radius) {
		thumbRadius = radius;
		invalidate();
	}

	public float getBackgroundRadius() {
		return backgroundRadius;
	}

	public void setBackgroundRadius(float radius) {
		backgroundRadius = radius;
		invalidate();
	}

	public float getBackgroundMeasureRatio() {
		return backgroundMeasureRatio;
	}

	public void setBackgroundMeasureRatio(float ratio) {
		backgroundMeasureRatio = ratio;
		invalidate();
	}

	// ---- kept settings ----

	public int getDuration() {
		return duration;
	}

	public void setDuration(int duration) {
		this.duration = duration;
	}

	public boolean isDraggable() {
		return draggable;
	}

	/**
	 * The value is only stored: this stub handles no dragging, so the thumb never follows a
	 * finger, unlike the library, where a draggable switch can be dragged across.
	 */
	public void setDraggable(boolean draggable) {
		this.draggable = draggable;
	}

	public float getTouchMoveRatioValue() {
		return touchMoveRatioValue;
	}

	public void setTouchMoveRatioValue(float value) {
		touchMoveRatioValue = value;
	}

	public float getBezierControlValue() {
		return bezierControlValue;
	}

	public void setBezierControlValue(float value) {
		bezierControlValue = value;
	}

	public float getStretchDistanceRatioValue() {
		return stretchDistanceRatioValue;
	}

	public void setStretchDistanceRatioValue(float value) {
		stretchDistanceRatioValue = value;
	}

	public float getBezierScaleRatioValue() {
		return bezierScaleRatioValue;
	}

	public void setBezierScaleRatioValue(float value) {
		bezierScaleRatioValue = value;
	}

	public Jelly getJelly() {
		return jelly;
	}

	public void setJelly(Jelly jelly) {
		this.jelly = jelly;
	}

	public EaseType getEaseType() {
		return easeType;
	}

	public void setEaseType(EaseType easeType) {
		this.easeType = easeType;
	}

	/** null unless a custom style is set. */
	public JellyStyle getCustomJelly() {
		return customJelly;
	}

	public void setCustomJelly(JellyStyle style) {
		customJelly = style;
	}

	public void removeCustomJelly() {
		customJelly = null;
	}
}
