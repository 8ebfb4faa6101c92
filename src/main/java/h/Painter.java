package h;

/** This package's name for the graphics wrapper (app.net.GameGraphics). */
class Painter extends app.net.GameGraphics {

    Painter(javax.microedition.lcdui.Graphics g) {
        super(g);
    }
}
