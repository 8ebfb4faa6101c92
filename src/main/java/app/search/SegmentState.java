/*
 * Mutable holder linking a SegmentInfo to a label and three ints.
 */
package app.search;

public final class SegmentState {

    public SegmentInfo segment;
    public String label = "";
    public int count;
    public int start;
    public int end;
}
