// Stands in for the JellyToggleButton library (com.nightonke.jellytogglebutton): the ease types, kept by the switch as a setting.
package com.nightonke.jellytogglebutton;

public class EaseTypes {
	public enum EaseType {
		EaseInSine, EaseOutSine, EaseInOutSine,
		EaseInQuad, EaseOutQuad, EaseInOutQuad,
		EaseInCubic, EaseOutCubic, EaseInOutCubic,
		EaseInQuart, EaseOutQuart, EaseInOutQuart,
		EaseInQuint, EaseOutQuint, EaseInOutQuint,
		EaseInExpo, EaseOutExpo, EaseInOutExpo,
		EaseInCirc, EaseOutCirc, EaseInOutCirc,
		EaseInBack, EaseOutBack, EaseInOutBack,
		EaseInElastic, EaseOutElastic, EaseInOutElastic,
		Linear,
		EaseInBounce, EaseOutBounce, EaseInOutBounce
	}
}
