package app.search;

import app.net.ItemInfo;

/** An item dropped on the map: where it lies, and where it moves to when it is thrown (state 2). */
public final class MapItem {

    public boolean active = false;
    public TableEntry template;
    public int id;
    public int stepX;
    public int targetX;
    public int targetY;
    public long time = 0L;
    public byte state;
    public int stepY;
    public int y;
    public int x;
    public ItemInfo item;

    /**
     * The short id is widened into id, and templateId selects the template through ShortTable.
     */
    public MapItem(final short id, final short templateId, final int x, final int y, final int targetX, final int targetY) {
        this.id = id;
        this.template = ShortTable.get(templateId);

        this.targetX = targetX;
        this.targetY  = targetY;
        this.stepY = 5;
        this.y  = y;
        this.x = targetX;
        // Integer distance from x to targetX, shifted right by two, so a gap of 12 gives
        // 3; a negative gap stays negative.
        this.stepX     = (targetX - x) >> 2;
    }

    /**
     * This constructor leaves stepX and stepY at zero and sets state to 1.
     */
    public MapItem(final short id, final short templateId, final int x, final int y) {
        this.id = id;
        this.template = ShortTable.get(templateId);

        this.targetX = x;
        this.targetY   = y;
        this.state  = 1;
        this.y = y;
        this.x = x;
    }

    /**
     * Moves the target, recomputes both steps and sets state to 2.
     */
    public final void setTarget(final int targetX, final int targetY) {
        this.targetX = targetX;
        this.targetY   = targetY;
        // Measured from x, so a target of 20 from x 8 gives 3.
        stepX     = (targetX - x) >> 2;
        // The same for y, so a target of 30 from y 22 gives 2.
        this.stepY      = (targetY - y) >> 2;
        state      = 2;
    }
}
