package app.config3;

import javax.microedition.lcdui.Image;

import app.net.MainCanvas;

/** This package's name for the screen metrics of the main canvas (app.net.MainCanvas). */
final class Registry {

    static int screenWidth = MainCanvas.width;

    static int screenHeight = MainCanvas.height;

    static int halfWidth = MainCanvas.halfWidth;

    static boolean enabled = MainCanvas.isTouch;

    static Image[] decorImages = MainCanvas.frameImages;

    static int decorWidth = MainCanvas.frameImageWidth;

    static int decorHeight = MainCanvas.frameImageHeight;
}
