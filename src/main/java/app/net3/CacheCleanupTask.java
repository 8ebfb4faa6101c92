/*
 * Removes one Hook.cacheSizes entry at a clamped index, then calls System.gc, refreshes the
 * Controller if the AutoCave account is enabled, and clears Segment's pending state.
 */
package app.net3;

public final class CacheCleanupTask implements Runnable {
    private final int index;

    CacheCleanupTask(int index) {
        this.index = index;
    }

    @Override
    public final void run() {
        try {
            int i;
            // Clamps index into range: -3 gives 0, and 7 with five entries gives 4.
            if ((i = index) < 0) {
                i = 0;
            }
            if (i >= Hook.cacheSizes.size()) {
                i = Hook.cacheSizes.size() - 1;
            }
            Hook.removeCacheSize(i);
        } catch (Exception e) {
            e.printStackTrace();
        }
        System.gc();
        if (AutoCave.getAccount().enabled) {
            Controller.getInstance().refresh();
        }
        Segment.clearPending();
        Segment.ready = false;
    }
}
