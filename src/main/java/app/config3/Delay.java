/*
 * Blocks the calling thread, ignoring any exception so it returns early instead.
 */
package app.config3;

public class Delay {

	/**
	 * 暂停，毫秒
	 */
	public static void pause(long pauseTime) {
		try {
			Thread.sleep(pauseTime);
		} catch (Exception e) {

		}
	}

}
