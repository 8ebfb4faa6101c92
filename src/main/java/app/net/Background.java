package app.net;

/**
 * The scenery behind the login screen: one of nine variants, scrolled by the offset. Its art
 * does not ship, so each variant is a plain sky and ground.
 */
public class Background {

	private static final int[] skies = { 0x1d4f8c, 0x2a6db0, 0x6a3d8c, 0x0c1a3a, 0x3d7a4a, 0, 0, 0x8c4f1d, 0x1d6b8c };

	public static byte variant;

	public static int offset;

	public static int height;

	public static boolean active;

	public static void reset() {
		offset = 100;
	}

	public static void setActive(boolean on) {
		active = on;
	}

	public static void paint(GameGraphics g) {
		if (!active)
			return;
		g.setColor(skies[variant]);
		g.fillRect(0, 0, MainCanvas.width, height);
		// The ground is drawn in stripes that move with the offset.
		int ground = height * 3 / 4;
		for (int x = -(offset % 40); x < MainCanvas.width; x += 40) {
			g.setColor(0x3c1400);
			g.fillRect(x, ground, 20, height - ground);
			g.setColor(0x642200);
			g.fillRect(x + 20, ground, 20, height - ground);
		}
	}
}
