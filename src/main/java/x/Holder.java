/*
 * Plain data holder for ints, a string and an Entry reference.
 */
package x;

public final class Holder {
    public int count;
    public int label;
    public String attempts = "";
    public Entry account;
    public int isTempUser;
}
