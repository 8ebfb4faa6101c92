package h;

import app.config.Collector;

/** A skill effect's parsed data, as the cache keeps it. */
final class EffectTemplate {

    Collector frames;

    ImageModule[] modules;

    int width;

    int height;

    byte[] frameOrder;

    byte[] params;

    byte[][] sequences;

    boolean loaded;
}
