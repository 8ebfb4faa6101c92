package n;

/** A skill effect's parsed data, as the cache keeps it. */
final class EffectData {

    Bucket frames;

    Collector[] items;

    int width;

    int height;

    byte[] sequence;

    byte[] colors;

    byte[][] data;

    boolean loaded;
}
