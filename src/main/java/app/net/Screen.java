package app.net;

public class Screen {

	/** Paints the current screen again at once. */
	public static void redraw() {
		GameMidlet.canvas.repaint();
	}
}
