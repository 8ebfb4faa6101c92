/*
 * Holds an integer and a Bounds array that stays null until assigned.
 */
package app.net5;

public final class Table {
    
    public int account;
    public Bounds[] isTempUser;
}
