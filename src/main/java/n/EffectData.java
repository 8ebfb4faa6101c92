package n;

import java.util.Vector;

/** A skill effect's parsed data, as the cache keeps it. */
final class EffectData {

    Vector frames;

    ImageModule[] items;

    int width;

    int height;

    byte[] sequence;

    byte[] colors;

    byte[][] data;

    boolean loaded;
}
