/*
 * Releases one entry of the shared Table list by clamped index, then requests garbage collection,
 * flushes Color when Hook allows, and resets and disables AutoBot.
 */
package app.worker;

public final class IndexedTask implements Runnable {

    private final int index;

    IndexedTask(int idx) {
        this.index = idx;
    }

    @Override
    public final void run() {
        try {
            // Clamp the index into the bounds of the table list
            int i = index >= 0 ? index : 0;

            // Example: index 9 with five tables becomes 4; a negative index first becomes 0.
            i = i < Table.table.size() ? i : Table.table.size() - 1;

            int indexOther = i;

            Table.releaseTable(indexOther);
        } catch (Exception ex) {

            ex.printStackTrace();
        }
        System.gc();
        if (Hook.getInstance().colorEnabled) {
            Color.getInstance().flush();
        }
        AutoBot.reset();
        AutoBot.enabled = false;
    }

}
