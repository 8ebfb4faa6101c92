package app;

public final class ScreenPanel extends BaseSession implements Listener {
	private int index;
	private static String[] connected;
	public static String account;
	public static String password;
	public static String count;
	public static String label;
	public static String startTime;

		/**
		 * Sets the statics to null without touching startTime, which stays set until clears()
		 * runs.
		 */
		public static void initStatics() {
			connected = null;
			ScreenPanel.account = null;
			ScreenPanel.password = null;
			ScreenPanel.count = null;
			ScreenPanel.label = null;
			ScreenPanel.pending = null;
			ScreenPanel.retryCount = null;
			ScreenPanel.animType = null;
			ScreenPanel.enabled = null;
			ScreenPanel.count3 = null;
		}

		// Sets the version string, then runs the remaining static setup.
		public static void resetVersion() {
			ScreenPanel.startTime = "1.8.0";
			// AutoCave.init runs after startTime is set, so it can read the version string.
			AutoCave.init(17);
			loadDefaults();
		}

	/**
	 * Unlike initStatics(), this also nulls startTime, so resetVersion() must run again before
	 * anything reads the version.
	 */
	public static void clears() {
		ScreenPanel.connected = null;
		ScreenPanel.account = null;
		ScreenPanel.password = null;
		ScreenPanel.count = null;
		ScreenPanel.label = null;
		ScreenPanel.pending = null;
		ScreenPanel.retryCount = null;
		ScreenPanel.animType = null;
		ScreenPanel.enabled = null;
		ScreenPanel.count3 = null;
		ScreenPanel.startTime = null;
	}
}
