package app.layout;

import javax.microedition.lcdui.Graphics;

/** The anchors of javax.microedition.lcdui.Graphics under this package's names. */
interface Anchor {

    int TOP_RIGHT = Graphics.TOP | Graphics.RIGHT;

    int BOTTOM_LEFT = Graphics.BOTTOM | Graphics.LEFT;

    int BOTTOM_RIGHT = Graphics.BOTTOM | Graphics.RIGHT;

    int CENTER = Graphics.BOTTOM | Graphics.HCENTER;
}
