/*
 * Soft-key command that carries its own label, icon and icon size; paint sizes the inherited box
 * from iconWidth and iconHeight before drawing the base outline.
 */
package app.config;

import javax.microedition.lcdui.Image;

import app.net.Callback;
import app.net.Command;
import app.net.GameGraphics;

/** This package's name for a soft-key command (app.net.Command). */
class Node extends Command {

    String label;

    Image icon;

    int iconWidth;

    int iconHeight;

    Node(String label, Callback listener, int id, Object param) {
        super(label, listener, id, param);
        this.label = label;
    }

    /**
     * The outline is drawn at the inherited x and y.
     */
    void paint(GameGraphics canvas) {
        width = iconWidth;
        height = iconHeight;
        drawOutline(canvas);
    }
}
