package com.veldenia.arabwordchef;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ContentValues;
import android.content.res.AssetFileDescriptor;
import android.database.sqlite.SQLiteDatabase;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import anywheresoftware.b4a.objects.MediaPlayerWrapper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;
import java.util.Properties;

/** The game board: the saved level, spelling on the wheel, the level's end, and a half-solved level kept. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-hdpi")
public class GameTest {
	private final Host host = new Host();
	private final File files = RuntimeEnvironment.getApplication().getFilesDir();
	// level 1: wheel "ملعا" drawn م top, ل right, ع bottom, ا left; words علم, عمل, لمع, عالم
	private static final int MEEM = 0, LAM = 1, AIN = 2, ALEF = 3;

	/**
	 * Each test class instance sets this before any player gets a file, and playing() builds the
	 * sound it compares against through this same rule, so equal sources mean the same asset.
	 */
	public GameTest() {
		// a sound file is told by where it starts in the assets
		DataSource.setFileDescriptorTransform((fd, offset) -> "asset@" + offset);
	}

	/** Writes settings to state.txt before the app starts. */
	private void seed(String... keyValues) throws Exception {
		// A new Properties: state.txt is replaced, not merged with what it held.
		Properties p = new Properties();
		// Keys and values come in pairs; an odd count throws on the last key.
		for (int i = 0; i < keyValues.length; i += 2)
			p.setProperty(keyValues[i], keyValues[i + 1]);
		try (FileOutputStream out = new FileOutputStream(new File(files, "state.txt"))) {
			p.store(out, null);
		}
	}

	private static String setting(String key) throws Exception {
		return statemanager._getsetting2(null, key, null);
	}

	/** Start, the splash's interstitial away, Play: the board is left. */
	private game1 toBoard() {
		host.start();
		// Five seconds for the splash, then 270, 480 is the screen centre: 360x640 dp at hdpi
		// (x1.5) is 540x960 px.
		host.waitFor(5000);
		host.tap(270, 480);
		host.waitFor(1000);
		return play();
	}

	private game1 play() {
		host.tap(main.mostCurrent._bt1.getObject());
		// Time for the board to open before it is checked.
		host.waitFor(2500);
		assertTrue(host.top() instanceof game1);
		return game1.mostCurrent;
	}

	/** The centre of a wheel letter in the window, from the letter's stored corner and size. */
	private static float[] letter(int i) {
		int[] at = new int[2];
		game1.mostCurrent._pnlcontainer.getObject().getLocationInWindow(at);
		game1._playerxy p = game1.mostCurrent._mainplayr[i];
		// The container's place in the window, plus the letter's stored corner, plus half the
		// letter size.
		return new float[] { at[0] + p.x + game1._chrdim / 2f, at[1] + p.y + game1._chrdim / 2f };
	}

	/** A finger put down on the first point, moved through the others in turn and lifted. */
	private void trace(float[]... p) {
		// Flattened to x0, y0, x1, y1, … as drag takes it.
		float[] xy = new float[p.length * 2];
		for (int i = 0; i < p.length; i++) {
			xy[2 * i] = p[i][0];
			xy[2 * i + 1] = p[i][1];
		}
		host.drag(xy);
	}

	/** The letters traced in turn, and a second for the effects to end. */
	private void spell(int... letters) {
		float[][] points = new float[letters.length][];
		for (int i = 0; i < letters.length; i++)
			points[i] = letter(letters[i]);
		trace(points);
		// One second covers the fill or the shake that follows a spelt word.
		host.waitFor(1000);
	}

	private static game1._chrlist word(String w) {
		for (Object o : game1.mostCurrent._mychrlevel.getObject())
			if (((game1._chrlist) o).MChr.equals(w))
				return (game1._chrlist) o;
		// A word missing from the level fails here, not later on a null.
		throw new AssertionError("no word " + w);
	}

	/** How many letter images lie on the word's cells on the board. */
	private static int filled(String w) {
		int i = game1.mostCurrent._mychrlevel.getObject().indexOf(word(w));
		// Letter k of the word lies k cells and gaps to the left of the first, inset by border;
		// with _tchrw 100 and _tgap 10, dim is 70, border 15, and letter 2 starts at PosX - 100 +
		// 15 - 220.
		int dim = (int) (game1._tchrw * 0.7), border = (game1._tchrw - dim) / 2, n = 0;
		ViewGroup table = game1.mostCurrent._pnltable.getObject();
		for (int k = 0; k < w.length(); k++)
			for (int c = 0; c < table.getChildCount(); c++) {
				View v = table.getChildAt(c);
				// Width and both corners must match, so empty cells of another size are not
				// counted.
				if (v.getWidth() == dim && v.getLeft() == game1.mostCurrent._mychrpos[i].PosX - game1._tchrw + border - k * (game1._tchrw + game1._tgap)
						&& v.getTop() == game1.mostCurrent._mychrpos[i].PosY + border)
					n++;
			}
		return n;
	}

	/** Whether the player has the sound file loaded and has played it (a sound lasts 1 s here). */
	private static boolean playing(MediaPlayerWrapper w, String asset) throws Exception {
		// The player sits in a private field of the wrapper.
		Field f = MediaPlayerWrapper.class.getDeclaredField("mp");
		f.setAccessible(true);
		ShadowMediaPlayer mp = shadowOf((android.media.MediaPlayer) f.get(w));
		try (AssetFileDescriptor fd = RuntimeEnvironment.getApplication().getAssets().openFd(asset)) {
			// Sounds last 1 s here, so one played a second ago has completed; both states count as
			// played.
			boolean played = mp.getState() == ShadowMediaPlayer.State.STARTED || mp.getState() == ShadowMediaPlayer.State.PLAYBACK_COMPLETED;
			// Through the transform, equal sources mean the same asset offset.
			return played && DataSource.toDataSource(fd.getFileDescriptor(), fd.getStartOffset(), fd.getLength()).equals(mp.getDataSource());
		}
	}

	/** Waits until the level screen or the ad's spinner is up, as the level's end goes on; returns the ms waited. */
	private long untilShown(java.util.function.Supplier<Object> view) {
		long start = SystemClock.uptimeMillis();
		// Polls in 20 ms steps and gives up after 6 s, when the assert below fails.
		while (((View) view.get()).getParent() == null && SystemClock.uptimeMillis() - start < 6000)
			host.waitFor(20);
		assertNotNull(((View) view.get()).getParent());
		return SystemClock.uptimeMillis() - start;
	}

	/** The coins flying on the level screen. */
	private static int coins(ViewGroup mask) {
		int n = 0;
		for (int i = 0; i < mask.getChildCount(); i++)
			n += mask.getChildAt(i) instanceof ImageView && mask.getChildAt(i).getTag() instanceof Integer ? 1 : 0;
		return n;
	}

	@Test
	public void playOpensTheSavedLevel() throws Exception {
		// a half-solved state saved for level 1 is not for level 3
		seed("LastLevel", "3", "LastSaveStateID", "1");
		// One flag per line, saved for level 1.
		Files.write(new File(files, "gamestate.txt").toPath(), "true\ntrue\nfalse\n".getBytes());
		game1 g = toBoard();
		assertEquals("3", g._levellbl.getText());
		// level 3: wheel "ربح", words بحر, حرب, حبر: nine empty cells
		ViewGroup wheel = g._pnlwords.getObject();
		StringBuilder letters = new StringBuilder();
		for (int i = 0; i < wheel.getChildCount(); i++)
			letters.append(game1._arabicchr[(Integer) wheel.getChildAt(i).getTag()]);
		assertEquals("ربح", letters.toString());
		// Three 3-letter words make 9 cells.
		assertEquals(9, g._pnltable.getObject().getChildCount());
		assertEquals(0, filled("بحر") + filled("حرب") + filled("حبر"));
		assertFalse(word("بحر").MChrSolve || word("حرب").MChrSolve || word("حبر").MChrSolve);
		assertTrue(playing(g._mp1, "audio/gstart.mp3"));
	}

	@Test
	public void savedLevelPastTheLastIsKeptInRange() throws Exception {
		seed("LastLevel", "5000");
		game1 g = toBoard();
		// 5000 is brought down to 1060, and the kept value is also saved.
		assertEquals("1060", g._levellbl.getText());
		assertEquals("1060", setting("LastLevel"));
	}

	@Test
	public void rightWordFillsItsCellsWrongWordsShakeTheWheel() throws Exception {
		game1 g = toBoard();
		spell(AIN, LAM, MEEM);
		assertEquals("علم", g._wlbl.getText());
		assertTrue(word("علم").MChrSolve);
		assertEquals(3, filled("علم"));
		// 13 empty cells and the 3 letters; the stars are gone
		assertEquals(16, g._pnltable.getObject().getChildCount());
		assertTrue(playing(g._mp1, "audio/chrcorrect.mp3"));
		// Checked before the wrong words, so the error sound below is theirs.
		assertFalse(playing(g._mp2, "audio/chrerror.mp3"));

		// a word not in the level, then a word already found: nothing fills, the error sound, the wheel shakes
		for (int[] path : new int[][] { { LAM, AIN, ALEF }, { AIN, LAM, MEEM } }) {
			View first = g._pnlwords.getObject().getChildAt(0);
			int left = first.getLeft();
			spell(path);
			assertTrue(playing(g._mp2, "audio/chrerror.mp3"));
			assertEquals(16, g._pnltable.getObject().getChildCount());
			assertTrue(g._pnlcontainer.getObject().isEnabled());
			// After spell's second wait, the shaken letter is back where it was.
			assertEquals(left, first.getLeft());
		}
		assertEquals(3, filled("علم"));
		assertFalse(word("عمل").MChrSolve || word("لمع").MChrSolve || word("عالم").MChrSolve);
	}

	@Test
	public void wheelIgnoresDragsOffTheLettersAndDuringTheShake() throws Exception {
		game1 g = toBoard();
		View wheel = g._pnlcontainer.getObject();
		int[] at = new int[2];
		wheel.getLocationInWindow(at);
		float[] centre = { at[0] + wheel.getWidth() / 2f, at[1] + wheel.getHeight() / 2f };
		// started between the letters: nothing is spelt, not even a wrong word
		trace(centre, letter(AIN), letter(LAM), letter(MEEM));
		// The label may never be set up when nothing was spelt.
		assertFalse(g._wlbl.IsInitialized() && g._wlbl.getObject().getParent() != null);
		assertTrue(wheel.isEnabled());
		assertFalse(word("علم").MChrSolve);
		// a wrong word: while the letters shake, a right word is not taken
		trace(letter(LAM), letter(AIN), letter(ALEF));
		// Disabled at once after the wrong word; this is what makes the next trace ignored.
		assertFalse(wheel.isEnabled());
		trace(letter(AIN), letter(LAM), letter(MEEM));
		assertFalse(word("علم").MChrSolve);
		// A second is enough for the shake to end.
		host.waitFor(1000);
		assertTrue(wheel.isEnabled());
		spell(AIN, LAM, MEEM);
		assertTrue(word("علم").MChrSolve);
	}

	/** Moving back onto a letter already used does not take it twice. */
	@Test
	public void letterOnTheWheelOnceIsNotUsedTwice() throws Exception {
		// level 1 gets a word that needs ل twice, while the wheel holds one ل
		File db = new File(files, "worddb.db");
		try (InputStream in = RuntimeEnvironment.getApplication().getAssets().open("worddb.db")) {
			Files.copy(in, db.toPath());
		}
		try (SQLiteDatabase sql = SQLiteDatabase.openDatabase(db.getPath(), null, SQLiteDatabase.OPEN_READWRITE)) {
			ContentValues v = new ContentValues();
			// The word column holds the comma-separated list in UTF-8, Base64-encoded; row id 1 is
			// level 1.
			v.put("wordd", java.util.Base64.getEncoder().encodeToString("علم,عمل,لمع,عالم,لمل".getBytes("UTF-8")));
			assertEquals(1, sql.update("final", v, "id=1", null));
		}
		game1 g = toBoard();
		// The second ل is skipped, so "لم" is spelt, a word not in the level.
		spell(LAM, MEEM, LAM);
		assertEquals("لم", g._wlbl.getText());
		assertFalse(word("لمل").MChrSolve);
		assertEquals(0, filled("لمل"));
		assertTrue(playing(g._mp2, "audio/chrerror.mp3"));
	}

	@Test
	public void lastWordEndsTheLevelWithScoreCoinsAndNextLevel() throws Exception {
		seed("MyLastScore", "100");
		game1 g = toBoard();
		// Set once the board is up, so the level's end finds 2 and raises it to 3.
		statemanager._setsetting(null, "MainAdsCount", "2");
		spell(AIN, LAM, MEEM);
		spell(AIN, MEEM, LAM);
		spell(LAM, MEEM, AIN);
		// No mask while words are left.
		assertNull(g._pnlmask.getObject().getParent());
		spell(AIN, ALEF, LAM, MEEM);
		// the board stays 3 s under a clear mask, then the level screen comes with the coins
		ViewGroup mask = g._pnlmask.getObject();
		assertNotNull(mask.getParent());
		// spell already waited 1 s, so 2 s here ±100 ms makes the 3 s.
		assertEquals(2000, untilShown(() -> g._pnllevel.getObject()), 100);
		assertEquals(5, coins(mask));
		assertTrue(playing(g._mp1, "audio/coins.mp3"));
		// 100 + 25 for the level.
		assertEquals("125", setting("MyLastScore"));
		assertEquals("125", g._scorelbl.getText());
		// the third finished level: no interstitial yet
		assertEquals("3", setting("MainAdsCount"));
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		host.waitFor(1000);
		// The coins are gone a second later.
		assertEquals(0, coins(mask));

		host.tap(g._levbt.getObject());
		assertNull(mask.getParent());
		assertEquals("2", g._levellbl.getText());
		assertEquals("2", setting("LastLevel"));
		// level 2: wheel "محل", words حلم, لحم, ملح
		assertEquals(3, g._pnlwords.getObject().getChildCount());
		assertEquals(9, g._pnltable.getObject().getChildCount());
		assertFalse(word("حلم").MChrSolve);
	}

	@Test
	public void everyFourthFinishedLevelShowsAnInterstitialFirst() throws Exception {
		// level 5: wheel "دور" drawn د top, و lower right, ر lower left; words ورد, دور
		seed("LastLevel", "5");
		game1 g = toBoard();
		statemanager._setsetting(null, "MainAdsCount", "3");
		// Positions 0, 1, 2 are د, و, ر: 1, 2, 0 spells ورد; 0, 1, 2 spells دور.
		spell(1, 2, 0);
		spell(0, 1, 2);
		// Until the spinner exists, a parentless view keeps the wait going.
		untilShown(() -> g._pbspinner.IsInitialized() ? g._pbspinner.getObject() : new View(g));
		assertNull(g._pnllevel.getObject().getParent());
		// At the fourth level the counter goes from 3 back to 0.
		assertEquals("0", setting("MainAdsCount"));
		host.waitFor(2100);
		assertTrue(ShadowDialog.getLatestDialog().isShowing());
		assertNull(g._pbspinner.getObject().getParent());
		assertNull(g._pnllevel.getObject().getParent());
		// Closing the interstitial lets the level screen up.
		host.tap(270, 480);
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
		assertNotNull(g._pnllevel.getObject().getParent());
		// From no saved score, 0 + 25.
		assertEquals("25", setting("MyLastScore"));
	}

	@Test
	public void halfSolvedLevelComesBackAfterBackAndAfterProcessDeath() throws Exception {
		toBoard();
		spell(AIN, LAM, MEEM);
		// Back leaves the board and saves the half-solved level.
		host.back();
		assertTrue(host.top() instanceof main);
		assertEquals("1", setting("LastSaveStateID"));
		List<String> saved = Files.readAllLines(new File(files, "gamestate.txt").toPath());
		// One line per word of level 1; only علم is solved.
		assertEquals(4, saved.size());
		assertEquals(1, Collections.frequency(saved, "true"));
		for (int round = 0; round < 2; round++) {
			// Round 0 reopens from the menu in the same process; round 1 starts after the process
			// died, from the saved files alone.
			game1 g = round == 0 ? play() : toBoard();
			assertEquals("1", g._levellbl.getText());
			assertTrue(word("علم").MChrSolve);
			assertEquals(3, filled("علم"));
			assertEquals(0, filled("عمل") + filled("لمع") + filled("عالم"));
			assertFalse(word("عمل").MChrSolve || word("لمع").MChrSolve || word("عالم").MChrSolve);
			host.kill();
		}
	}
}
