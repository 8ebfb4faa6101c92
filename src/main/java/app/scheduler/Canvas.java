package app.scheduler;

import javax.microedition.lcdui.Image;

import app.net.GameGraphics;

/** This package's name for the graphics wrapper (app.net.GameGraphics). */
class Canvas extends GameGraphics {

    Canvas(javax.microedition.lcdui.Graphics g) {
        super(g);
    }


}
