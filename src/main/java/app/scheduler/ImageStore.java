package app.scheduler;

import javax.microedition.lcdui.Image;

import app.net.GameImages;

/** This package's names for images of the image store (app.net.GameImages). */
final class ImageStore {

    static Image softKeyImage = GameImages.commandNormal;

    static Image softKeyPressedImage = GameImages.commandFocused;

    static Image titleBoxImage = GameImages.buttonTiles;
}
