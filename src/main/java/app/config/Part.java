package app.config;

/** A sprite of a skill effect's frame: a module drawn at an offset. */
final class Part {

    short retryCount;

    short offset;

    byte regionIndex;

    byte closed;

    byte enabled;

    Part(short retryCount, short offset, byte regionIndex) {
        this.retryCount = retryCount;
        this.offset = offset;
        this.regionIndex = regionIndex;
    }
}
