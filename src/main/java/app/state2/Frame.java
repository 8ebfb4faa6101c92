package app.state2;

/** A sprite of a skill effect's frame: a module drawn at an offset. */
final class Frame {

    short offset;

    short y;

    byte tag;

    byte ready;

    byte animType;

    Frame(short offset, short y, byte tag) {
        this.offset = offset;
        this.y = y;
        this.tag = tag;
    }
}
