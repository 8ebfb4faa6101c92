/*
 * Selects a menu entry at a stored index, then, even if selection throws, collects garbage, stops
 * recording when tracing is on, and resets and hides the menu.
 */
package app.state2;

import app.net.MainCanvas;
import app.net.Recorder;
import app.net.Trace;

public final class CleanupTask
implements Runnable
{
    private final int index;

    CleanupTask(int index) {
        this.index = index;
    }

    @Override
    public final void run() {
        try {
            // Clamp the index into the table's range before dispatching.
            int n;
            int n2 = n = this.index;
            if (n2 < 0) {
                n2 = 0;
            }
            n = n2;
            // Compares n2, already raised to 0 if negative; with 5 items, index 9 selects 4.
            if (n2 >= MainCanvas.menu.items.size()) {
                n = MainCanvas.menu.items.size() - 1;
            }
            MainCanvas.menu.select(n);
        }
        catch (Exception exception) {
            exception.printStackTrace();
        }
        // Sits after the catch, so this cleanup runs whether or not selection failed.
        System.gc();
        if (Trace.getInstance().enabled) {
            Recorder.getInstance().stop();
        }
        MainCanvas.menu.reset();
        MainCanvas.menu.showing = false;
    }
}
