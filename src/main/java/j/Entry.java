/*
 * Holds one record's data in public mutable fields and has no behavior of its own.
 */
package j;

public final class Entry {
    public byte account;
    public int count;
    public values[] count2;

    public String[] buffer;
    public int enabled;
    public int label;
    public String isTempUser;
}
