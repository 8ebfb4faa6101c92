/*
 * Holds an item's origin (account, isTempUser), target (count, buffer), id and a type entry looked
 * up by definition id. The constructors set these, and onEvent later moves the target and
 * recomputes the shifted offsets.
 */
package app.state;

import app.net.ItemInfo;

public final class MapItem {
    public int account;
    public int isTempUser;
    public int count;
    public int attempts;
    public int buffer;
    public int count2;
    public boolean connected = false;
    public TableEntry pending;
    public ItemInfo info;
    public byte isVisible;
    public int limit4;
    public long lastCheckTime = 0;

    public MapItem(short id, short definitionId, int startX, int startY, int endX, int endY) {
        this.count2 = id;
        this.pending = TypeRegistry.find(definitionId);
        this.account = endX;
        this.isTempUser = startY;
        this.count = endX;
        this.buffer = endY;
        // The shift is arithmetic, so it rounds down: a difference of 10 gives 2, and -5 gives -2.
        this.limit4 = (endX - startX) >> 2;
        this.attempts = 5;
    }

    public MapItem(short id, short definitionId, int x, int y) {
        this.count2 = id;
        this.pending = TypeRegistry.find(definitionId);
        this.account = x;
        this.isTempUser = y;
        this.count = x;
        this.buffer = y;
        this.isVisible = 1;
    }

    // Sets a new target; each step covers a quarter of the distance from the origin.
    public final void onEvent(int x, int y) {
        this.count = x;
        this.buffer = y;
        // Offsets are measured from the origin, which onEvent never changes: origin 8 and x 20
        // give 3.
        this.limit4 = (x - this.account) >> 2;
        this.attempts = (y - this.isTempUser) >> 2;
        this.isVisible = 2;
    }
}
