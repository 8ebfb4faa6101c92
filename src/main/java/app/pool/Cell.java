package app.pool;

/** A sprite of a skill effect's frame: a module drawn at an offset. */
final class Cell {

    short dx;

    short dy;

    byte frame;

    byte mirror;

    byte type;

    Cell(short dx, short dy, byte frame) {
        this.dx = dx;
        this.dy = dy;
        this.frame = frame;
    }
}
