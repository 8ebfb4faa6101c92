/*
 * Runs one poll pass: clamps the stored index into Poller.ready's range and accepts that entry,
 * then requests GC, flushes the network channel when settings enable it, and clears PollState.
 */
package app.worker4;

public final class PollTask implements Runnable {
    private final int account;

    PollTask(int account) {
        this.account = account;
    }

    @Override
    public final void run() {
        try {
            int i;
            // clamp the index into the list's range
            if ((i = account) < 0) { i = 0; }
            // An empty list gives -1.
            if (i >= Poller.ready.size()) { i = Poller.ready.size() - 1; }
            Poller.accept(i);
        } catch (Exception e) {
            e.printStackTrace();
        }
        System.gc();
        if (Settings.getInstance().enabled) {
            Network.getChannel().flush();
        }
        PollState.reset();
        PollState.enabled = false;
    }
}
