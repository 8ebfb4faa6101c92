package app;

import javax.microedition.lcdui.Image;

import app.net.GameGraphics;

/** This package's name for the graphics wrapper (app.net.GameGraphics). */
class Surface extends GameGraphics {

    Surface(javax.microedition.lcdui.Graphics g) {
        super(g);
    }

    void drawIcon(Image image, int x, int y, int anchor) {
        drawImage(image, x, y, anchor);
    }

    /** Narrows the drawing to the rectangle. */
    void drawString(int x, int y, int w, int h) {
        setClip(x, y, w, h);
    }
}
