package app.pool;

/** The image sheet of a skill effect. */
final class EffImage {

    javax.microedition.lcdui.Image image;
}
