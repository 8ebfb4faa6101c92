/*
 * Builds one task entry, turning its title and detail text into line arrays through two fonts and
 * keeping the name and code arrays it is given.
 */
package app.state;

import app.net.GameFont;

public final class TaskRecord
{

    public short id;
    public String names[];
    public String labels[];
    public short codes[];
    public int count;
    public String types[];

    public TaskRecord(byte countValue, String titleText, String detailText, String nameList[], short codeList[], short idValue)
    {
        // The byte count is widened to int, so negative byte values stay negative.
        count = countValue;
        names = nameList;
        // Title lines use the command font and detail lines the normal font, both with the same
        // 155 argument.
        labels = GameFont.commandFont.splitToLines(titleText, 155);
        types = GameFont.normalFont.splitToLines(detailText, 155);
        codes = codeList;
        id = idValue;
    }
}
