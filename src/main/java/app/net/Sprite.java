package app.net;

/** One sprite of a skill effect's frame: a module drawn at (sx, yy), mirrored when flagMode is 1. */
public class Sprite {

	public short sx;

	public short yy;

	public byte index;

	public byte flagMode;

	public byte flag;

	public Sprite(short sx, short yy, byte index) {
		this.sx = sx;
		this.yy = yy;
		this.index = index;
	}
}
