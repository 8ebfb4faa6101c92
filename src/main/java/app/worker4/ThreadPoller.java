package app.worker4;

import app.net.MainCanvas;
import app.net.MessageQueue;
import app.net.PlayScreen;
import app.scheduler2.Session;

public final  class ThreadPoller
                    implements  Runnable {

    private final Session account;

    ThreadPoller(Session account) {
        this.account = account;
    }

    @Override
    public final void run() {
        MessageQueue.running = true;
        try {
            int i = 0;
            // At most limit commands are drained, stopping early once the queue empties or the
            // game screen is no longer current.
            while (i < account.limit &&
                            MessageQueue.pending() > 0 &&
                            MainCanvas.currentScreen instanceof PlayScreen) {
                account.handler.accept(MessageQueue.poll());
                Thread.sleep(20);
                ++i;
            }
        }
        catch (InterruptedException e) { }
        // This is reached after an interrupt too, so running is always cleared.
        MessageQueue.running = false;
    }

}
