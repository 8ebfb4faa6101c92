/*
 * Gives GameGraphics' colour, image, region, rectangle and clip calls this package's names,
 * passing every argument through unchanged; three of them share the name draw, and the number of
 * arguments picks which call runs.
 */
package r;

import javax.microedition.lcdui.Image;

import app.net.GameGraphics;

/** This package's name for the graphics wrapper (app.net.GameGraphics). */
class Graphics extends GameGraphics {

    Graphics(javax.microedition.lcdui.Graphics g) {
        super(g);
    }

    /** Sets the colour. */
    void draw(int rgb) {
        setColor(rgb);
    }

    /**
     * The four-argument draw paints the whole image, while the nine-argument form paints only a
     * region.
     */
    void draw(Image image, int x, int y, int anchor) {
        drawImage(image, x, y, anchor);
    }

    void draw(Image image, int x, int y, int w, int h, int transform, int dx, int dy, int anchor) {
        drawRegion(image, x, y, w, h, transform, dx, dy, anchor);
    }

    void fill(int x, int y, int w, int h) {
        fillRect(x, y, w, h);
    }

    void outline(int x, int y, int w, int h) {
        drawRect(x, y, w, h);
    }

    /**
     * setClip replaces the current clip instead of intersecting with it.
     */
    void clip(int x, int y, int w, int h) {
        setClip(x, y, w, h);
    }
}
