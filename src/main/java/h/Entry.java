package h;

/** A sprite of a skill effect's frame: a module drawn at an offset. */
final class Entry {

    short x;

    short y;

    byte moduleIndex;

    byte flip;

    byte layer;

    Entry(short offsetX, short duration, byte index) {
        this.x = offsetX;
        this.y = duration;
        this.moduleIndex = index;
    }
}
