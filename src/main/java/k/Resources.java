package k;

import javax.microedition.lcdui.Image;

import app.net.GameImages;

/** This package's names for images of the image store (app.net.GameImages). */
final class Resources {

    static Image button = GameImages.commandNormal;

    static Image buttonFocused = GameImages.commandFocused;

    static Image boardImage = GameImages.buttonTiles;
}
