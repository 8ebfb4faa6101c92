/*
 * Plain holder of an int and two Bounds arrays, no behaviour.
 */
package app.throttle2;

import app.net.Bounds;

public final class RecordTable {
    public int account;
    public Bounds[] routes;
    public Bounds[] count;
}
