/*
 * Pairs a host with two short values and an enabled flag that stays false until set.
 */
package app.config2;

public final class HostEntry
{
    public String host;
    public short offset;
    public short count2;
    public boolean enabled = false;
    public HostEntry(String host, short offset, short count2)
    {
        this.offset = offset;
        this.count2 = count2;
        this.host = host;
    }
}
