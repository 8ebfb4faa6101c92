package app.net;

/** A module of a skill effect's image sheet: the rectangle (x, y, width, height) that sprites draw. */
public class ImageModule {

	public short x;

	public short y;

	public int width;

	public int height;

	public ImageModule(int x, int y, int width, int height) {
		this.x = (short) x;
		this.y = (short) y;
		this.width = width;
		this.height = height;
	}
}
