/*
 * A thin wrapper over a MIDP Graphics. MainCanvas reuses one instance and swaps the g field at
 * each paint, so a wrapper is valid only during the paint that set it. Image calls skip null
 * images and treat anchor 0 as top-left.
 */
package app.net;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/** The graphics wrapper that screens draw through. */
public class GameGraphics {

	/** Scale of the drawing: 1 on phone screens. */
	public static int zoomLevel = 1;

	public Graphics g;

	public GameGraphics(Graphics g) {
		this.g = g;
	}

	public void translate(int x, int y) {
		g.translate(x, y);
	}

	public int getTranslateX() {
		return g.getTranslateX();
	}

	public int getTranslateY() {
		return g.getTranslateY();
	}

	public void setClip(int x, int y, int w, int h) {
		g.setClip(x, y, w, h);
	}

	public void clipRect(int x, int y, int w, int h) {
		g.clipRect(x, y, w, h);
	}

	public void setColor(int rgb) {
		g.setColor(rgb);
	}

	public void fillRect(int x, int y, int w, int h) {
		g.fillRect(x, y, w, h);
	}

	public void drawRect(int x, int y, int w, int h) {
		g.drawRect(x, y, w, h);
	}

	public void drawImage(Image image, int x, int y, int anchor) {
		if (image != null)
			g.drawImage(image, x, y, anchor == 0 ? Graphics.TOP | Graphics.LEFT : anchor);
	}

	public void drawImage(Image image, int x, int y, int w, int h, int transform, int dx, int dy, int anchor) {
		drawRegion(image, x, y, w, h, transform, dx, dy, anchor);
	}

	public void drawRegion(Image image, int x, int y, int w, int h, int transform, int dx, int dy, int anchor) {
		if (image == null)
			return;
		// A region is cut only from inside the image.
		w = Math.min(w, image.getWidth() - x);
		// For example, a 64 px wide sheet with x=50 and w=20 draws only 14 px. A source origin at
		// or past the edge gives w or h ≤ 0, and nothing is drawn, since MIDP drawRegion rejects
		// regions outside the image.
		h = Math.min(h, image.getHeight() - y);
		if (w > 0 && h > 0)
			g.drawRegion(image, x, y, w, h, transform, dx, dy, anchor == 0 ? Graphics.TOP | Graphics.LEFT : anchor);
	}
}
