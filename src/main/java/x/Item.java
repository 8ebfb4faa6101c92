/*
 * Plain data record of three public int fields, with no behavior.
 */
package x;

public final class Item {
    public int isTempUser;
    public int count;
    public int account;
}
