package app.scheduler;

import javax.microedition.lcdui.Image;

import app.net.MainCanvas;

/** This package's name for the screen metrics of the main canvas (app.net.MainCanvas). */
final class GameScreen {

    static int width = MainCanvas.width;

    static int height = MainCanvas.height;

    static int centerX = MainCanvas.halfWidth;

    static boolean skinEnabled = MainCanvas.isTouch;

    static Image[] cornerImages = MainCanvas.frameImages;

    static int cornerWidth = MainCanvas.frameImageWidth;

    static int cornerHeight = MainCanvas.frameImageHeight;
}
