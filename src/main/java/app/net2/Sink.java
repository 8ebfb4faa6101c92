/*
 * Mutable holder of a count and an array of Bounds slots.
 */
package app.net2;

public final class Sink
{
    public int count;
    public Bounds[] slots;
}
