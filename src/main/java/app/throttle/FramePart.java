package app.throttle;

/** A sprite of a skill effect's frame: a module drawn at an offset. */
final class FramePart {

    short x;

    short y;

    byte moduleIndex;

    byte flip;

    byte layer;

    FramePart(short x, short y, byte moduleIndex) {
        this.x = x;
        this.y = y;
        this.moduleIndex = moduleIndex;
    }
}
