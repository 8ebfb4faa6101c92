package app.net3;

import app.net.MainCanvas;
import app.net.Recorder;
import app.net.Trace;

public final class CacheCleanupTask implements Runnable {
    private final int index;

    CacheCleanupTask(int index) {
        this.index = index;
    }

    @Override
    public final void run() {
        try {
            int i;
            // Clamps index into 0..size-1, so an index of 7 with three entries selects entry 2.
            if ((i = index) < 0) {
                i = 0;
            }
            if (i >= MainCanvas.menu.items.size()) {
                i = MainCanvas.menu.items.size() - 1;
            }
            MainCanvas.menu.select(i);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs even when selection throws, because the catch only prints the trace and continues.
        System.gc();
        if (Trace.getInstance().enabled) {
            Recorder.getInstance().stop();
        }
        MainCanvas.menu.reset();
        MainCanvas.menu.showing = false;
    }
}
