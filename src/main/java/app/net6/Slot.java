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

    /** The same name serves the skill effects (worker) as a list of sprites. */
    private final java.util.Vector elements = new java.util.Vector();

    Slot() {
        this(null, null, 0, null);
    }

    void addElement(Object element) {
        elements.addElement(element);
    }

    Object elementAt(int index) {
        return elements.elementAt(index);
    }

    void removeAllElements() {
        elements.removeAllElements();
    }

    int size() {
        return elements.size();
    }

    void drawChar(GameGraphics g) {
        image = icon;
        width = enabled;
        height = buffer;
        drawOutline(g);
    }
}
