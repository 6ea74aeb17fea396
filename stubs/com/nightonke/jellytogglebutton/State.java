// Stands in for the JellyToggleButton library (com.nightonke.jellytogglebutton): the states the switch reports.
package com.nightonke.jellytogglebutton;

public enum State {
	LEFT, LEFT_TO_RIGHT, RIGHT, RIGHT_TO_LEFT
}
