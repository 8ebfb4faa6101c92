package h;

/** A sprite of a skill effect's frame: a module drawn at an offset. */
final class Entry {

    short offsetX;

    short duration;

    byte index;

    byte layer;

    byte type;

    Entry(short offsetX, short duration, byte index) {
        this.offsetX = offsetX;
        this.duration = duration;
        this.index = index;
    }
}
