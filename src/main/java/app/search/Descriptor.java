package app.search;

/**
 * A template: its id, name, description lines and records. A field holder with no behaviour;
 * every field is public and set by callers.
 */
public final class Descriptor {

    public String[] descriptions;
    public int count;
    public int enabled;
    public TableEntry[] entries;
    public byte id;
    public int label;
    public String name;
    
}
