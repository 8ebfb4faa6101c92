package app.config;

import javax.microedition.lcdui.Image;

import app.net.MainCanvas;

/** This package's name for the screen metrics of the main canvas (app.net.MainCanvas). */
final class Registry {

    static int screenWidth = MainCanvas.width;

    static int screenHeight = MainCanvas.height;

    static int centerX = MainCanvas.halfWidth;

    /** The touch layout: larger font and button images. */
    static boolean enabled = MainCanvas.isTouch;

    static Image[] frameImages = MainCanvas.frameImages;

    static int cornerWidth = MainCanvas.frameImageWidth;

    static int cornerHeight = MainCanvas.frameImageHeight;
}
