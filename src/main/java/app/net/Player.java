package app.net;

import app.search.Session;
import app.search.TaggedStream;

/** The player's movement: a walk to a point, a few pixels each frame, told to the server. */
public class Player {

	/** Tells the server where the player walks to. */
	public static final byte MOVE = -48;

	private static final int SPEED = 4;

	private static int targetX = -1;

	private static int targetY;

	public static Char get() {
		return Char.myChar();
	}

	public static void walkTo(int x, int y) {
		targetX = x;
		targetY = y;
		TaggedStream message = new TaggedStream(MOVE);
		try {
			message.output().writeShort(x);
			message.output().writeShort(y);
		} catch (java.io.IOException e) {
		}
		Session.getInstance().accept(message);
	}

	/** One frame of the walk. */
	public static void step() {
		Char me = get();
		if (targetX < 0)
			return;
		me.x += Math.max(-SPEED, Math.min(SPEED, targetX - me.x));
		me.y += Math.max(-SPEED, Math.min(SPEED, targetY - me.y));
		if (me.x == targetX && me.y == targetY)
			targetX = -1;
	}
}
