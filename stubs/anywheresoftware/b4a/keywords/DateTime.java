// Stands in for the toolkit's runtime (anywheresoftware.b4a): the DateTime keywords. The clock is the
// wall time at start plus the time elapsed since, so that it follows SystemClock.elapsedRealtime().
package anywheresoftware.b4a.keywords;

import android.os.SystemClock;

public class DateTime {
	public static final long TicksPerHour = 60L * 60 * 1000;
	public static final long TicksPerDay = 24 * TicksPerHour;
	private static final long boot = System.currentTimeMillis() - SystemClock.elapsedRealtime();

	/**
	 * Follows elapsed time, so a wall-clock change after start is not seen, unlike the runtime,
	 * which reads System.currentTimeMillis().
	 */
	public static long getNow() {
		return boot + SystemClock.elapsedRealtime();
	}
}
