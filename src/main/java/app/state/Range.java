/*
 * Holds a named span made of a short start offset and a short length, plus an enabled flag.
 */
package app.state;

public final class Range
{

    public short length;
    public short offset;
    public String name;
    public boolean enabled;

    /**
     * The constructor stores its arguments unchanged and always starts the range disabled.
     */
    public Range(String title, short start, short size)
    {
        enabled = false;
        offset = start;
        length = size;
        name = title;
    }
}
