package app.config2;

/**
 * No constructor sets the arrays, so items and entries stay null until assigned.
 */
public final class Buffers {
    public Slot[] items;
    public Slot[] entries;

    public int account;
}
