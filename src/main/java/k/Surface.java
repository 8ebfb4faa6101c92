/*
 * Lets this package draw image regions and filled rectangles through GameGraphics under its own
 * method names.
 */
package k;

import javax.microedition.lcdui.Image;

import app.net.GameGraphics;

/** This package's name for the graphics wrapper (app.net.GameGraphics). */
class Surface extends GameGraphics {

    Surface(javax.microedition.lcdui.Graphics g) {
        super(g);
    }

    /**
     * Arguments pass to drawRegion unchanged, in the same order.
     */
    void drawIcon(Image image, int x, int y, int w, int h, int transform, int dx, int dy, int anchor) {
        drawRegion(image, x, y, w, h, transform, dx, dy, anchor);
    }

    void fillArea(int x, int y, int w, int h) {
        fillRect(x, y, w, h);
    }
}
