/*
 * Plain mutable holder for two Bounds arrays and one int.
 */
package app.config2;

import app.net.Bounds;

public final class Buffers {
    public Bounds[] items;
    public Bounds[] entries;

    public int account;
}
