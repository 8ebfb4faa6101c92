/*
 * Soft-key command that keeps a caption, an icon and two sizes, and copies the icon and sizes into
 * the inherited image, width and height before drawing its outline.
 */
package app.scheduler;

import javax.microedition.lcdui.Image;

import app.net.Callback;
import app.net.Command;

/** This package's name for a soft-key command (app.net.Command). */
class Tile extends Command {

    String text;

    Image icon;

    int count;

    int value;

    Tile(String caption, Callback listener, int id, Object param) {
        super(caption, listener, id, param);
        this.text = caption;
    }

    /**
     * Each call overwrites the inherited fields first, so drawOutline always sees icon, count and
     * value.
     */
    void paint(Canvas g) {
        image = icon;
        width = count;
        height = value;
        drawOutline(g);
    }
}
