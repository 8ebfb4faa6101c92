package app.worker4;

/** The image sheet of a skill effect. */
final class Bitmap {

    javax.microedition.lcdui.Image image;
}
