/*
 * Plain mutable holder of three int values, with no behavior.
 */
package app.search;

public final class SegmentBounds {

    public int index;
    public int limit;
    public int offset;
}
