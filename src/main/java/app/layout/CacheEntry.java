/*
 * Mutable holder pairing an int account, a String label and a count.
 */
package app.layout;

public final class CacheEntry
{
    public int account;
    public String label;
    public int count;
}
