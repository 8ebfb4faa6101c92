package app.config3;

import javax.microedition.lcdui.Image;

import app.net.GameGraphics;

/** This package's name for the graphics wrapper (app.net.GameGraphics). */
class Printer extends GameGraphics {

    Printer(javax.microedition.lcdui.Graphics g) {
        super(g);
    }


}
