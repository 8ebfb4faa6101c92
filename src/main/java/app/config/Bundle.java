/*
 * Stores one record, splitting its name and value texts into lines at construction.
 */
package app.config;

import app.net.GameFont;

/**
 * Bundle - Conteneur de données
 */
public final class Bundle {
    public int code;
    public short[] tags;
    public String[] names;
    public String[] values;
    public String[] entries;
    public short retryCount;

    /**
     * Names is split with the command font and values with the normal font; entries and tags keep
     * the caller's arrays.
     */
    public Bundle(byte code, String names, String values, String[] entries, short[] tags, short retryCount) {
        this.code = code;
        this.names = GameFont.commandFont.splitToLines(names, 155);
        this.values = GameFont.normalFont.splitToLines(values, 155);
        this.entries = entries;
        this.tags = tags;
        this.retryCount = retryCount;
    }
}
