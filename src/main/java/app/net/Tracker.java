package app.net;

/** What the player has gained since play began (session), and the player's pk state. */
public class Tracker {

	public static Tracker session;

	public static int pkState;

	public int startGold;

	public long startPower;

	public long startTime;

	public static String formatState(int state) {
		return String.valueOf(state);
	}
}
