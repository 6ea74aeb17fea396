package de.torviro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Color;
import android.os.Looper;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.BALayout;
import anywheresoftware.b4a.objects.ActivityWrapper;
import anywheresoftware.b4a.objects.LabelWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;
import anywheresoftware.b4a.objects.collections.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * The example: toolkit code that puts a JellyToggleButton on a screen, in code and from the designer,
 * and handles its OnStateChange events in a sub.
 */
@RunWith(RobolectricTestRunner.class)
public class JellyToggleExampleTest {
	/** The module, as the toolkit generates it: its sub gets each state change of Toggle1. */
	public static class Example {
		/**
		 * Static and never cleared, so get(0) holds only while this is the one test that fills it.
		 */
		static final List<String> events = new ArrayList<>();

		/**
		 * loadHtSubs keeps static methods whose names start with "_", keyed in lower case. So this
		 * matches the Toggle1_OnStateChange event in any letter case.
		 */
		public static void _toggle1_onstatechange(float x, String state) {
			System.out.println("Toggle1_OnStateChange(" + x + ", " + state + ")");
			events.add(state);
		}
	}

	@Test
	public void example() {
		// The screen and its BA, as the generated activity makes them.
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		BALayout layout = new BALayout(activity);
		activity.setContentView(layout);
		BA processBA = new BA(activity.getApplication(), null, null, "de.torviro", "de.torviro.example");
		// This must come before the activity BA is built. That BA copies the process BA's htSubs
		// map when it is made, and loadHtSubs replaces the map.
		processBA.loadHtSubs(Example.class);
		// Both BAs share one SharedProcessBA. Its isActivityPaused starts false, so events reach
		// the sub without a resume.
		BA ba = new BA(activity, layout, processBA, "de.torviro", "de.torviro.example");
		ActivityWrapper screen = new ActivityWrapper(ba, "activity");

		// In code: Toggle1.Initialize("Toggle1"), added, texts and colours set, toggled.
		JellyToggleButtonWrapper toggle1 = new JellyToggleButtonWrapper();
		toggle1.Initialize(ba, "Toggle1");
		screen.AddView(toggle1.getObject(), 20, 20, 240, 80);
		toggle1.setText2("Off", "On");
		toggle1.setTextColor(Color.BLACK);
		toggle1.setLeftBackgroundColor(Color.LTGRAY);
		toggle1.setRightBackgroundColor2("#4CAF50");
		toggle1.setThumbColor(Color.WHITE);
		toggle1.setDuration(150);
		toggle1.toggle();
		// This idles the animation's 150 ms plus 100 ms to spare, 250 ms in all.
		idle(toggle1.getDuration() + 100);
		assertTrue(toggle1.getChecked());
		assertEquals("LEFT_TO_RIGHT", Example.events.get(0));
		assertEquals("RIGHT", last());

		toggle1.getObject().performClick(); // a touch toggles it back, moving
		idle(toggle1.getDuration() + 100);
		assertTrue(Example.events.contains("RIGHT_TO_LEFT"));
		assertEquals("LEFT", last());

		int before = Example.events.size();
		toggle1.toggleImmediately();
		// Idling for 0 ms runs only what is already posted. An immediate toggle raises one event.
		idle(0);
		assertEquals(before + 1, Example.events.size());
		assertEquals("RIGHT", last());

		// From the designer: a placeholder panel and the designer's properties.
		PanelWrapper base = new PanelWrapper();
		base.Initialize(ba, "");
		screen.AddView(base.getObject(), 20, 120, 240, 80);
		LabelWrapper label = new LabelWrapper();
		label.Initialize(ba, "");
		Map props = new Map();
		props.Initialize();
		Object[] designer = { "Checked", true, "BackgroundColor", Color.GRAY,
				"LeftBackgroundColor", Color.RED, "RightBackgroundColor", Color.BLUE,
				"ThumbColor", Color.WHITE, "LeftThumbColor", Color.WHITE, "RightThumbColor", Color.YELLOW,
				"TextColor", Color.BLACK, "LeftTextColor", Color.BLACK, "RightTextColor", Color.WHITE,
				"TextSize", 14, "LeftTextSize", 14, "RightTextSize", 14, "Text", "", "LeftText", "No", "RightText", "Yes",
				"TextMarginBottom", 0f, "TextMarginTop", 0f, "TextMarginLeft", 8f, "TextMarginRight", 8f,
				"TextMarginCenter", 4f, "ThumbRadius", 30f, "BackgroundRadius", 40f, "Dragable", true, "Duration", 300 };
		// The array holds key, value pairs, so its length must be even.
		for (int i = 0; i < designer.length; i += 2)
			props.Put(designer[i], designer[i + 1]);
		JellyToggleButtonWrapper toggle2 = new JellyToggleButtonWrapper();
		toggle2._initialize(ba, null, "Toggle2");
		toggle2.DesignerCreateView(base, label, props);
		assertEquals(Color.RED, toggle2.getLeftBackgroundColor());
		assertEquals(Color.BLUE, toggle2.getRightBackgroundColor());
		assertEquals("Yes", toggle2.getRightText());
		assertTrue(toggle2.getChecked());
	}

	private static String last() {
		return Example.events.get(Example.events.size() - 1);
	}

	/** Runs the main looper (animation frames and posted events) for ms milliseconds. */
	private static void idle(long ms) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
	}
}
