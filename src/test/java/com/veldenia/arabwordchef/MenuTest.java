/*
 * Robolectric tests that start the app through a Host helper, reach the menu with toMenu and drive
 * it with taps, drags, waits, Back and process kills. Menu buttons are found by the integer tags
 * on the activity's direct children: tag 1 opens the sound and screen settings, and tag 3 opens
 * the help pages. State is checked through the generated activity fields, such as main.mostCurrent
 * and the _-prefixed views, and through Robolectric shadows for alarms and notifications.
 */
package com.veldenia.arabwordchef;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlarmManager;

/** The menu screen: the start, settings, help pages, privacy link, reminder and Back. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-hdpi")
public class MenuTest {
	/**
	 * A new Host per test instance, so each test method starts from its own launch.
	 */
	private final Host host = new Host();

	/** Runs the splash and closes its interstitial placeholder: the menu is left. */
	private main toMenu() {
		host.start();
		// By 5000 ms the ad dialog is up, as startShowsSplashThenAdThenMenu checks after 1000 +
		// 4000 ms, so the following tap reaches it.
		host.waitFor(5000);
		host.tap(270, 480);
		host.waitFor(1000);
		// Read after the waits, so it is the instance now shown; after host.kill a later call
		// returns the new one.
		return main.mostCurrent;
	}

	/**
	 * Only direct children are searched, and the first tag match wins; on no match it returns
	 * null, which then goes to host.tap.
	 */
	private static View find(ViewGroup g, Object tag) {
		for (int i = 0; i < g.getChildCount(); i++)
			if (tag.equals(g.getChildAt(i).getTag()))
				return g.getChildAt(i);
		return null;
	}

	@Test
	public void startShowsSplashThenAdThenMenu() {
		host.start();
		main m = main.mostCurrent;
		ViewGroup splash = m._spnl.getObject();
		assertNotNull(splash.getParent());
		boolean spinner = false;
		for (int i = 0; i < splash.getChildCount(); i++)
			spinner |= splash.getChildAt(i) instanceof ProgressBar;
		assertTrue(spinner);
		// the splash icon keeps the shape of appicon.png (192 x 128)
		ImageView icon = (ImageView) splash.getChildAt(0);
		// Height over width must be 128 / 192 ≈ 0.667, within 0.01.
		assertEquals(128.0 / 192, (double) icon.getLayoutParams().height / icon.getLayoutParams().width, 0.01);
		host.waitFor(1000);
		assertEquals(5, main._animcounter);
		host.waitFor(4000);
		assertTrue(host.report().contains("dialog: Ad"));
		host.tap(270, 480);
		// Closing the ad detaches the splash panel from the screen.
		assertNull(splash.getParent());
		assertTrue(m._bt1.getObject().isShown());
	}

	@Test
	public void soundSettingSurvivesRestart() {
		main m = toMenu();
		host.tap(find(m._activity.getObject(), 1));
		host.waitFor(500);
		assertEquals(1, m._btsound.getTag());
		// The tag holds the toggle state: one tap moves sound from 1 to 2.
		host.tap(m._btsound.getObject());
		assertEquals(2, m._btsound.getTag());
		host.tap(m._btscreen.getObject());
		assertEquals(1, m._btscreen.getTag());
		// Back detaches _pnlmask, which closes the settings panel.
		host.back();
		assertNull(m._pnlmask.getObject().getParent());

		// After the kill, nothing is held in memory, so _soundstate 2 and both tags must come from
		// saved state.
		host.kill();
		m = toMenu();
		assertEquals(2, m._soundstate);
		host.tap(find(m._activity.getObject(), 1));
		host.waitFor(500);
		assertEquals(2, m._btsound.getTag());
		assertEquals(1, m._btscreen.getTag());
	}

	@Test
	public void helpPagesSwipeWithIndicator() {
		main m = toMenu();
		host.tap(find(m._activity.getObject(), 3));
		host.waitFor(500);
		assertEquals(0, m._sd.currentPanel);
		ViewGroup indicator = m._indicator.getObject();
		assertEquals(4, indicator.getChildCount());
		// A 350 px leftward drag turns to page 1; after 500 ms that panel sits at left 0, and
		// indicator dot 1 shows _activebitmap.
		host.drag(450, 400, 100, 400);
		host.waitFor(500);
		assertEquals(1, m._sd.currentPanel);
		assertEquals(0, m._sd.Panels[1].getLeft());
		assertEquals(m._activebitmap.getObject(), ((BitmapDrawable) ((ImageView) indicator.getChildAt(1)).getDrawable()).getBitmap());
		// a short drag stays on the page, a vertical one too
		host.drag(300, 400, 280, 400);
		host.waitFor(500);
		assertEquals(1, m._sd.currentPanel);
		host.drag(270, 200, 270, 700);
		host.waitFor(500);
		assertEquals(1, m._sd.currentPanel);
		host.drag(100, 400, 450, 400);
		host.waitFor(500);
		assertEquals(0, m._sd.currentPanel);
		// Back closes the help, a second Back leaves the app
		host.back();
		assertNull(m._pnlmask.getObject().getParent());
		host.back();
		// No top activity means the second Back finished the app.
		assertNull(host.top());
	}

	@Test
	public void privacyLinkOpensBrowser() {
		main m = toMenu();
		View privacy = null;
		ViewGroup g = m._activity.getObject();
		for (int i = 0; i < g.getChildCount(); i++)
			if (g.getChildAt(i) instanceof TextView && "Privacy Policy".contentEquals(((TextView) g.getChildAt(i)).getText()))
				privacy = g.getChildAt(i);
		host.tap(privacy);
		// Only the VIEW action and the https scheme are checked.
		assertTrue(host.report().contains("intent started: Intent { act=android.intent.action.VIEW dat=https:"));
	}

	@Test
	public void reminderRunsADayAfterTheMenu() {
		toMenu();
		ShadowAlarmManager.ScheduledAlarm alarm = host.scheduledAlarms().get(0);
		// The alarm's trigger time minus now, in whole minutes, must be 1440 (24 h), give or take
		// 1.
		assertEquals(24 * 60, (alarm.getTriggerAtMs() - Host.now()) / 60000, 1);
		// At 23 h no notification has been posted yet; the next hour fires the alarm.
		host.waitFor(23 * 3600_000L);
		NotificationManager nm = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
		assertEquals(0, shadowOf(nm).size());
		host.waitFor(3600_000L);
		assertEquals(1, shadowOf(nm).size());
		// The fired alarm is not repeated by itself; only a new menu start schedules the next one.
		assertTrue(host.scheduledAlarms().isEmpty());
		// opening the menu again schedules the next reminder a day on
		host.kill();
		toMenu();
		assertEquals(24 * 60, (host.scheduledAlarms().get(0).getTriggerAtMs() - Host.now()) / 60000, 1);
		assertFalse(shadowOf(nm).getAllNotifications().get(0).contentIntent == null);
	}
}
