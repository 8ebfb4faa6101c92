/*
 * A plain mutable record of three int fields, with no behavior.
 */
package app.queue;

public final class Cell {
    public int account;
    public int count;
    public int isTempUser;
}
