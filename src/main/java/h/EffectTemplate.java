package h;

import app.config.Collector;

/** A skill effect's parsed data, as the cache keeps it. */
final class EffectTemplate {

    Collector account;

    Color[] isTempUser;

    int offset;

    int limit4;

    byte[] label;

    byte[] buffer;

    byte[][] count;

    boolean connected;
}
