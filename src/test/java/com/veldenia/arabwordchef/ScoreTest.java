/*
 * Robolectric tests of the showscore screen, reached from the menu's tag-2 button after
 * MyLastScore is written to state.txt. On that screen, tags 1 to 4 are Sign in, Submit,
 * Leaderboard and Top scores, tag 5 signs out and tag 6 closes. enabled packs the enabled state of
 * tags 1 to 4 into a string: "1000" means only Sign in is enabled, and "0111" means signed in. The
 * tests cut the network through the ConnectivityManager shadow and check that one broadcast
 * receiver is registered only while the screen is open.
 */
package com.veldenia.arabwordchef;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.FileWriter;

/** The leaderboard screen (showscore over clsconnection and the games-service stand-in). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-hdpi")
public class ScoreTest {
	/**
	 * A new Host per test instance, so every test writes its own state.txt and starts fresh.
	 */
	private final Host host = new Host();

	/** Seeds the last score, runs the splash away and taps the menu's Scores button (tag 2). */
	private ViewGroup toScores(int lastScore) throws Exception {
		// Written before host.start, so the app reads it on launch; for 120 the file is the single
		// line "MyLastScore=120".
		try (FileWriter w = new FileWriter(new File(RuntimeEnvironment.getApplication().getFilesDir(), "state.txt"))) {
			w.write("MyLastScore=" + lastScore + "\n");
		}
		host.start();
		host.waitFor(5000);
		host.tap(270, 480);
		host.waitFor(1000);
		// Tag 2 on the menu is the Scores button.
		host.tap(find(main.mostCurrent._activity.getObject(), 2));
		host.waitFor(1000);
		// Fails here if the tap opened any other screen, before the later steps use
		// showscore.mostCurrent.
		assertTrue(host.top() instanceof showscore);
		return showscore.mostCurrent._activity.getObject();
	}

	/**
	 * Only direct children are searched; a missing tag returns null, and enabled() would then
	 * throw NullPointerException.
	 */
	private static View find(ViewGroup g, Object tag) {
		for (int i = 0; i < g.getChildCount(); i++)
			if (tag.equals(g.getChildAt(i).getTag()))
				return g.getChildAt(i);
		return null;
	}

	/** The enabled state of the buttons tagged 1..4 (Sign in, Submit, Leaderboard, Top scores). */
	private static String enabled(ViewGroup screen) {
		StringBuilder sb = new StringBuilder();
		// For example, with only Sign in enabled, the loop appends '1', '0', '0', '0' to give
		// "1000".
		for (int tag = 1; tag <= 4; tag++)
			sb.append(find(screen, tag).isEnabled() ? '1' : '0');
		return sb.toString();
	}

	private void tap(ViewGroup screen, int tag) {
		host.tap(find(screen, tag));
		// The 500 ms wait lets posted and timed work run before the caller asserts.
		host.waitFor(500);
	}

	private static View spinner() {
		// Read from mostCurrent on each call, so after the screen is reopened it is the newest
		// instance.
		return showscore.mostCurrent._pbspinner.getObject();
	}

	private void networkOff() {
		ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
		// A null active network info makes the device look offline from this point on.
		shadowOf(cm).setActiveNetworkInfo(null);
	}

	@Test
	public void signInEnablesScoreButtonsAndSignOutDisablesThem() throws Exception {
		ViewGroup s = toScores(120);
		assertEquals("1000", enabled(s));
		// a tap on the disabled Submit sends nothing
		tap(s, 2);
		// An empty "leaderboards" preferences file shows that the disabled Submit stored nothing.
		assertTrue(RuntimeEnvironment.getApplication().getSharedPreferences("leaderboards", 0).getAll().isEmpty());
		tap(s, 1);
		assertEquals("0111", enabled(s));
		assertEquals(View.GONE, spinner().getVisibility());
		// Tag 5 signs out and puts the buttons back to "1000".
		tap(s, 5);
		assertEquals("1000", enabled(s));
	}

	@Test
	public void submittedScoreShowsInTopScoresAndLeaderboard() throws Exception {
		ViewGroup s = toScores(120);
		tap(s, 1);
		tap(s, 2);
		assertTrue(host.report().contains("toast: تم الاضافة نتيجتك الحالية 120"));
		// the same score again is no new best
		tap(s, 2);
		// The same 120 a second time gives a different toast from the first submit.
		assertTrue(host.report().contains("toast: ليس هناك تغيير نتيجتك الحالية120"));

		tap(s, 4);
		showscore sc = showscore.mostCurrent;
		assertTrue(showscore._finalscoreshow);
		ViewGroup popup = sc._finalscorepnl.getObject();
		ViewGroup rows = null;
		for (int i = 0; i < popup.getChildCount(); i++)
			if (popup.getChildAt(i) instanceof android.widget.ScrollView)
				rows = (ViewGroup) ((ViewGroup) popup.getChildAt(i)).getChildAt(0);
		assertEquals(1, rows.getChildCount());
		TextView name = (TextView) ((ViewGroup) rows.getChildAt(0)).getChildAt(0);
		assertEquals("Player\nScore:120", name.getText().toString());
		// Even size 40 fits the row, so the row keeps size 40 (not 15)
		float sp = name.getTextSize() / name.getResources().getDisplayMetrics().scaledDensity;
		assertEquals(40, sp, 0.01);
		assertTrue(new anywheresoftware.b4a.objects.StringUtils().MeasureMultilineTextHeight(name, name.getText()) < name.getLayoutParams().height);
		host.tap(sc._setbtclose.getObject());
		assertFalse(showscore._finalscoreshow);
		assertNull(sc._pnlmask.getObject().getParent());

		// the score went to the leaderboard that was loaded at sign-in, not to a placeholder id
		tap(s, 3);
		// The dialog lists the submitted 120 as rank 1.
		assertTrue(host.report().contains("dialog: score | 1. Player \u2014 120 | OK"));
	}

	@Test
	public void signInWithoutNetworkShowsNoNetworkBoxAndHidesSpinner() throws Exception {
		ViewGroup s = toScores(120);
		// The network goes off after the screen opens but before the sign-in, so the sign-in
		// itself fails.
		networkOff();
		tap(s, 1);
		assertTrue(host.report().contains("dialog: No data network"));
		assertEquals("1000", enabled(s));
		// The spinner shown for the sign-in is hidden again by the failure
		assertEquals(View.GONE, spinner().getVisibility());
	}

	@Test
	public void losingTheNetworkWhileSignedInSignsOut() throws Exception {
		ViewGroup s = toScores(120);
		tap(s, 1);
		assertEquals("0111", enabled(s));
		networkOff();
		// The broadcast is sent by hand so that the screen's registered listener runs.
		RuntimeEnvironment.getApplication().sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
		host.waitFor(500);
		assertTrue(host.report().contains("dialog: No data network"));
		assertEquals("1000", enabled(s));
	}

	@Test
	public void closeAndBackLeaveTheScreen() throws Exception {
		// A baseline count: opening the screen must add exactly one receiver, and tag 6 must
		// remove it.
		int receivers = shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().size();
		ViewGroup s = toScores(0);
		assertEquals(receivers + 1, shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().size());
		tap(s, 1);
		tap(s, 6);
		assertTrue(host.top() instanceof main);
		// closing disconnects: the network listener is gone
		assertEquals(receivers, shadowOf(RuntimeEnvironment.getApplication()).getRegisteredReceivers().size());
		host.tap(find(main.mostCurrent._activity.getObject(), 2));
		host.waitFor(1000);
		assertTrue(host.top() instanceof showscore);
		// Back also returns to main, like the close button.
		host.back();
		assertTrue(host.top() instanceof main);
	}
}
