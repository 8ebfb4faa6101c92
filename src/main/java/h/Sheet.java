package h;

/** The image sheet of a skill effect. */
final class Sheet {

    javax.microedition.lcdui.Image image;
}
