package n;

/** A sprite of a skill effect's frame: a module drawn at an offset. */
final class Item {

    short x;

    short offset;

    byte module;

    byte flag;

    byte layer;

    Item(short x, short offset, byte module) {
        this.x = x;
        this.offset = offset;
        this.module = module;
    }
}
