package k;

import javax.microedition.lcdui.Image;

import app.net.MainCanvas;

/** This package's name for the screen metrics of the main canvas (app.net.MainCanvas). */
final class Screen {

    static int width = MainCanvas.width;

    static int height = MainCanvas.height;

    static int halfWidth = MainCanvas.halfWidth;

    static boolean touchMode = MainCanvas.isTouch;

    static Image[] frameImages = MainCanvas.frameImages;

    static int frameImageWidth = MainCanvas.frameImageWidth;

    static int frameImageHeight = MainCanvas.frameImageHeight;
}
