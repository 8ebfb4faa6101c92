package app.net;

/** A module of a skill effect's image sheet: the rectangle (sx2, sy, w, h) that sprites draw. */
public class Tint {

	public short sx2;

	public short sy;

	public int w;

	public int h;

	public Tint(int sx2, int sy, int w, int h) {
		this.sx2 = (short) sx2;
		this.sy = (short) sy;
		this.w = w;
		this.h = h;
	}
}
