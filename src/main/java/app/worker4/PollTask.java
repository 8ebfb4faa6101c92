package app.worker4;

import app.net.MainCanvas;
import app.net.Recorder;
import app.net.Trace;

public final class PollTask implements Runnable {
    private final int account;

    PollTask(int account) {
        this.account = account;
    }

    @Override
    public final void run() {
        // Failures while clamping or accepting are printed and swallowed, so the cleanup below
        // always runs.
        try {
            int i;
            // clamp the index into the list's range
            if ((i = account) < 0) { i = 0; }
            // An empty ready list clamps to -1, which then reaches select.
            if (i >= MainCanvas.menu.items.size()) { i = MainCanvas.menu.items.size() - 1; }
            MainCanvas.menu.select(i);
        } catch (Exception e) {
            e.printStackTrace();
        }
        System.gc();
        if (Trace.getInstance().enabled) {
            Recorder.getInstance().stop();
        }
        // Reset happens before the menu is closed.
        MainCanvas.menu.reset();
        MainCanvas.menu.showing = false;
    }
}
