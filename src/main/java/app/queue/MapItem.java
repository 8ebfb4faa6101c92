/*
 * Mutable queue record: the constructors copy arguments into fields and fetch a cursor from
 * Registry by index, and setRange later resets bounds and derives quarter steps from the values
 * set at construction.
 */
package app.queue;

import app.net.ItemInfo;

public final class MapItem {
    /**
     * Stays 0 after the six-argument constructor, becomes 1 after the four-argument one and 2
     * after setRange.
     */
    public byte mode;
    public int account;
    public int isTempUser;
    public int count;
    public ItemNode cursor;
    public int count2;
    public ItemInfo itemInfo;
    public boolean connected = false;
    public int lastCheckTime;
    public int attempts;
    public long startTime = 0;
    public int offset;

    public MapItem(short count2, short index, int offset, int count, int account, int attempts) {
        this.count2 = count2;
        this.account = count;
        this.cursor = Registry.get(index);
        this.attempts = attempts;
        this.isTempUser = account;
        this.count = account;
        // a quarter of the span
        this.lastCheckTime = ((account - offset) >> 2);
        this.offset = 5;
    }

    public MapItem(short count2, short index, int offset, int account) {
        this.count2 = count2;
        this.account = account;
        this.cursor = Registry.get(index);
        this.attempts = account;
        this.isTempUser = offset;
        this.count = offset;
        this.mode = 1;
    }

    public final void setRange(int offset, int account) {
        this.attempts = account;
        this.count = offset;
        // The shift floors: offset 20 with isTempUser 4 gives 16 >> 2 = 4, and a difference of -5
        // gives -2.
        this.lastCheckTime = ((offset - isTempUser) >> 2);
        this.offset = ((account - this.account) >> 2);
        this.mode = 2;
    }
}
