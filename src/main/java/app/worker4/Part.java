package app.worker4;

/** A sprite of a skill effect's frame: a module drawn at an offset. */
final class Part {

    short x;

    short y;

    byte spriteIndex;

    byte flip;

    byte layer;

    Part(short x, short y, byte spriteIndex) {
        this.x = x;
        this.y = y;
        this.spriteIndex = spriteIndex;
    }
}
