/*
 * A mutable record pairing a SlotGroup with three ints and a string that starts empty.
 */
package app.queue;

public final class Entry {
    public SlotGroup slots;
    public int account;
    public int isTempUser;
    public int count;
    public String enabled = "";
}
