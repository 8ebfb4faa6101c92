/*
 * Plain data holder with public fields and no behavior; callers read and write them directly.
 */
package j;

public final class Entry {
    public byte id;
    public int count;
    public TableEntry[] entries;

    public String[] descriptions;
    public int enabled;
    public int label;
    public String name;
}
