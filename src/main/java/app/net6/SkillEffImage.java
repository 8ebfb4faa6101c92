package app.net6;

/** The image sheet of a skill effect. */
final class SkillEffImage {

    javax.microedition.lcdui.Image image;
}
