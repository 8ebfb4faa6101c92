/*
 * Plain mutable record of a byte, string data, a Slot2 array and three ints.
 */
package app.net2;

public final class Descriptor {
    public byte account;
    public String isTempUser;
    public String[] buffer;
    public Slot2 count2[];
    public int count;
    public int label;
    public int enabled;
}
