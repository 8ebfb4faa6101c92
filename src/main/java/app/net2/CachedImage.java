/*
 * Mutable record pairing a DataSink with start, limit and count integers.
 */
package app.net2;

public final class CachedImage
{
    public DataSink sink;
    public int count;
    public int limit;
    public int start;
    public String label = "";
}
