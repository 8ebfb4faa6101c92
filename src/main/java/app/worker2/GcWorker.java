/*
 * Selects the menu entry at a stored index clamped into range, then requests garbage collection,
 * stops recording when tracing is on, and resets and hides the shared menu.
 */
package app.worker2;

import app.net.MainCanvas;
import app.net.Recorder;
import app.net.Trace;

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
            if ((i = this.account) < 0) {
                i = 0;
            }
            // Clamp to the last item, so index 7 with 5 items selects 4.
            if (i >= MainCanvas.menu.items.size()) {
                i = MainCanvas.menu.items.size() - 1;
            }
            MainCanvas.menu.select(i);
        } catch (Exception caught) {
            caught.printStackTrace();
        }
        // Still runs when selection throws, because that exception is caught above.
        System.gc();
        if (Trace.getInstance().enabled) {
            Recorder.getInstance().stop();
        }
        MainCanvas.menu.reset();
        MainCanvas.menu.showing = false;
    }
}
