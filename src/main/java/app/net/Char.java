package app.net;

/** A character of the world; myChar() is the player's own. */
public class Char {

	private static final Char me = new Char();

	public int x;

	public int y;

	public int gold;

	public long power;

	public int level;

	public static Char myChar() {
		return me;
	}
}
