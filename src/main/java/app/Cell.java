/*
 * Soft-key command that keeps its own image and size; drawEdgeEnd copies next, active and state
 * into the inherited image, width and height, then draws the base outline.
 */
package app;

import javax.microedition.lcdui.Image;

import app.net.Callback;
import app.net.Command;

/** This package's name for a soft-key command (app.net.Command). */
class Cell extends Command {

    String count;

    Image next;

    int active;

    int state;

    Cell(String caption, Callback listener, int id, Object param) {
        super(caption, listener, id, param);
        // count keeps the caption as it was passed in.
        this.count = caption;
    }

    void drawEdgeEnd(Surface g) {
        image = next;
        width = active;
        height = state;
        drawOutline(g);
    }
}
