package i;

import app.net.MainCanvas;
import app.net.MessageQueue;
import app.net.PlayScreen;

public final class PollingWorker implements Runnable {

    private final PollingAccount owner;

    PollingWorker(PollingAccount account) {
        this.owner = account;
    }

    @Override
    public final void run() {
        // The polling flag is cleared below even when an interrupt ends the loop early.
        MessageQueue.running = true;
        int attempt = 0;
        try {
            // Repeat while attempts remain, work is pending and a handler is active
            for (; attempt < owner.limit
                    && MessageQueue.pending() > 0
                    && MainCanvas.currentScreen instanceof PlayScreen; attempt++) {
                // The loop ends after maxAttempts passes, roughly 20 ms apart, so 50 attempts span
                // about one second.
                owner.listener.accept(MessageQueue.poll());
                Thread.sleep(20L);
            }
        } catch (InterruptedException e) {
        }
        MessageQueue.running = false;
    }
}
