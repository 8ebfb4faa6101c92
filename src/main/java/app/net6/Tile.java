package app.net6;

/** A module of a skill effect's image sheet: the rectangle that its sprites draw. */
final class Tile {

    short x;

    short y;

    int width;

    int height;

    Tile(int x, int y, int width, int height) {
        this.x = (short) x;
        this.y = (short) y;
        this.width = width;
        this.height = height;
    }
}
