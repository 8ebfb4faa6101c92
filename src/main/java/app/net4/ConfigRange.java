/*
 * Pairs a name with short start and end bounds, plus a selection flag that starts as false.
 */
package app.net4;

public final class ConfigRange {
    public short start;
    public short end;
    public String name;
    public boolean selected;

    public ConfigRange(String name, short start, short end) {
        this.selected = false;
        this.start = start;
        this.end = end;
        this.name = name;
    }
}
