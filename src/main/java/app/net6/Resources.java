package app.net6;

import javax.microedition.lcdui.Image;

import app.net.GameImages;

/** This package's names for images of the image store (app.net.GameImages). */
final class Resources {

    static Image softKeyNormal = GameImages.commandNormal;

    static Image softKeySelected = GameImages.commandFocused;

    static Image buttonStrip = GameImages.buttonTiles;
}
