package app.net;

/** Switches of the running program. */
public class Config {

	/** Shows the gold and exp per hour overlay and the position on the base screen. */
	public static boolean showStats = true;
}
