package app.net;

/** The part of the world that the screen shows: it follows the player. */
public class Camera {

	public static int x;

	public static int y;

	public static int width;

	public static int height;

	public static void follow(Char c) {
		width = MainCanvas.width;
		height = MainCanvas.height - GameScreen.commandBarHeight;
		x = c.x - width / 2;
		y = c.y - height / 2;
	}
}
