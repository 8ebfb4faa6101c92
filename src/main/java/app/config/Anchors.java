package app.config;

import javax.microedition.lcdui.Graphics;

/** The anchors of javax.microedition.lcdui.Graphics under this package's names. */
interface Anchors {

    int topRight = Graphics.TOP | Graphics.RIGHT;

    int bottomLeft = Graphics.BOTTOM | Graphics.LEFT;

    int bottomRight = Graphics.BOTTOM | Graphics.RIGHT;

    int title = Graphics.BOTTOM | Graphics.HCENTER;
}
