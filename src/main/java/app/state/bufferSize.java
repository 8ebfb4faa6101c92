/*
 * Holds a named span set by a start offset and a size, disabled when constructed.
 */
package app.state;

public final class bufferSize
{

    public short length;
    public short offset;
    public String name;
    public boolean enabled;

    /**
     * The title becomes name, start becomes offset and size becomes length.
     */
    public bufferSize(String title, short start, short size)
    {
        enabled = false;
        offset = start;
        length = size;
        name = title;
    }
}
