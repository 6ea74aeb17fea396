package com.veldenia.arabwordchef;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import anywheresoftware.b4a.keywords.Common;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.util.Properties;
import java.util.Random;

/** The daily prize wheel: its 23 h gate, the spin and Stop, the prize, the coins, the final screen and Back. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-hdpi")
public class WheelTest {
	private static final long HOUR = 3600_000L;
	/** wheel/wheel.png at rest: the labels counter-clockwise from the top, one every 45 degrees. */
	private static final int[] LABELS_CCW_FROM_TOP = { 20, 25, 30, 35, 40, 45, 50, 55 };
	private final Host host = new Host();
	private final File state = new File(RuntimeEnvironment.getApplication().getFilesDir(), "state.txt");

	/** Starts, waits for the splash's interstitial, closes it and lets the wheel check run. */
	private void toMenu() {
		host.start();
		host.waitFor(5000);
		host.tap(270, 480);
		host.waitFor(1000);
	}

	private Properties saved() throws Exception {
		Properties p = new Properties();
		try (InputStream in = new FileInputStream(state)) {
			p.load(in);
		}
		return p;
	}

	/** A fresh install whose last spin was a day ago, with the given help points. */
	private void seedWheelDue(int helpPoints) throws Exception {
		Properties p = new Properties();
		// LastTimeWheel is in ms. A day ago is past the 23 h gate.
		p.setProperty("LastTimeWheel", String.valueOf(Host.now() - 24 * HOUR));
		p.setProperty("HelpPoint", String.valueOf(helpPoints));
		state.getParentFile().mkdirs();
		try (OutputStream out = new FileOutputStream(state)) {
			p.store(out, null);
		}
	}

	private int coins() {
		ViewGroup g = wheel.mostCurrent._activity.getObject();
		int n = 0;
		for (int i = 0; i < g.getChildCount(); i++)
			if (g.getChildAt(i) instanceof ImageView && g.getChildAt(i).getTag() instanceof Integer)
				n++;
		return n;
	}

	/** After Stop: waits, a frame at a time, until the coins fly (the wheel has come to rest). */
	private void untilRest() {
		// Settling stops after 1000 frames, so a wheel that never rests fails on the count below.
		for (int frame = 0; frame < 1000 && coins() == 0; frame++)
			host.settle();
		assertEquals(5, coins());
	}

	@Test
	public void wheelOpensOnly23HoursAfterTheFirstRun() throws Exception {
		toMenu();
		assertTrue(host.top() instanceof main);
		long first = Long.parseLong(saved().getProperty("LastTimeWheel"));
		// The first run stores the current time, within 10 s.
		assertEquals((double) Host.now(), (double) first, 10_000);
		host.kill();
		// This is one minute short of 23 h, so the menu comes. The next 60 s reach exactly 23 h,
		// and the wheel opens.
		host.waitFor(23 * HOUR - 60_000);
		toMenu();
		assertTrue(host.top() instanceof main);
		host.kill();
		host.waitFor(60_000);
		toMenu();
		assertTrue(host.top() instanceof wheel);
		assertTrue(host.report().contains("activity started: wheel"));
		// opening it leaves the time of the last spin as it was
		assertEquals(first, Long.parseLong(saved().getProperty("LastTimeWheel")));
	}

	@Test
	public void stopAddsThePrizeUnderTheArrowOnce() throws Exception {
		seedWheelDue(120);
		toMenu();
		assertTrue(host.top() instanceof wheel);
		assertEquals("120", wheel.mostCurrent._helplbl.getText());
		// the wheel turns before Stop
		int before = wheel._whrotation;
		host.waitFor(100);
		// The rotation must change within 100 ms.
		assertTrue(before != wheel._whrotation);
		// (now it rests at 270: 50 points; the second spin rests at 360, the 20 at the top)
		int first = stopAndCheckPrize(10, 120);
		// at rest: the wheel does not move on and the prize is not added again
		int rest = wheel._whrotation;
		// After 5 s at rest, the rotation is unchanged.
		host.waitFor(5000);
		assertEquals(rest, wheel._whrotation);
		assertEquals(String.valueOf(120 + first), saved().getProperty("HelpPoint"));

		// the next start brings the menu, not the wheel; 23 h after the spin the wheel comes again
		host.kill();
		toMenu();
		assertTrue(host.top() instanceof main);
		host.kill();
		host.waitFor(23 * HOUR);
		toMenu();
		assertTrue(host.top() instanceof wheel);
		assertEquals(String.valueOf(120 + first), wheel.mostCurrent._helplbl.getText());
		stopAndCheckPrize(4, 120 + first);
	}

	/**
	 * Taps Stop with the timer's Rnd(1, 10) seeded, so that the spin is repeatable (seed 10: full
	 * speed for 1 s more; seed 4: for 9 s).
	 */
	private void tapStop(int seed) throws Exception {
		// This depends on the private static field name "random" in Common. The seed is set just
		// before the tap, so Rnd gives the same draw each run.
		Field f = Common.class.getDeclaredField("random");
		f.setAccessible(true);
		((Random) f.get(null)).setSeed(seed);
		host.tap(wheel.mostCurrent._btstop.getObject());
	}

	/**
	 * Stops the wheel, waits for the rest and checks that the points of the segment under the arrow
	 * are added to the help points, shown and saved. Returns the prize.
	 */
	private int stopAndCheckPrize(int seed, int points) throws Exception {
		wheel w = wheel.mostCurrent;
		tapStop(seed);
		// Stop is disabled at once, so it cannot be tapped twice.
		assertFalse(w._btstop.getObject().isEnabled());
		// The spin time is saved at Stop, but the help points change only at rest.
		assertEquals((double) Host.now(), (double) Long.parseLong(saved().getProperty("LastTimeWheel")), 1000);
		assertEquals(String.valueOf(points), saved().getProperty("HelpPoint"));
		untilRest();
		int rest = wheel._whrotation;
		// The wheel comes to rest on a multiple of 45 degrees.
		assertEquals(0, rest % 45);
		int prize = LABELS_CCW_FROM_TOP[rest / 45 % 8];
		assertEquals(String.valueOf(points + prize), w._helplbl.getText());
		assertEquals(String.valueOf(points + prize), saved().getProperty("HelpPoint"));
		return prize;
	}

	@Test
	public void coinsGoAfterTheirDelaysThenTheFinalScreenLeadsToTheMenu() throws Exception {
		seedWheelDue(200);
		toMenu();
		wheel w = wheel.mostCurrent;
		tapStop(10);
		untilRest();
		// coin n goes 200 + 50 n ms after the stop
		host.waitFor(250);
		assertEquals(4, coins());
		host.waitFor(200);
		assertEquals(0, coins());
		// the final screen comes 2 s after the last coin
		host.waitFor(1900);
		assertFalse(w._pnlcover.IsInitialized());
		host.waitFor(200);
		ViewGroup cover = w._pnlcover.getObject();
		assertNotNull(cover.getParent());
		View text = cover.getChildAt(0);
		assertTrue(text.isShown());
		host.tap(text);
		assertTrue(host.top() instanceof main);
		assertTrue(host.report().contains("activity finished: wheel"));
	}

	@Test
	public void backLeavesTheWheelWhichComesBackUntilSpun() throws Exception {
		seedWheelDue(200);
		toMenu();
		assertTrue(host.top() instanceof wheel);
		// Back before Stop saves no spin time, so the seeded day-old time keeps the wheel due.
		host.back();
		assertTrue(host.top() instanceof main);
		assertTrue(main.mostCurrent._bt1.getObject().isShown());
		// no spin: the wheel is still due and no points were given
		host.kill();
		toMenu();
		assertTrue(host.top() instanceof wheel);
		assertEquals("200", saved().getProperty("HelpPoint"));
	}
}
