/*
 * Mutable holder pairing one int with an array of Bounds records.
 */
package app.state;

public final class Table {
    public int account;
    public Bounds[] isTempUser;
}
