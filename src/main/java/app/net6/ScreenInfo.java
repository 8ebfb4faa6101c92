package app.net6;

import javax.microedition.lcdui.Image;

import app.net.MainCanvas;

/** This package's name for the screen metrics of the main canvas (app.net.MainCanvas). */
final class ScreenInfo {

    static int screenWidth = MainCanvas.width;

    static int screenHeight = MainCanvas.height;

    static int centerX = MainCanvas.halfWidth;

    static boolean largeScreen = MainCanvas.isTouch;

    static Image[] frameImages = MainCanvas.frameImages;

    static int cornerWidth = MainCanvas.frameImageWidth;

    static int cornerHeight = MainCanvas.frameImageHeight;
}
