package app.worker4;

import app.config.Collector;

/** A skill effect's parsed data, as the cache keeps it. */
final class EffectData {

    Collector frames;

    Sprite[] sprites;

    int frameIndex;

    int maxHeight;

    byte[] sequence;

    byte[] params;

    byte[][] sequences;

    boolean loaded;
}
