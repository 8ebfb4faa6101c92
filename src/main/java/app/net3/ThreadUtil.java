/*
 * Sleeps the current thread and discards any exception.
 */
package app.net3;

public class ThreadUtil {

	/**
	 * 指定ミリ秒間スレッドを寝かせる
	 * 
	 */
	public static void sleep(final long ms) {
		try {
			// An interrupt ends the sleep early, and the caller gets no sign of it.
			Thread.sleep(ms);
		} catch (final Exception e) {
		}
		return;
	}

}
