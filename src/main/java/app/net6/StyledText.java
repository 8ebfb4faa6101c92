package app.net6;

import app.net.GameFont;

public final class StyledText
{

    public String name;
    GameFont record;
    public int count;

    /**
     * Uses GameFont.normalFont and a count of 20.
     */
    public StyledText(String s)
    {
        record = GameFont.normalFont;
        name = s;
        count = 20;
    }

    public StyledText(String s, GameFont usergroup, int i)
    {
        record = usergroup;
        name = s;
        count = i;
    }

    /**
     * This leaves name and record null and count at zero.
     */
    public StyledText()
    {
    }
}
