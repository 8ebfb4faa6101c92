package app.worker;

/** A module of a skill effect's image sheet: the rectangle that its sprites draw. */
final class Slot {

    short x;

    short y;

    int width;

    int height;

    Slot(int x, int y, int width, int height) {
        this.x = (short) x;
        this.y = (short) y;
        this.width = width;
        this.height = height;
    }
}
