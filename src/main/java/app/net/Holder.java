/*
 * Plain mutable holder of two ints and a string.
 */
package app.net;

public final class Holder {
    public int account;
    public String isTempUser;
    public int count;
}
