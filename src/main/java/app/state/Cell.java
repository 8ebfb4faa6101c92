package app.state;

/** A sprite of a skill effect's frame: a module drawn at an offset. */
final class Cell {

    short x;

    short y;

    byte colorIndex;

    byte flags;

    byte group;

    Cell(short x, short y, byte colorIndex) {
        this.x = x;
        this.y = y;
        this.colorIndex = colorIndex;
    }
}
