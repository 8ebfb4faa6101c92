/*
 * Tracks a map item's start and current positions, per-axis steps and an enabled state, with its
 * definition looked up from Registry. handle moves the item and recomputes both steps from its
 * start position.
 */
package app.state2;

import app.net.ItemInfo;

public final class MapItem {
    public int startX;

    public int startY;

    public int x;

    public int y;

    public int stepX;

    public int stepY;

    public int id;

    public TableEntry definition;

    public byte enabled;

    public ItemInfo attachment;

    public boolean paused;

    public long currentIndex;

    public MapItem(short id, short definitionId, int originX, int startY, int x, int y) {
        this.paused = false;
        this.currentIndex = 0L;
        this.id = id;
        this.definition = Registry.get(definitionId);
        this.startX = x;
        this.startY = startY;
        this.x = x;
        this.y = y;
        // Subtraction binds tighter than the shift, so this is (x - originX) / 4 rounded down,
        // e.g. x=10, originX=1 gives 2.
        this.stepX = x - originX >> 2;
        this.stepY = 5;
    }

    public MapItem(short id, short definitionId, int x, int y) {
        this.paused = false;
        this.currentIndex = 0L;
        this.id = id;
        this.definition = Registry.get(definitionId);
        this.x = x;
        this.startX = x;
        this.y = y;
        this.startY = y;
        // This constructor sets enabled to 1, the other leaves it 0, and handle sets 2.
        this.enabled = 1;
    }

    public final void handle(int x, int y) {
        this.x = x;
        this.y = y;
        // step is a quarter of the distance from the start position
        this.stepX = x - this.startX >> 2;
        // The arithmetic shift floors negative offsets, e.g. -6 gives -2.
        this.stepY = y - this.startY >> 2;
        this.enabled = 2;
    }
}
