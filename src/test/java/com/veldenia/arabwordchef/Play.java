package com.veldenia.arabwordchef;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.StandardCopyOption;
import java.util.stream.Stream;

/**
 * The start: Android (Robolectric) starts the game's launcher activity on a phone-sized screen, then
 * a person's steps are read from the file named by -Dsteps: tap X Y, drag X1 Y1 X2 Y2 ..., back,
 * wait DURATION (ms, s or h), shot NAME, start (the app's icon again). -Ddata names a folder that
 * keeps the app's data from run to run; -Dshots the folder for the PNGs (target/shots).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-hdpi")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Play {
	@Test
	public void play() throws Exception {
		String data = System.getProperty("data");
		Path appData = RuntimeEnvironment.getApplication().getFilesDir().toPath();
		// Data is copied in only from an existing folder. Copying out after each step creates the
		// folder if it is missing.
		if (data != null && new File(data).isDirectory())
			copy(new File(data).toPath(), appData);
		File shots = new File(System.getProperty("shots", "target/shots"));
		Host host = new Host();
		host.start();
		System.out.println("> start\n" + host.report());
		for (String line : Files.readAllLines(new File(System.getProperty("steps")).toPath())) {
			String[] w = line.trim().split("\\s+");
			// A blank line splits to one empty word. Lines starting with # are comments.
			if (w[0].isEmpty() || w[0].startsWith("#"))
				continue;
			switch (w[0]) {
			case "tap":
				host.tap(Float.parseFloat(w[1]), Float.parseFloat(w[2]));
				break;
			case "drag":
				// Every number after drag is taken, read as X Y pairs.
				float[] xy = new float[w.length - 1];
				for (int i = 0; i < xy.length; i++)
					xy[i] = Float.parseFloat(w[i + 1]);
				host.drag(xy);
				break;
			case "back":
				host.back();
				break;
			case "start":
				host.start();
				break;
			case "wait":
				host.waitFor(millis(w[1]));
				break;
			case "shot":
				host.shot(new File(shots, w[1] + ".png"));
				break;
			default:
				throw new IllegalArgumentException("unknown step: " + line);
			}
			System.out.println("> " + line.trim() + "\n" + host.report());
			// The data is copied out after every step, so the folder holds the state up to a step
			// that throws.
			if (data != null)
				copy(appData, new File(data).toPath());
		}
	}

	/**
	 * "ms" must be tested first, since it also ends in s. For example, 500ms gives 500, 3s gives
	 * 3000 and 2h gives 7200000. Any other last character is dropped and the rest counts as
	 * seconds.
	 */
	static long millis(String d) {
		if (d.endsWith("ms"))
			return Long.parseLong(d.substring(0, d.length() - 2));
		long n = Long.parseLong(d.substring(0, d.length() - 1));
		return d.endsWith("h") ? n * 3_600_000 : n * 1000;
	}

	private static void copy(Path from, Path to) throws Exception {
		try (Stream<Path> files = Files.walk(from)) {
			// Files.walk lists a folder before its entries, so each directory is created before
			// the files copied into it.
			for (Object o : files.toArray()) {
				Path f = (Path) o, t = to.resolve(from.relativize(f).toString());
				if (Files.isDirectory(f))
					Files.createDirectories(t);
				else
					Files.copy(f, t, StandardCopyOption.REPLACE_EXISTING);
			}
		}
	}
}
