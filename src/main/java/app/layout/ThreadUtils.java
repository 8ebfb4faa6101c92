package app.layout;

public class ThreadUtils {

	/**
	 * Endort le thread courant, en ignorant toute exception
	 * 
	 * @param ms
	 *            : Temps à dormir
	 */
	public static void sleep(long ms) {
		// Every exception is swallowed, including interruption, which leaves the interrupt flag
		// cleared.
		try {
			Thread.sleep(ms);
		} catch (Exception e) {
		}
	}
}
