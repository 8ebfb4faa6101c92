package app.layout;

import app.config.Collector;

/** A skill effect's parsed data, as the cache keeps it. */
final class EffectData {

    Collector account;

    FrameRect[] frames;

    int frameWidth;

    int bestIndex;

    byte[] groupName;

    byte[] buffer;

    byte[][] blocks;

    boolean loaded;
}
