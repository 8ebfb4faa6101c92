package app.pool;

import app.config.Collector;

/** A skill effect's parsed data, as the cache keeps it. */
final class EffectData {

    Collector account;

    Swatch[] isTempUser;

    int frameWidth;

    int connected;

    byte[] label;

    byte[] buffer;

    byte[][] count;

    boolean done;
}
