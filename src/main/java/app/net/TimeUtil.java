/*
 * Formats seconds as h/m/s text without wrapping hours, so 90000 gives 25h0m0s.
 */
package app.net;

public class TimeUtil {

	/** "1h2m3s" for 3723 seconds. */
	public static String formatDuration(int seconds) {
		return seconds / 3600 + "h" + seconds / 60 % 60 + "m" + seconds % 60 + "s";
	}
}
