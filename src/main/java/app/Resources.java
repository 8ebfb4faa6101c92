package app;

import javax.microedition.lcdui.Image;

import app.net.GameImages;

/** This package's names for images of the image store (app.net.GameImages). */
final class Resources {

    static Image buttonImage = GameImages.commandNormal;

    static Image focusImage = GameImages.commandFocused;

    static Image tabImage = GameImages.buttonTiles;
}
