package app.net6;

public final class Resources2
{

    public String name;
    Record2 record;
    public int count;

    /**
     * Uses Record2.DEFAULT and a count of 20.
     */
    public Resources2(String s)
    {
        record = Record2.DEFAULT;
        name = s;
        count = 20;
    }

    public Resources2(String s, Record2 usergroup, int i)
    {
        record = usergroup;
        name = s;
        count = i;
    }

    /**
     * This leaves name and record null and count at zero.
     */
    public Resources2()
    {
    }
}
