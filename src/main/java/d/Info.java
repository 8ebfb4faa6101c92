/*
 * Plain mutable record of an id, name, descriptions, counters and TableEntry array.
 */
package d;

public final class Info {
    public int buffer;
    public int Spell;
    public String[] descriptions;
    public byte id;
    public int toMultiply;
    public String name;
    public TableEntry[] entries;
}
