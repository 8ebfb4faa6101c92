/*
 * Bundles one record's id, tags, values and flags, and splits the raw name and label text into
 * lines once, at construction.
 */
package app.net3;

import app.net.GameFont;

public final class ConfigRecord {
    public int id;
    public String[] nameList;
    public String[] labelList;
    public String[] tags;
    public short[] values;
    public short flags;

    public ConfigRecord(byte id, String namesRaw, String labelsRaw, String[] tags, short[] values, short flags) {
        // The id arrives as a byte, so the stored int is always within -128 to 127.
        this.id = id;
        // Names are split with the command font and labels with the normal font, both with the
        // same 155 limit.
        this.nameList = GameFont.commandFont.splitToLines(namesRaw, 155);
        this.labelList = GameFont.normalFont.splitToLines(labelsRaw, 155);
        this.tags = tags;
        this.values = values;
        this.flags = flags;
    }
}
