package app.net;

/** A character of the world; myChar() is the player's own. */
public class Char {

	private static final Char me = new Char();

	public int id;

	/** 8 when the character cannot be played (the map's points are then hidden). */
	public int state;

	public int x;

	public int y;

	public int gold;

	public long power;

	public int level;

	public static Char myChar() {
		return me;
	}
}
