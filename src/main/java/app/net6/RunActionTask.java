/*
 * Selects a menu entry by a clamped stored index, then stops recording if tracing is enabled and
 * resets and hides the shared menu.
 */
package app.net6;

import app.net.MainCanvas;
import app.net.Recorder;
import app.net.Trace;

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
            // Checked after the lower bound, so index 9 with five items becomes 4.
            if (id >= MainCanvas.menu.items.size()) {
                id = MainCanvas.menu.items.size() - 1;
            }
            MainCanvas.menu.select(id);
        } catch (final Exception focus) {
            focus.printStackTrace();
        }
        // Reached even when selection throws, since that exception is caught.
        System.gc();
        if (Trace.getInstance().enabled) {
            Recorder.getInstance().stop();
        }
        MainCanvas.menu.reset();
        MainCanvas.menu.showing = false;
    }
}
