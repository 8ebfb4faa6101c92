package app.worker;

/** This package's name for the graphics wrapper (app.net.GameGraphics). */
class Painter extends app.net.GameGraphics {

    Painter(javax.microedition.lcdui.Graphics g) {
        super(g);
    }

    void draw(javax.microedition.lcdui.Image image, int x, int y, int w, int h, int transform, int dx, int dy, int anchor) {
        drawRegion(image, x, y, w, h, transform, dx, dy, anchor);
    }
}
