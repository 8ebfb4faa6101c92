/*
 * Mutable holder of three public integers: start, limit and count.
 */
package app.net2;

public final class Bounds
{
    public int start;

    public int limit;

    public int count;
}
