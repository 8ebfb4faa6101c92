package app.net6;

/** A sprite of a skill effect's frame: a module drawn at an offset. */
final class Entry {

    short x;

    short y;

    byte tileIndex;

    byte animType;

    byte offset;

    Entry(short x, short y, byte tileIndex) {
        this.x = x;
        this.y = y;
        this.tileIndex = tileIndex;
    }
}
