package app.net;

/** The game screen that a login opens; levelExp[level] is the exp that a level takes. */
public class PlayScreen extends GameScreen {

	public static final PlayScreen instance = new PlayScreen();

	public static long[] levelExp = { 1 };
}
