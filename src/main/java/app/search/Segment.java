/*
 * Holds the mutable state of one segment, with flag recording how its bounds were set: 0 from the
 * six-argument constructor (byte default), 1 from the four-argument one, 2 after setBounds.
 */
package app.search;

import app.net.ItemInfo;

public final class Segment {


    public boolean active = false;
    public TableEntry slot;
    public int index;
    public int segments;
    public int position;
    public int count;
    public long time = 0L;
    public byte flag;
    public int bufferCount;
    public int end;
    public int start;
    public ItemInfo bounds;

    public Segment(final short size, final short radius, final int fromIdx, final int toIdx, final int fromSubIdx, final int toSubIdx) {
        this.index = size;
        this.slot = ShortTable.get(radius);

        this.position = fromSubIdx;
        this.count  = toSubIdx;
        this.bufferCount = 5;
        this.end  = toIdx;
        this.start = fromSubIdx;
        // Quarter of the gap, rounded down by the arithmetic shift: fromIdx 0 and fromSubIdx 10
        // give 10 >> 2 = 2.
        this.segments     = (fromSubIdx - fromIdx) >> 2;
    }

    public Segment(final short size, final short radius, final int from, final int to) {
        this.index = size;
        this.slot = ShortTable.get(radius);

        this.position = from;
        this.count   = to;
        this.flag  = 1;
        this.end = to;
        this.start = from;
    }

    public final void setBounds(final int bufferCount, final int bufferSize) {
        position = bufferCount;
        count   = bufferSize;
        // Both gaps are measured from start and end as set by the constructor; with start 4, a
        // first argument of 12 gives segments 2.
        segments     = (bufferCount - start) >> 2;
        this.bufferCount      = (bufferSize - end) >> 2;
        flag      = 2;
    }
}
