// Stands in for the JellyToggleButton library (com.nightonke.jellytogglebutton): the colour change types, kept by the switch as a setting.
package com.nightonke.jellytogglebutton;

public class ColorChangeTypes {
	public enum ColorChangeType {
		RGB, HSV
	}
}
