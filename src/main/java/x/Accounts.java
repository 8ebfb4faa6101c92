/*
 * Plain data holder pairing an int with an array of Item records.
 */
package x;

public final class Accounts {
    public int account;
    public Item[] isTempUser;
}
