/*
 * Holds one task's data: a count, labels, widths and a mode kept as given, plus key and value text
 * wrapped into lines by two fonts.
 */
package app.worker4;

import app.net.GameFont;

public final class TaskRecord {
    public int count;
    public String[] keys;
    public String[] labels;
    public String[] values;
    public short[] widths;
    public short mode;

    public TaskRecord(byte count,
            String keyText, String valueText, String[] labels, short[] widths, short mode) {
        // The byte argument widens to int, so a negative byte stays negative.
        this.count = count;
        // Text is split into lines at most 155 pixels wide.
        this.keys = GameFont.commandFont.splitToLines(keyText,
                155);
        this.values = GameFont.normalFont.splitToLines(valueText,
                155);
        // Both arrays are stored by reference, so the caller's later changes show through.
        this.labels = labels;
        this.widths = widths;
        this.mode = mode;
    }
}
