package com.veldenia.arabwordchef;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Properties;

/** Hints bought with help points, the help dialog, and the video help that grants points six times a day. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-hdpi")
public class HintTest {
	private final Host host = new Host();

	private static File stateFile() {
		return new File(RuntimeEnvironment.getApplication().getFilesDir(), "state.txt");
	}

	/** The settings as saved in state.txt. */
	private static Properties saved() throws Exception {
		Properties p = new Properties();
		if (stateFile().exists())
			try (FileInputStream in = new FileInputStream(stateFile())) {
				p.load(in);
			}
		return p;
	}

	/** Writes settings to state.txt before the app starts. */
	private static void seed(String... keyValues) throws Exception {
		// Merges into the saved settings, so earlier keys stay.
		Properties p = saved();
		for (int i = 0; i < keyValues.length; i += 2)
			p.setProperty(keyValues[i], keyValues[i + 1]);
		try (FileOutputStream out = new FileOutputStream(stateFile())) {
			p.store(out, null);
		}
	}

	/** Starts the app, closes the splash's placeholder ad and plays: the board of the saved level. */
	private game1 toBoard() {
		host.start();
		host.waitFor(5000);
		host.tap(270, 480);
		host.waitFor(1000);
		host.tap(main.mostCurrent._bt1.getObject());
		host.waitFor(3000);
		return game1.mostCurrent;
	}

	/** The help dialog: the mask over the board holds its panel (text, OK button, video button). */
	private static ViewGroup helpDialog(game1 g) {
		ViewGroup mask = g._pnlmask.getObject();
		// The dialog is only there when the mask is attached and holds a panel.
		return mask.getParent() == null || mask.getChildCount() == 0 ? null : (ViewGroup) mask.getChildAt(0);
	}

	/** Taps the hint button until the help dialog shows, and taps its video button. */
	private void watchVideo() {
		game1 g = game1.mostCurrent;
		// With 20 points or more, a tap buys a letter instead. Three taps bound the loop; if no
		// dialog comes, the next line fails on null.
		for (int i = 0; i < 3 && helpDialog(g) == null; i++)
			tapHint(g);
		// Child 2 is the video button.
		host.tap(helpDialog(g).getChildAt(2));
		host.waitFor(500);
	}

	/** A tap on the hint button, and the frame that lays out what it shows. */
	private void tapHint(game1 g) {
		host.tap(g._helpbt.getObject());
		host.waitFor(100);
	}

	/** Closes the video placeholder with a tap, and waits for the board. */
	private void closeVideo() {
		host.tap(270, 480);
		host.waitFor(500);
	}

	private static String points() {
		return game1.mostCurrent._helplbl.getText();
	}

	@Test
	public void hintBuysALetterFor20PointsElseOpensHelp() throws Exception {
		seed("HelpPoint", "20");
		game1 g = toBoard();
		int tiles = g._pnltable.getObject().getChildCount();
		tapHint(g);
		// 20 points buy one letter tile, leaving 0.
		assertEquals(tiles + 1, g._pnltable.getObject().getChildCount());
		assertEquals("0", points());
		assertEquals("0", saved().getProperty("HelpPoint"));
		assertNull(helpDialog(g));
		// below 20 points the help dialog comes instead, and no letter
		tapHint(g);
		ViewGroup dialog = helpDialog(g);
		assertEquals(anywheresoftware.b4a.keywords.Common.File.ReadString(anywheresoftware.b4a.keywords.Common.File.getDirAssets(), "helptxt/1.txt"),
				((TextView) dialog.getChildAt(0)).getText().toString());
		assertEquals(tiles + 1, g._pnltable.getObject().getChildCount());
		assertEquals("0", points());
		// its OK button closes it, and no video is started
		host.report();
		host.tap(dialog.getChildAt(1));
		assertNull(helpDialog(g));
		assertFalse(host.report().contains("showvideo"));
	}

	@Test
	public void videoGrants20Points() throws Exception {
		seed("HelpPoint", "10");
		game1 g = toBoard();
		host.report();
		watchVideo();
		assertTrue(host.top() instanceof showvideo);
		assertNull(helpDialog(g));
		// App wall time at the video, compared to the saved time within 2 s.
		long watched = Host.now();
		closeVideo();
		String report = host.report();
		assertTrue(host.top() instanceof game1);
		assertTrue(report, report.contains("activity finished: showvideo"));
		// The board comes back as it was, not started again.
		assertFalse(report, report.contains("activity started: game1"));
		// 10 + 20.
		assertEquals("30", points());
		Properties p = saved();
		assertEquals("30", p.getProperty("HelpPoint"));
		assertEquals("1", p.getProperty("VHelpCounter"));
		assertEquals((double) watched, (double) Long.parseLong(p.getProperty("VHelpCounterTime")), 2000);
	}

	@Test
	public void hintsFillAWordLetterByLetterThenTheNext() throws Exception {
		game1 g = toBoard();
		game1._chrlist first = (game1._chrlist) g._mychrlevel.Get(0);
		for (int i = 0; i < first.MChrLeng; i++)
			tapHint(g);
		// _helpsolve[i] counts the letters hinted in word i.
		assertEquals(first.MChrLeng, game1._helpsolve[0]);
		assertTrue(((game1._chrlist) g._mychrlevel.Get(0)).MChrSolve);
		assertEquals(0, game1._helpsolve[1]);
		// a solved word takes no more hints: the next one goes to the next word
		tapHint(g);
		assertEquals(first.MChrLeng, game1._helpsolve[0]);
		assertEquals(1, game1._helpsolve[1]);
		// With no seed there are 200 points, and each hint costs 20; a 3-letter first word leaves
		// 200 − 20 × 4 = 120.
		String left = String.valueOf(200 - 20 * (first.MChrLeng + 1));
		assertEquals(left, points());
		// the board shows the saved points after a restart
		host.kill();
		toBoard();
		assertEquals(left, points());
	}

	@Test
	public void sixVideosADayThenWaitADay() throws Exception {
		seed("HelpPoint", "10");
		toBoard();
		for (int i = 0; i < 6; i++) {
			watchVideo();
			closeVideo();
		}
		assertEquals("6", saved().getProperty("VHelpCounter"));
		// Each round buys a letter down to 10 when it can, and the video adds 20, so points end at
		// 30 each time.
		assertEquals("30", points());
		host.report();
		watchVideo();
		String report = host.report();
		assertFalse(report, report.contains("showvideo"));
		assertTrue(String.valueOf(ShadowToast.getTextOfLatestToast()).contains("\u0627\u0633\u062a\u0646\u0641\u0632\u062a"));
		assertNull(helpDialog(game1.mostCurrent));
		// the day counts from the last video: 23 hours on, still used up
		host.waitFor(23 * 3600_000L);
		watchVideo();
		assertFalse(host.report().contains("showvideo"));
		// 24 hours since the last video: the counter starts over at 0.
		host.waitFor(3600_000L);
		watchVideo();
		assertTrue(host.top() instanceof showvideo);
		assertEquals("0", saved().getProperty("VHelpCounter"));
		closeVideo();
		assertEquals("1", saved().getProperty("VHelpCounter"));
		// A letter bought, 30 − 20, then the video's 20.
		assertEquals("30", points());
	}
}
