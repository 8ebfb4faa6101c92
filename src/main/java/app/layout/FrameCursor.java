package app.layout;

/** A sprite of a skill effect's frame: a module drawn at an offset. */
final class FrameCursor {

    short x;

    short y;

    byte frame;

    byte flag;

    byte kind;

    FrameCursor(short x, short y, byte frame) {
        this.x = x;
        this.y = y;
        this.frame = frame;
    }
}
