package i;

public final class PollingWorker implements Runnable {

    private final RetryState account;

    PollingWorker(RetryState account) {
        this.account = account;
    }

    @Override
    public final void run() {
        // The polling flag is cleared below even when an interrupt ends the loop early.
        AbstractRetryHandler.polling = true;
        int attempt = 0;
        try {
            // Repeat while attempts remain, work is pending and a handler is active
            for (; attempt < account.maxAttempts
                    && PendingQueue.getPendingCount() > 0
                    && ClientState.hostName instanceof AbstractRetryHandler; attempt++) {
                // The loop ends after maxAttempts passes, roughly 20 ms apart, so 50 attempts span
                // about one second.
                LockManager.getLock().notifyAll(account.socketWorker);
                Thread.sleep(20L);
            }
        } catch (InterruptedException e) {
        }
        AbstractRetryHandler.polling = false;
    }
}
