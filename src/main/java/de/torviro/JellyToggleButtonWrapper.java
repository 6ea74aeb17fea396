package de.torviro;

import android.graphics.Typeface;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.keywords.Common;
import anywheresoftware.b4a.objects.CustomViewWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.ViewWrapper;
import anywheresoftware.b4a.objects.collections.Map;

import com.nightonke.jellytogglebutton.ColorChangeTypes.ColorChangeType;
import com.nightonke.jellytogglebutton.EaseTypes.EaseType;
import com.nightonke.jellytogglebutton.JellyToggleButton;
import com.nightonke.jellytogglebutton.JellyTypes.Jelly;
import com.nightonke.jellytogglebutton.JellyTypes.JellyStyle;
import com.nightonke.jellytogglebutton.State;

/**
 * Exposes the library's JellyToggleButton to B4A as a view that can be made in code through
 * Initialize or placed in the designer through DesignerCreateView. B4A has no overloading, so
 * variants of a member carry a "2" suffix instead of sharing a name.
 */
@BA.Author("Example Author (wrapper)")
@BA.ShortName("JellyToggleButton")
@BA.Version(1.0f)
public class JellyToggleButtonWrapper extends ViewWrapper<JellyToggleButton> implements Common.DesignerCustomView  {
	/**
	 * Kept with the lowercased event name from _initialize. The state-change listener does not
	 * read these fields; it uses the parameter and the local copy captured when it was created.
	 */
	private BA ba;
	private String eventName;

	@Override
	public void DesignerCreateView(PanelWrapper b4aPanel, LabelWrapper b4aLabel, Map p) {
		// Each designer property is cast straight to the type its setter takes. The designer entry
		// must therefore exist and hold exactly that boxed type (Boolean, Integer, Float or
		// String), or the cast or unboxing throws.
		getObject().setChecked((boolean) p.Get("Checked"));
		// The combined BackgroundColor, ThumbColor, TextColor, TextSize and Text values are applied
		// before their Left/Right forms. Where they touch the same value, the side-specific designer
		// settings are the ones that remain.
		getObject().setBackgroundColor((int) p.Get("BackgroundColor"));
		getObject().setLeftBackgroundColor((int) p.Get("LeftBackgroundColor"));
		getObject().setRightBackgroundColor((int) p.Get("RightBackgroundColor"));
		getObject().setThumbColor((int) p.Get("ThumbColor"));
		getObject().setLeftThumbColor((int) p.Get("LeftThumbColor"));
		getObject().setRightThumbColor((int) p.Get("RightThumbColor"));
		getObject().setTextColor((int) p.Get("TextColor"));
		getObject().setLeftTextColor((int) p.Get("LeftTextColor"));
		getObject().setRightTextColor((int) p.Get("RightTextColor"));
		getObject().setTextSize((int) p.Get("TextSize"));
		getObject().setLeftTextSize((int) p.Get("LeftTextSize"));
		getObject().setRightTextSize((int) p.Get("RightTextSize"));
		getObject().setText((String) p.Get("Text"));
		getObject().setLeftText((String) p.Get("LeftText"));
		getObject().setRightText((String) p.Get("RightText"));
		getObject().setTextMarginBottom((float) p.Get("TextMarginBottom"));
		getObject().setTextMarginTop((float) p.Get("TextMarginTop"));
		getObject().setTextMarginLeft((float) p.Get("TextMarginLeft"));
		getObject().setTextMarginRight((float) p.Get("TextMarginRight"));
		getObject().setTextMarginCenter((float) p.Get("TextMarginCenter"));
		getObject().setThumbRadius((float) p.Get("ThumbRadius"));
		getObject().setBackgroundRadius((float) p.Get("BackgroundRadius"));
		// The designer key is spelled "Dragable". It must match the property name declared for the
		// designer, not the setter name.
		getObject().setDraggable((boolean) p.Get("Dragable"));
		getObject().setDuration((int) p.Get("Duration"));
		// This must run last. The designer's placeholder panel is swapped for the configured
		// button, which takes over its position and size.
		CustomViewWrapper.replaceBaseWithView(b4aPanel, getObject());
	}

	/**
	 * Initializes the button and sets the event name.
	 */
	@Override
	public void Initialize(final BA ba, String EventName) {
		// No wrapper object is passed; _initialize creates and owns the button.
		_initialize(ba,null,EventName);
	}
    /*
	 * Gets the margin between to left text and left edge
	 * of the button.
	 */
    public float getTextMarginLeft() {
        return getObject().getTextMarginLeft();
    }
    /*
	 * Sets the margin between to left text and left edge
	 * of the button.
	 */
    public void setTextMarginLeft(float d) {
        getObject().setTextMarginLeft(d);
    }
    /*
	 * Gets the margin between to right text and right edge
	 * of the button.
	 */
    public float getTextMarginRight() {
        return getObject().getTextMarginRight();
    }
    /*
	 * Sets the margin between to right text and right edge
	 * of the button.
	 */
    public void setTextMarginRight(float d) {
        getObject().setTextMarginRight(d);
    }
    /*
	 * Gets the margin between text and top of the button.
	 */
    public float getTextMarginTop() {
        return getObject().getTextMarginTop();
    }
    /*
	 * Sets the margin between text and top of the button.
	 */
    public void setTextMarginTop(float d) {
        getObject().setTextMarginTop(d);
    }
    /*
	 * Gets the margin between text and bottom of the button.
	 */
    public float getTextMarginBottom() {
        return getObject().getTextMarginBottom();
    }
    /*
	 * Sets the margin between text and bottom of the button.
	 */
    public void setTextMarginBottom(float d) {
        getObject().setTextMarginBottom(d);
    }
    /*
	 * Gets the margin between text and center of the button.
	 */
    public float getTextMarginCenter() {
        return getObject().getTextMarginCenter();
    }
    /*
	 * Sets the margin between text and center of the button.
	 */
    public void setTextMarginCenter(float d) {
        getObject().setTextMarginCenter(d);
    }
    /*
	 * Gets the radius of the thumb.
	 */
    public float getThumbRadius() {
        return getObject().getThumbRadius();
    }
    /*
	 * Sets the radius of the thumb.
	 */
    public void setThumbRadius(float d) {
        getObject().setThumbRadius(d);
    }
    /*
	 * Gets the measure ratio of the background.
	 * The x-coordinate of the right edge of the
	 * background will be paddingLeft + backgroundMeasureRatio * (w - paddingLeft - paddingRight).
	 * The y-coordinate of the bottom edge of the
	 * background will be paddingTop + backgroundMeasureRatio * (h - paddingTop - paddingBottom).
	 */
    public float getBackgroundMeasureRatio() {
        // Example: with paddingLeft 10, paddingRight 0, width 110 and a ratio of 0.8, the
        // background's right edge is at 10 + 0.8 * 100 = 90.
        return getObject().getBackgroundMeasureRatio();
    }
    /*
	 * Sets the measure ratio of the background.
	 * The x-coordinate of the right edge of the
	 * background will be paddingLeft + backgroundMeasureRatio * (w - paddingLeft - paddingRight).
	 * The y-coordinate of the bottom edge of the
	 * background will be paddingTop + backgroundMeasureRatio * (h - paddingTop - paddingBottom).
	 */
    public void setBackgroundMeasureRatio(float d) {
        getObject().setBackgroundMeasureRatio(d);
    }
    /*
	 * Gets the radius of the background.
	 */
    public float getBackgroundRadius() {
        return getObject().getBackgroundRadius();
    }
    /*
	 * Test whether the thumb is draggable.
	 */
    public boolean getDraggable() {
        return getObject().isDraggable();
    }
    /*
	 * If you want to disable the draggable function of
	 * the thumb, set the draggable false.
	 * If you want to enable the draggable function of
	 * the thumb, set the draggable true.
	 */
    public void setDraggable(boolean draggable) {
        getObject().setDraggable(draggable);
    }
    /*
	 * Sets the radius of the background.
	 */
    public void setBackgroundRadius(float radius) {
        this.getObject().setBackgroundRadius(radius);
    }
    /*
	 * Get the duration of perform the animation on
	 * the jelly button.
	 */
    public int getDuration() {
        return getObject().getDuration();
    }
    /*
	 * Set the duration of perform the animation on
	 * the jelly button.
	 */
    public void setDuration(int duration) {
        getObject().setDuration(duration);
    }
    /*
	 * Get the value for calculating the moving distance of
	 * the movement. It is valid on touch.
	 */
    public float getTouchMoveRatioValue() {
        return getObject().getTouchMoveRatioValue();
    }
    /*
	 * Set the value for calculating the moving distance of
	 * the movement. It is valid on touch.
	 */
    public void setTouchMoveRatioValue(float f) {
        getObject().setTouchMoveRatioValue(f);
    }
    /*
	 * Get the bezier control value of the offset of
	 * bezier control point.
	 */
    public float getBezierControlValue() {
        return getObject().getBezierControlValue();
    }
    /*
	 * Set the bezier control value of the offset of
	 * bezier control point.
	 */
    public void setBezierControlValue(float f) {
        getObject().setBezierControlValue(f);
    }
    /*
	 * Get the value to calculate the minimum stretch
	 * distance for jelly animation.
	 */
    public float getStretchDistanceRatioValue() {
        return getObject().getStretchDistanceRatioValue();
    }
    /*
	 * Set the value to calculate the minimum stretch
	 * distance for jelly animation.
	 */
    public void setStretchDistanceRatioValue(float f) {
        getObject().setStretchDistanceRatioValue(f);
    }
    /**
     * Gets the value used to calculate the bezier scale ratio for the jelly animation.
     */
    public float getBezierScaleRatioValue() {
        return getObject().getBezierScaleRatioValue();
    }
    /*
	 * Set the value to calculate the bezier scale ratio
	 * for the jelly animation.
	 */
    public void setBezierScaleRatioValue(float f) {
        getObject().setBezierScaleRatioValue(f);
    }

	/**
	 *
	 * This method will be called by the B4A framework and not user code.
	 */
	@Override
	@BA.Hide
	public void _initialize(final BA ba, Object wrapper, final String EventName) {
		// B4A event subs are matched in lower case, so the name is lowercased with BA.cul before
		// any sub lookup.
		eventName = EventName.toLowerCase(BA.cul);
		this.ba = ba;
		JellyToggleButton button;
		// The button is built on the BA's context, so Initialize must be called before any getter
		// or setter, which all go through getObject().
		button = new JellyToggleButton(ba.context);
		// This final local copy is the one the listener captures and uses for every event name it
		// builds.
		final String eventName = EventName.toLowerCase(BA.cul);
		setObject(button);
		// This listener is the only path from the button to B4A events. Replacing it through
		// setOnStateChangeListener stops the _OnStateChange event from being raised.
		getObject().setOnStateChangeListener(new JellyToggleButton.OnStateChangeListener() {
			@Override
			public void onStateChange(float x, State state, JellyToggleButton jtb) {
				// The event is raised only when the B4A module defines <eventname>_OnStateChange.
				// Otherwise the call is logged and nothing else happens.
				if (ba.subExists(eventName + "_onstatechange")) {
					BA.Log("lib:Raising.. " + eventName + "_onstatechange()");
					// The sender is the button itself. The state is passed as its enum name, such
					// as "LEFT" or "RIGHT_TO_LEFT", so B4A code receives a String rather than a
					// State. The first argument is the float x supplied by the button with the
					// state change.
					ba.raiseEventFromDifferentThread(jtb, null, 0, eventName + "_onstatechange",
							true ,new Object[] {x,state.toString()});
				} else BA.Log("lib: NOTFOUND '" + eventName + "_onstatechange");
			}});

		// Passing true keeps the button set by setObject above as the wrapped view.
		innerInitialize(ba, eventName, true);
	}

	/*
	 * Get whether this practical jelly toggle is "checked".
	 */
	public boolean getChecked() {
		return getObject().isChecked();
	}

	/*
	 * Set whether this practical jelly toggle is "checked".
	 */
	public void setChecked(boolean checked) {
		getObject().setChecked(checked);
	}

	/*
	 * Set whether this practical jelly toggle is "checked".
	 */
	public void setChecked2(boolean checked, boolean immediately) {
		getObject().setChecked(checked, immediately);
	}

	/*
	 * Set whether this practical jelly toggle is "checked"
	 * immediately.
	 */
	public void setCheckedImmediately(boolean checked) {
		getObject().setCheckedImmediately(checked);
	}

	/*
	 * Set whether this practical jelly toggle is "checked"
	 * immediately.
	 */
	public void setCheckedImmediately2(boolean checked, boolean immediately) {
		getObject().setCheckedImmediately(checked, immediately);
	}

	/*
	 * Toggles this practical jelly toggle to the correct state
	 * with animation.
	 */
	public void toggle() {
		getObject().toggle();
	}

	/*
	 * Toggles this practical jelly toggle to the correct state
	 * with animation.
	 */
	public void toggle2(boolean immediately) {
		getObject().toggle(immediately);
	}

	/*
	 * Toggles this practical jelly toggle to the correct state
	 * immediately.
	 */
	public void toggleImmediately() {
		getObject().toggleImmediately();
	}

	/*
	 * Toggles this practical jelly toggle to the correct state
	 * immediately.
	 */
	public void toggleImmediately2(boolean immediately) {
		getObject().toggleImmediately(immediately);
	}

	/*
	 * Gets the left background color of this practical jelly toggle.
	 */
	public int getLeftBackgroundColor() {
		return getObject().getLeftBackgroundColor();
	}

	/*
	 * Sets the left background color of this practical jelly toggle.
	 */
	public void setLeftBackgroundColor(int leftBackgroundColor) {
		getObject().setLeftBackgroundColor(leftBackgroundColor);
	}

	/*
	 * Sets the left background color of this practical jelly toggle.
	 */
	public void setLeftBackgroundColor2(String leftBackgroundColor) {
		getObject().setLeftBackgroundColor(leftBackgroundColor);
	}

	/*
	 * Gets the right background color of this practical jelly toggle.
	 */
	public int getRightBackgroundColor() {
		return getObject().getRightBackgroundColor();
	}

	/*
	 * Sets the right background color of this practical jelly toggle.
	 */
	public void setRightBackgroundColor(int rightBackgroundColor) {
		getObject().setRightBackgroundColor(rightBackgroundColor);
	}

	/*
	 * Sets the right background color of this practical jelly toggle.
	 */
	public void setRightBackgroundColor2(String rightBackgroundColor) {
		getObject().setRightBackgroundColor(rightBackgroundColor);
	}

	/*
	 * Sets the background color of this practical jelly toggle.
	 */
	public void setBackgroundColor(int color) {
		getObject().setBackgroundColor(color);
	}

	/*
	 * Sets the background color of this practical jelly toggle.
	 */
	public void setBackgroundColor2(String color) {
		getObject().setBackgroundColor(color);
	}

	/*
	 * Gets the left thumb color of this practical jelly toggle.
	 */
	public int getLeftThumbColor() {
		return getObject().getLeftThumbColor();
	}

	/*
	 * Sets the left thumb color of this practical jelly toggle.
	 */
	public void setLeftThumbColor(int leftThumbColor) {
		getObject().setLeftThumbColor(leftThumbColor);
	}

	/*
	 * Sets the left thumb color of this practical jelly toggle.
	 */
	public void setLeftThumbColor2(String leftThumbColor) {
		getObject().setLeftThumbColor(leftThumbColor);
	}

	/*
	 * Gets the right thumb color of this practical jelly toggle.
	 */
	public int getRightThumbColor() {
		return getObject().getRightThumbColor();
	}

	/*
	 * Sets the right thumb color of this practical jelly toggle.
	 */
	public void setRightThumbColor(int rightThumbColor) {
		getObject().setRightThumbColor(rightThumbColor);
	}

	/*
	 * Sets the right thumb color of this practical jelly toggle.
	 */
	public void setRightThumbColor2(String rightThumbColor) {
		getObject().setRightThumbColor(rightThumbColor);
	}

	/*
	 * Sets the thumb color of this practical jelly toggle.
	 */
	public void setThumbColor(int color) {
		getObject().setThumbColor(color);
	}

	/*
	 * Sets the thumb color of this practical jelly toggle.
	 */
	public void setThumbColor2(String color) {
		getObject().setThumbColor(color);
	}

	/*
	 * Gets the left text color of this practical jelly toggle.
	 */
	public int getLeftTextColor() {
		return getObject().getLeftTextColor();
	}

	/*
	 * Sets the left text color of this practical jelly toggle.
	 */
	public void setLeftTextColor(int leftTextColor) {
		getObject().setLeftTextColor(leftTextColor);
	}

	/*
	 * Sets the left text color of this practical jelly toggle.
	 */
	public void setLeftTextColor2(String leftTextColor) {
		getObject().setLeftTextColor(leftTextColor);
	}

	/*
	 * Gets the right text color of this practical jelly toggle.
	 */
	public int getRightTextColor() {
		return getObject().getRightTextColor();
	}

	/*
	 * Sets the right text color of this practical jelly toggle.
	 */
	public void setRightTextColor(int rightTextColor) {
		getObject().setRightTextColor(rightTextColor);
	}

	/*
	 * Sets the right text color of this practical jelly toggle.
	 */
	public void setRightTextColor2(String rightTextColor) {
		getObject().setRightTextColor(rightTextColor);
	}

	/*
	 * Sets the text color of this practical jelly toggle.
	 */
	public void setTextColor(int color) {
		getObject().setTextColor(color);
	}

	/*
	 * Sets the text color of this practical jelly toggle.
	 */
	public void setTextColor2(String color) {
		getObject().setTextColor(color);
	}

	/*
	 * Gets the font typeface of the left text.
	 */
	public Typeface getLeftTextTypeface() {
		return getObject().getLeftTextTypeface();
	}

	/*
	 * Sets the font typeface of the left text.
	 */
	public void setLeftTextTypeface(Typeface typeface) {
		getObject().setLeftTextTypeface(typeface);
	}

	/*
	 * Sets the font typeface of the left text.
	 */
	public void setLeftTextTypeface2(String typefaceFileName) {
		getObject().setLeftTextTypeface(typefaceFileName);
	}

	/*
	 * Gets the font typeface of the right text.
	 */
	public Typeface getRightTextTypeface() {
		return getObject().getRightTextTypeface();
	}

	/*
	 * Sets the font typeface of the right text.
	 */
	public void setRightTextTypeface(Typeface typeface) {
		getObject().setRightTextTypeface(typeface);
	}

	/*
	 * Sets the font typeface of the right text.
	 */
	public void setRightTextTypeface2(String typefaceFileName) {
		getObject().setRightTextTypeface(typefaceFileName);
	}

	/*
	 * Sets the font typeface of the text.
	 */
	public void setTextTypeface(Typeface typeface) {
		getObject().setTextTypeface(typeface);
	}

	/*
	 * Sets the font typeface of the text.
	 */
	public void setTextTypeface2(String fontName) {
		getObject().setTextTypeface(fontName);
	}

	/*
	 * Gets the left text size of this practical jelly toggle.
	 */
	public int getLeftTextSize() {
		return getObject().getLeftTextSize();
	}

	/*
	 * Sets the left text size of this practical jelly toggle.
	 */
	public void setLeftTextSize(int leftTextSize) {
		getObject().setLeftTextSize(leftTextSize);
	}

	/*
	 * Gets the right text size of this practical jelly toggle.
	 */
	public int getRightTextSize() {
		return getObject().getRightTextSize();
	}

	/*
	 * Sets the right text size of this practical jelly toggle.
	 */
	public void setRightTextSize(int rightTextSize) {
		getObject().setRightTextSize(rightTextSize);
	}

	/*
	 * Sets the text size of this practical jelly toggle.
	 */
	public void setTextSize(int textSize) {
		getObject().setTextSize(textSize);
	}

	/*
	 * Gets the left text of this practical jelly toggle.
	 */
	public String getLeftText() {
		return getObject().getLeftText() ;
	}

	/*
	 * Sets the left text of this practical jelly toggle.
	 */
	public void setLeftText(String leftText) {
		getObject().setLeftText(leftText);
	}

	/*
	 * Gets the right text of this practical jelly toggle.
	 */
	public String getRightText() {
		return getObject().getRightText();
	}

	/*
	 * Sets the right text of this practical jelly toggle.
	 */
	public void setRightText(String rightText) {
		getObject().setRightText(rightText);
	}

	/*
	 * Sets both of the left text and right text of this
	 * practical jelly toggle.
	 */
	public void setText2(String leftText, String rightText) {
		getObject().setText(leftText, rightText);
	}

	/*
	 * Gets the listener to notify the click event of this
	 * practical jelly toggle.
	 */
	public JellyToggleButton.OnStateChangeListener getOnStateChangeListener() {
		return getObject().getOnStateChangeListener();
	}

	/*
	 * Sets the listener to notify the click event of this
	 * practical jelly toggle.
	 */
	public void setOnStateChangeListener(JellyToggleButton.OnStateChangeListener onStateChangeListener) {
		getObject().setOnStateChangeListener(onStateChangeListener);
	}

	/*
	 * Gets the custom JellyStyle of this practical jelly toggle.
	 * It will be null if there isn't a custom JellyStyle.
	 */
	public JellyStyle getCustomJelly() {
		return getObject().getCustomJelly();
	}

	/*
	 * Set the custom JellyStyle for this practical jelly toggle
	 */
	public void setCustomJelly(JellyStyle style) {
		getObject().setCustomJelly(style);
	}

	/*
	 * Remove the custom JellyStyle of this practical jelly toggle.
	 */
	public void removeCustomJelly() {
		getObject().removeCustomJelly();
	}

	/*
	 * Gets whether there will be an notification when we use
	 * setChecked or toggle to move to the same state as current
	 * state.
	 */
	public boolean getMoveToSameStateCallListener() {
		return getObject().getMoveToSameStateCallListener();
	}

	/*
	 * Sets whether there will be an notification when we use
	 * setChecked or toggle to move to the same state as current
	 * state.
	 */
	public void setMoveToSameStateCallListener(boolean moveToSameStateCallListener) {
		getObject().setMoveToSameStateCallListener(moveToSameStateCallListener);
	}
	/*
	 * The state when the JellyToggleButton is LEFT.
	 */
	public State getStateLEFT() {
		return State.LEFT;
	}
	/*
	 * The state when the JellyToggleButton is moving
	 * from LEFT to RIGHT.
	 */
	public State getStateLEFT_TO_RIGHT() {
		return State.LEFT_TO_RIGHT;
	}
	/*
	 * The state when the JellyToggleButton is RIGHT.
	 */
	public State getStateRIGHT() {
		return State.RIGHT;
	}
	/*
	 * The state when the JellyToggleButton is moving
	 * from RIGHT to LEFT.
	 */
	public State getStateRIGHT_TO_LEFT() {
		return State.RIGHT_TO_LEFT;
	}

	/**
	 * The EaseType constants are exposed as read-only properties so B4A code can pass them to
	 * setEaseType.
	 */
	public EaseType getEaseInSine() {
		return EaseType.EaseInSine;
	}

	public EaseType getEaseOutSine() {
		return EaseType.EaseOutSine;
	}

	public EaseType getEaseInOutSine() {
		return EaseType.EaseInOutSine;
	}

	public EaseType getEaseInQuad() {
		return EaseType.EaseInQuad;
	}

	public EaseType getEaseOutQuad() {
		return EaseType.EaseOutQuad;
	}

	public EaseType getEaseInOutQuad() {
		return EaseType.EaseInOutQuad;
	}

	public EaseType getEaseInCubic() {
		return EaseType.EaseInCubic;
	}

	public EaseType getEaseOutCubic() {
		return EaseType.EaseOutCubic;
	}

	public EaseType getEaseInOutCubic() {
		return EaseType.EaseInOutCubic;
	}

	public EaseType getEaseInQuart() {
		return EaseType.EaseInQuart;
	}

	public EaseType getEaseOutQuart() {
		return EaseType.EaseOutQuart;
	}

	public EaseType getEaseInOutQuart() {
		return EaseType.EaseInOutQuart;
	}

	public EaseType getEaseInQuint() {
		return EaseType.EaseInQuint;
	}

	public EaseType getEaseOutQuint() {
		return EaseType.EaseOutQuint;
	}

	public EaseType getEaseInOutQuint() {
		return EaseType.EaseInOutQuint;
	}

	public EaseType getEaseInExpo() {
		return EaseType.EaseInExpo;
	}

	public EaseType getEaseOutExpo() {
		return EaseType.EaseOutExpo;
	}

	public EaseType getEaseInOutExpo() {
		return EaseType.EaseInOutExpo;
	}

	public EaseType getEaseInCirc() {
		return EaseType.EaseInCirc;
	}

	public EaseType getEaseOutCirc() {
		return EaseType.EaseOutCirc;
	}

	public EaseType getEaseInOutCirc() {
		return EaseType.EaseInOutCirc;
	}

	public EaseType getEaseInBack() {
		return EaseType.EaseInBack;
	}

	public EaseType getEaseOutBack() {
		return EaseType.EaseOutBack;
	}

	public EaseType getEaseInOutBack() {
		return EaseType.EaseInOutBack;
	}

	public EaseType getEaseInElastic() {
		return EaseType.EaseInElastic;
	}

	public EaseType getEaseOutElastic() {
		return EaseType.EaseOutElastic;
	}

	public EaseType getEaseInOutElastic() {
		return EaseType.EaseInOutElastic;
	}

	public EaseType getEaseLinear() {
		return EaseType.Linear;
	}

	public EaseType getEaseInBounce() {
		return EaseType.EaseInBounce;
	}

	public EaseType getEaseOutBounce() {
		return EaseType.EaseOutBounce;
	}

	public EaseType getEaseInOutBounce() {
		return EaseType.EaseInOutBounce;
	}

	/**
	 * The Jelly constants are exposed so B4A code can pass them to setJelly.
	 */
	public Jelly getJellyACTIVE_TREMBLE_HEAD_FATTY() {
		return Jelly.ACTIVE_TREMBLE_HEAD_FATTY;
	}

	public Jelly getJellyACTIVE_TREMBLE_HEAD_SLIM_JIM() {
		return Jelly.ACTIVE_TREMBLE_HEAD_SLIM_JIM;
	}

	public Jelly getJellyACTIVE_TREMBLE_TAIL_FATTY() {
		return Jelly.ACTIVE_TREMBLE_TAIL_FATTY;
	}

	public Jelly getJellyACTIVE_TREMBLE_TAIL_SLIM_JIM() {
		return Jelly.ACTIVE_TREMBLE_TAIL_SLIM_JIM;
	}

	public Jelly getJellyACTIVE_TREMBLE_BODY_FATTY() {
		return Jelly.ACTIVE_TREMBLE_BODY_FATTY;
	}

	public Jelly getJellyACTIVE_TREMBLE_BODY_SLIM_JIM() {
		return Jelly.ACTIVE_TREMBLE_BODY_SLIM_JIM;
	}

	public Jelly getJellyACTIVE_STIFF_FATTY() {
		return Jelly.ACTIVE_STIFF_FATTY;
	}

	public Jelly getJellyACTIVE_STIFF_SLIM_JIM() {
		return Jelly.ACTIVE_STIFF_SLIM_JIM;
	}

	public Jelly getJellyRANDOM() {
		return Jelly.RANDOM;
	}

	public Jelly getJellyITSELF() {
		return Jelly.ITSELF;
	}

	public Jelly getJellyLAZY_TREMBLE_HEAD_FATTY() {
		return Jelly.LAZY_TREMBLE_HEAD_FATTY;
	}

	public Jelly getJellyLAZY_TREMBLE_HEAD_SLIM_JIM() {
		return Jelly.LAZY_TREMBLE_HEAD_SLIM_JIM;
	}

	public Jelly getJellyLAZY_TREMBLE_TAIL_FATTY() {
		return Jelly.LAZY_TREMBLE_TAIL_FATTY;
	}

	public Jelly getJellyLAZY_TREMBLE_TAIL_SLIM_JIM() {
		return Jelly.LAZY_TREMBLE_TAIL_SLIM_JIM;
	}

	public Jelly getJellyLAZY_TREMBLE_BODY_FATTY() {
		return Jelly.LAZY_TREMBLE_BODY_FATTY;
	}

	public Jelly getJellyLAZY_TREMBLE_BODY_SLIM_JIM() {
		return Jelly.LAZY_TREMBLE_BODY_SLIM_JIM;
	}

	public Jelly getJellyLAZY_STIFF_FATTY() {
		return Jelly.LAZY_STIFF_FATTY;
	}

	/**
	 * The ColorChangeType constants HSV and RGB are meant for setColorChangeType.
	 */
	public ColorChangeType getHSV() {
		return ColorChangeType.HSV;
	}

	public ColorChangeType getRGB() {
		return ColorChangeType.RGB;
	}

	public ColorChangeType getColorChangeType() {
		return getObject().getColorChangeType();
	}

	public void setColorChangeType(ColorChangeType colorChangeType) {
		getObject().setColorChangeType(colorChangeType);
	}

	public Jelly getJelly() {
		return getObject().getJelly();
	}

	public void setJelly(Jelly jelly) {
		getObject().setJelly(jelly);
	}

	public EaseType getEaseType() {
		return getObject().getEaseType();
	}

	public void setEaseType(EaseType easeType) {
		getObject().setEaseType(easeType);
	}

}
