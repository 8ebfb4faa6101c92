/*
 * Item record whose name and description are split into display lines when it is built, while
 * keys, codes and level are stored as given.
 */
package app.net4;

import app.net.GameFont;

public final class ItemSpec {
    public int id;
    public String[] names;
    public String[] descriptions;
    public String[] keys;
    public short[] codes;
    public short level;

    public ItemSpec(byte id, String name, String description, String[] keys, short[] codes, short level) {
        // The byte id is widened to int.
        this.id = id;
        // Both texts wrap at width 155, the name in the command font and the description in the
        // normal font.
        this.names = GameFont.commandFont.splitToLines(name, 155);
        this.descriptions = GameFont.normalFont.splitToLines(description, 155);
        this.keys = keys;
        this.codes = codes;
        this.level = level;
    }
}
