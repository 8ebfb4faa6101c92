package app.layout;

import javax.microedition.lcdui.Image;

import app.net.MainCanvas;

/** This package's name for the screen metrics of the main canvas (app.net.MainCanvas). */
final class ScreenConfig {

    static int screenWidth = MainCanvas.width;

    static int screenHeight = MainCanvas.height;

    static int halfWidth = MainCanvas.halfWidth;

    static boolean largeUi = MainCanvas.isTouch;

    static Image[] popupImages = MainCanvas.frameImages;

    static int cornerWidth = MainCanvas.frameImageWidth;

    static int cornerHeight = MainCanvas.frameImageHeight;
}
