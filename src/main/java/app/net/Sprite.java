package app.net;

/** One sprite of a skill effect's frame: a module drawn at (x, y), mirrored when flip is 1. */
public class Sprite {

	public short x;

	public short y;

	public byte moduleIndex;

	public byte flip;

	public byte layer;

	public Sprite(short x, short y, byte moduleIndex) {
		this.x = x;
		this.y = y;
		this.moduleIndex = moduleIndex;
	}
}
