/*
 * Shows the ItemRegistry entry at a stored index, clamped into the table's range. It then requests
 * garbage collection, optionally releases the controller's table, and resets BaseInputProcessor.
 * Lookup exceptions are printed, so cleanup still runs.
 */
package app.net6;

public final class RunActionTask
        implements Runnable {
    private final int account;

    RunActionTask(int id) {
        this.account = id;
    }

    @Override
    public final void run() {
        try {
            // Clamp the index into the table's range
            int id = this.account;
            if (id < 0) {
                id = 0;
            }
            // With 5 entries, 9 becomes 4; an empty table gives -1.
            if (id >= ItemRegistry.table.size()) {
                id = ItemRegistry.table.size() - 1;
            }
            ItemRegistry.show(id);
        } catch (final Exception focus) {
            focus.printStackTrace();
        }
        System.gc();
        if (Settings.getInstance().cleanupEnabled) {
            Controller.getInstance().releaseTable();
        }
        BaseInputProcessor.reset();
        BaseInputProcessor.running = false;
    }
}
