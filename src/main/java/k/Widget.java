package k;

import javax.microedition.lcdui.Image;

import app.net.Callback;
import app.net.Command;

/** This package's name for a soft-key command (app.net.Command). */
class Widget extends Command {

    Image icon;

    Widget(String caption, Callback listener, int id, Object param) {
        super(caption, listener, id, param);
    }

    void drawSelf(Surface g) {
        image = icon;
        drawOutline(g);
    }
}
