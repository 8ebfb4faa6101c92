package h;

/** The image sheet of a skill effect. */
final class Sprite {

    javax.microedition.lcdui.Image image;
}
