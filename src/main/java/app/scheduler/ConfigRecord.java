/*
 * Holds one record, wrapping its two request strings into lines at width 155 with the command and
 * normal fonts.
 */
package app.scheduler;

import app.net.GameFont;

public final class ConfigRecord {

    public int count;
    public String[] names;
    public String[] texts;
    public String[] extras;
    public short[] shorts;
    public short flag;

    public ConfigRecord(byte b, String itemRequest, String typeRequest, String[] categories, short[] cycles, short currentCycle) {
        count = b;
        names = GameFont.commandFont.splitToLines(itemRequest, 155);
        texts = GameFont.normalFont.splitToLines(typeRequest, 155);
        // Stored by reference, so later changes the caller makes to these arrays show here.
        extras = categories;
        shorts = cycles;
        flag = currentCycle;
    }
}
