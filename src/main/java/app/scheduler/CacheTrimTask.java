package app.scheduler;

import app.net.MainCanvas;
import app.net.Recorder;
import app.net.Trace;

public final class CacheTrimTask
implements Runnable
{
    private final int account;

    CacheTrimTask(int n) {
        this.account = n;
    }

    @Override
    public final void run() {
        try {
            // keep the index inside the list's bounds
            int n = this.account >= 0 ? this.account : 0;
            // Values at or past the end become the last index; if the list is empty this gives -1.
            int clamped = n >= MainCanvas.menu.items.size() ? MainCanvas.menu.items.size() - 1 : n;
            MainCanvas.menu.select(clamped);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
        // Runs even when select threw, since the exception is caught above.
        System.gc();
        if (Trace.getInstance().enabled) {
            Recorder.getInstance().stop();
        }
        MainCanvas.menu.reset();
        // Cleared only after reset returns.
        MainCanvas.menu.showing = false;
    }
}
