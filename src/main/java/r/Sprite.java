/*
 * Soft-key command that keeps its caption in label and, each time it draws, copies its icon and
 * count into the inherited image and width before drawing the outline.
 */
package r;

import javax.microedition.lcdui.Image;

import app.net.Callback;
import app.net.Command;

/** This package's name for a soft-key command (app.net.Command). */
class Sprite extends Command {

    String label;

    Image icon;

    int count;

    Sprite(String caption, Callback listener, int id, Object param) {
        super(caption, listener, id, param);
        this.label = caption;
    }

    void draw(Graphics g) {
        // These writes repeat on every draw, so changes to icon or count show on the next one.
        image = icon;
        width = count;
        drawOutline(g);
    }
}
