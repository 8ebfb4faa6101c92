package app.config;

/** The image sheet of a skill effect. */
final class ImageHolder {

    javax.microedition.lcdui.Image title;
}
