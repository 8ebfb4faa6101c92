package app.state;

import app.config.Collector;

/** A skill effect's parsed data, as the cache keeps it. */
final class BlockTable {

    Collector account;

    ColorEntry[] colorTable;

    int currentIndex;

    int frameCount;

    byte[] buffer;

    byte[] header;

    byte[][] chunks;

    boolean isReady;
}
