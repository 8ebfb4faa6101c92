/*
 * Pairs one int with an array of SegmentBounds; no behavior.
 */
package app.search;

public final class SegmentList {

    public int account;
    public SegmentBounds[] size;
}
