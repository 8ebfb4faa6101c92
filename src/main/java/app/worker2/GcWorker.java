/*
 * Runnable that selects one table entry by a stored index, then requests garbage collection,
 * flushes the descriptor when the registry is enabled, and clears the helper cursor.
 */
package app.worker2;

public final class GcWorker
        implements Runnable {
    private final int account;

    GcWorker(int index) {
        this.account = index;
    }

    @Override
    public final void run() {
        try {
            int i;
            // Clamps the index into 0..size-1; for example, 7 with five entries selects 4.
            if ((i = this.account) < 0) {
                i = 0;
            }
            if (i >= Table.entries.size()) {
                i = Table.entries.size() - 1;
            }
            Table.select(i);
        } catch (Exception caught) {
            caught.printStackTrace();
        }
        // Runs even if selection throws, because the catch only prints the trace.
        System.gc();
        if (Registry.instance().enabled) {
            Descriptor.instance().flush();
        }
        Helper.instance();
        Helper.cursor = false;
    }
}
