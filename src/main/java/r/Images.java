package r;

import javax.microedition.lcdui.Image;

import app.net.GameImages;

/** This package's names for images of the image store (app.net.GameImages). */
final class Images {

    static Image button = GameImages.commandNormal;

    static Image selectedButton = GameImages.commandFocused;

    static Image buttonStrip = GameImages.buttonTiles;
}
