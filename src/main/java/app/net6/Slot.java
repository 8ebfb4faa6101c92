package app.net6;

import javax.microedition.lcdui.Image;

import app.net.Callback;
import app.net.Command;
import app.net.GameGraphics;

/** This package's name for a soft-key command (app.net.Command). */
class Slot extends Command {

    String count;

    Image icon;

    int enabled;

    int buffer;

    Slot(String caption, Callback listener, int id, Object param) {
        super(caption, listener, id, param);
        this.count = caption;
    }

    void drawChar(GameGraphics g) {
        image = icon;
        width = enabled;
        height = buffer;
        drawOutline(g);
    }
}
