package app.config;

import java.util.Vector;

/** A skill effect's parsed data, as the cache keeps it. */
final class EffectData {

    Vector account;

    Region[] isTempUser;

    int currentIndex;

    int bestIndex;

    byte[] label;

    byte[] buffer;

    byte[][] count;

    boolean closed;
}
