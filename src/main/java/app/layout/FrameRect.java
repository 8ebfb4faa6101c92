package app.layout;

/** A module of a skill effect's image sheet: the rectangle that its sprites draw. */
final class FrameRect {

    short sx;

    short sy;

    int width;

    int height;

    FrameRect(int sx, int sy, int width, int height) {
        this.sx = (short) sx;
        this.sy = (short) sy;
        this.width = width;
        this.height = height;
    }
}
