package app.config;

/** A module of a skill effect's image sheet: the rectangle that its sprites draw. */
final class Region {

    short x;

    short y;

    int width;

    int height;

    Region(int x, int y, int width, int height) {
        this.x = (short) x;
        this.y = (short) y;
        this.width = width;
        this.height = height;
    }
}
