package app.worker;

import app.config.Collector;

/** A skill effect's parsed data, as the cache keeps it. */
final class EffectData {

    Collector rows;

    Slot[] slots;

    int frameWidth;

    int maxOffset;

    byte[] frames;

    byte[] offsets;

    byte[][] sequences;

    boolean ready;
}
