package app.net2;

import app.net.ItemInfo;

public final class MapItem
{
    public MapItem(short type, short tag, int below, int text, int count, int ItemInfo)
    {
        this.RetryState = type;
        this.cacheEntry = SlotRegistry.find(tag);
        // Start and end both take count, so the first distance is zero unless merge later changes
        // count.
        this.label = count;
        this.limit2 = text;
        this.count = count;
        this.ItemInfo = ItemInfo;
        // Step is a quarter of the signed distance; arithmetic shift floors, so (10 - 3) >> 2 = 1
        // and (3 - 10) >> 2 = -2.
        this.limit4 = (count - below) >> 2;
        // Fixed step of 5 here, unlike merge, which derives it from the second distance.
        this.attempts = 5;
    }

    public MapItem(short type, short tag, int label, int i)
    {
        this.RetryState = type;
        this.cacheEntry = SlotRegistry.find(tag);
        this.count = label;
        this.label = label;
        this.ItemInfo = i;
        this.limit2 = i;
        // Flags 1 marks a layout with no step values set; merge switches it to 2.
        this.flags = 1;
    }

    /**
     * Sets new end values; each step field becomes a quarter of the
     * distance from the matching start value.
     */
    public final void merge(int count, int ItemInfo)
    {
        this.count = count;
        this.ItemInfo = ItemInfo;
        this.limit4 = (count - this.label) >> 2;
        // Uses limit2 as the start for ItemInfo; for example (20 - 4) >> 2 = 4.
        this.attempts = (ItemInfo - this.limit2) >> 2;
        this.flags = 2;
    }

    public int label;

    public int limit2;

    public int count;

    public int ItemInfo;

    public int limit4;

    public int attempts;

    public int RetryState;

    public Slot2 cacheEntry;

    public byte flags;

    public ItemInfo layoutImage;

    public boolean paused = false;

    public long timestamp = 0;
}
