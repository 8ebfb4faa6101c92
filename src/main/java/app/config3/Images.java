package app.config3;

import javax.microedition.lcdui.Image;

import app.net.GameImages;

/** This package's names for images of the image store (app.net.GameImages). */
final class Images {

    static Image buttonNormal = GameImages.commandNormal;

    static Image buttonSelected = GameImages.commandFocused;

    static Image panelTiles = GameImages.buttonTiles;
}
