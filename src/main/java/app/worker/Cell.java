package app.worker;

/** A sprite of a skill effect's frame: a module drawn at an offset. */
final class Cell {

    short x;

    short y;

    byte slot;

    byte flip;

    byte layer;

    Cell(short x, short y, byte slot) {
        this.x = x;
        this.y = y;
        this.slot = slot;
    }
}
