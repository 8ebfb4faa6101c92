/*
 * Soft-key command that keeps its own icon and size; paint copies icon, count and buffer into the
 * inherited image, width and height, then draws the base outline.
 */
package app.config3;

import javax.microedition.lcdui.Image;

import app.net.Callback;
import app.net.Command;

/** This package's name for a soft-key command (app.net.Command). */
class Slot extends Command {

    String text;

    Image icon;

    int count;

    int buffer;

    Slot(String caption, Callback listener, int id, Object param) {
        super(caption, listener, id, param);
        // text keeps the caption as it was passed in.
        this.text = caption;
    }

    void paint(Printer g) {
        image = icon;
        width = count;
        height = buffer;
        drawOutline(g);
    }
}
