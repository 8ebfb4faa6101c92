package app.layout;

import javax.microedition.lcdui.Image;

import app.net.GameGraphics;

/** This package's name for the graphics wrapper (app.net.GameGraphics). */
class GraphicsWrapper extends GameGraphics {

    GraphicsWrapper(javax.microedition.lcdui.Graphics g) {
        super(g);
    }


}
