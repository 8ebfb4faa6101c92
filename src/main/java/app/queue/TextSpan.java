/*
 * Holds a text with a start offset and weight; enabled starts false because the constructor never
 * sets it.
 */
package app.queue;

public final class TextSpan
{
    public short startOffset;
    public short weight;
    public String lastStatus;
    public boolean enabled = false;

    public TextSpan(String lastStatus, short startOffset, short weight)
    {
        this.startOffset = startOffset;
        this.weight = weight;
        this.lastStatus = lastStatus;
    }
}
