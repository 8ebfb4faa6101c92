package app.throttle;

/** This package's name for the graphics wrapper (app.net.GameGraphics). */
class Graphics extends app.net.GameGraphics {

    Graphics(javax.microedition.lcdui.Graphics g) {
        super(g);
    }
}
