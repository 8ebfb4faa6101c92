package n;

/** The image sheet of a skill effect. */
final class Image {

    javax.microedition.lcdui.Image image;
}
