/*
 * Keeps a start point (limit2, label) and a current target (count, attempts), with
 * quarter-distance step sizes in offset and buffer and a mode code in bestIndex.
 */
package app.worker;

import app.net.ItemInfo;

public final class Segment {

    public int limit2;
    public int label;
    public int count;
    public int attempts;
    public int offset;
    public int buffer;
    public int count2;
    public byte bestIndex;
    public boolean enabled = false;
    public long lastCheckTime = 0;

    public Command connected;
    public ItemInfo currentIndex;

    public Segment(short rootId, short id, int max, int min, int episode, int offset) {
        count2 = rootId;
        connected = EntryRecord.get(id);
        limit2 = episode;
        count = episode;
        label = min;
        attempts = offset;
        // The arithmetic shift divides by four and rounds down: episode 10 and max 3 give 1, while
        // a difference of -5 gives -2.
        this.offset = (episode - max) >> 2;
        buffer = 5;
    }

    public Segment(short rootId, short id, int offset, int episode) {
        count2 = rootId;
        connected = EntryRecord.get(id);
        limit2 = offset;
        count = offset;
        attempts = episode;
        label = episode;
        bestIndex = 1;
    }

    public final void setTarget(int newCount, int newAttempts) {
        count = newCount;
        attempts = newAttempts;
        // quarter of the distance from the starting values
        offset = (newCount - limit2) >> 2;
        buffer = (newAttempts - label) >> 2;
        // Marks the retarget path; the first constructor leaves bestIndex at 0 and the second sets
        // 1.
        bestIndex = 2;
    }

}
