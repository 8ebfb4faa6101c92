/*
 * Plain public-field holder for a named, id-tagged Entry array and description strings.
 */
package app.net;

public final class Descriptor {
    public String name;
    public int count;
    public byte id;
    public int label;
    public int enabled;
    public Entry[] entries;
    public String[] descriptions;
}
