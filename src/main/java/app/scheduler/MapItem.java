/*
 * Holds one item's counters and a table entry found by id. The first constructor sets mode 1 and
 * the second leaves it 0; update replaces attempts and enabled, recomputes the quarter steps and
 * sets mode 2.
 */
package app.scheduler;

public final class MapItem {
    public boolean connected = false;
    public int currentIndex;
    public int label;
    public long lastCheckTime = 0;
    public int attempts;
    public app.net.ItemInfo retryState;
    public int buffer;
    public int count2;
    public int enabled;
    public byte mode;
    public TableEntry offset;
    public int count;

    public MapItem(short index,
            short offsetId, int value, int limit) {
        currentIndex = index;
        offset = ConstantHolder2.find(offsetId);
        count = value;
        attempts = value;
        label = limit;
        enabled = limit;
        mode = 1;
    }

    public MapItem(short index,
            short offsetId, int start, int limit,
            int value, int state) {
        currentIndex = index;
        offset = ConstantHolder2.find(offsetId);
        count = value;
        label = limit;
        attempts = value;
        enabled = state;
        // Shift binds looser than subtraction, so this is (value - start) >> 2, e.g. 20 and 8 give
        // 3.
        buffer = value
                - start >> 2;
        count2 = 5;
    }

    public final void update(int value,
            int limit) {
        attempts = value;
        enabled = limit;
        // steps are a quarter of the distance from the current values
        buffer = value
                - count
                >> 2;
        // count and label are not changed here, so both steps are measured from them; negative
        // distances round down, e.g. -5 gives -2.
        count2 = limit
                - label
                >> 2;
        mode = 2;
    }
}
