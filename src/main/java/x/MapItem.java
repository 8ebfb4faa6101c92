package x;

import app.net.DefinitionRegistry;
import app.net.Entry;
import app.net.ItemInfo;

/** An item dropped on the map: where it lies, and where it moves to when it is thrown (state 2). */
public final class MapItem {
    public int x;
    public int y;
    public int targetX;
    public int targetY;
    public int stepX;
    public int stepY;
    public int id;
    public Entry template;
    public byte state;
    public ItemInfo item;
    public boolean enabled;
    public long lastCheckTime;

    /**
     * Starts at state 0, since state is left at its default; x is used only to work out stepX.
     */
    public MapItem(final short id, final short templateId, final int x, final int y, final int targetX, final int targetY) {
        this.enabled = false;
        this.lastCheckTime = 0L;
        this.id = id;
        this.template = DefinitionRegistry.find(templateId);
        this.x = targetX;
        this.y = y;
        this.targetX = targetX;
        this.targetY = targetY;
        // a quarter of the distance from the start value
        this.stepX = targetX - x >> 2;
        this.stepY = 5;
    }

    /**
     * Both the targets and the current values begin at x and y, with state 1.
     */
    public MapItem(final short id, final short templateId, final int x, final int y) {
        this.enabled = false;
        this.lastCheckTime = 0L;
        this.id = id;
        this.template = DefinitionRegistry.find(templateId);
        this.targetX = x;
        this.x = x;
        this.targetY = y;
        this.y = y;
        this.state = 1;
    }

    /**
     * Moves only the targets; x and y stay. With x 60 and a new target of 100, stepX becomes
     * 40 >> 2 = 10.
     */
    public final void setTarget(final int targetX, final int targetY) {
        this.targetX = targetX;
        this.targetY = targetY;
        this.stepX = targetX - this.x >> 2;
        this.stepY = targetY - this.y >> 2;
        // State 2 marks that the quarter steps come from this call.
        this.state = 2;
    }
}
