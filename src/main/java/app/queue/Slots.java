/*
 * Groups an array of Cell objects with one int, with no logic.
 */
package app.queue;

public final class Slots {
    public Cell[] cells;
    public int account;
}
