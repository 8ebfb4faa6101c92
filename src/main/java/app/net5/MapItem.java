package app.net5;

import app.net.DefinitionRegistry;
import app.net.Entry;
import app.net.ItemInfo;

public final class MapItem {
    public int retryCount;
    public Entry offset;
    public int bestIndex;
    public int label;
    public int count2;
    public int limit4;
    public int enabled;
    public ItemInfo connected;
    public byte bubbleTextY;
    public boolean isRunning;
    public long lastCheckTime2;
    public int currentIndex;

    public MapItem(final short retryCount, final short offset, final int bestIndex, final int label) {
        this.isRunning = false;
        this.lastCheckTime2 = 0L;
        this.retryCount = retryCount;
        this.offset = DefinitionRegistry.find(offset);
        this.bestIndex = bestIndex;
        this.currentIndex = bestIndex;
        this.label = label;
        this.limit4 = label;
        this.bubbleTextY = 1;
    }

    public MapItem(final short retryCount, final short offset, final int count2, final int lastCheckTime, final int limit4, final int count3) {
        this.isRunning = false;
        this.lastCheckTime2 = 0L;
        this.retryCount = retryCount;
        this.offset = DefinitionRegistry.find(offset);
        this.currentIndex = lastCheckTime;
        this.limit4 = limit4;
        this.bestIndex = lastCheckTime;
        this.label = count3;
        // Subtraction binds tighter than the shift, so this is (lastCheckTime - count2) >> 2. The
        // arithmetic shift floors, so 7 gives 1 and -7 gives -2.
        this.count2 = lastCheckTime - count2 >> 2;
        this.enabled = 0x5;
    }

    public final void drainQueue(final int bestIndex, final int label) {
        // currentIndex and limit4 are left untouched, so each step is measured from the values set
        // at construction.
        this.bestIndex = bestIndex;
        this.label = label;
        // a quarter of the distance from the starting values
        this.count2 = bestIndex - this.currentIndex >> 2;
        // Same quarter-step rule as the line above, so 10 - 2 gives 2.
        this.enabled = label - this.limit4 >> 2;
        // The first constructor sets this to 1 and this method sets it to 2.
        this.bubbleTextY = 2;
    }
}
