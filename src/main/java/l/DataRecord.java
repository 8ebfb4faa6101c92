/*
 * Plain mutable holder grouping a named record with its table entries.
 */
package l;

public final class DataRecord {
    public String[] descriptions;
    public TableEntry[] entries;
    public byte id;
    public String name;
    public int label;
    public int count;
    public int bestIndex;
}
