package app.pool;

/** A module of a skill effect's image sheet: the rectangle that its sprites draw. */
final class Swatch {

    short x;

    short y;

    int width;

    int height;

    Swatch(int x, int y, int width, int height) {
        this.x = (short) x;
        this.y = (short) y;
        this.width = width;
        this.height = height;
    }
}
