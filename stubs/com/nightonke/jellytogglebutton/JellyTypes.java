// Stands in for the JellyToggleButton library (com.nightonke.jellytogglebutton): the jelly styles, kept by the switch as a setting.
package com.nightonke.jellytogglebutton;

public class JellyTypes {
	public enum Jelly {
		ACTIVE_TREMBLE_HEAD_FATTY, ACTIVE_TREMBLE_HEAD_SLIM_JIM,
		ACTIVE_TREMBLE_TAIL_FATTY, ACTIVE_TREMBLE_TAIL_SLIM_JIM,
		ACTIVE_TREMBLE_BODY_FATTY, ACTIVE_TREMBLE_BODY_SLIM_JIM,
		ACTIVE_STIFF_FATTY, ACTIVE_STIFF_SLIM_JIM,
		RANDOM, ITSELF,
		LAZY_TREMBLE_HEAD_FATTY, LAZY_TREMBLE_HEAD_SLIM_JIM,
		LAZY_TREMBLE_TAIL_FATTY, LAZY_TREMBLE_TAIL_SLIM_JIM,
		LAZY_TREMBLE_BODY_FATTY, LAZY_TREMBLE_BODY_SLIM_JIM,
		LAZY_STIFF_FATTY
	}

	/** A custom jelly style; the switch only keeps it. */
	public interface JellyStyle {
	}
}
