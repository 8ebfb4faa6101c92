package e;

import app.net.SessionWatchdog;

/** The connect watchdog of MessageBanner: interrupts the connect thread if it still connects after 20 s. */
final class Tracer extends SessionWatchdog {
    private final ConnectTask task;

    Tracer(ConnectTask task) {
        this.task = task;
    }

    protected boolean isConnecting() {
        return task.account.enabled;
    }

    protected Thread connectThread() {
        return MessageBanner.getWorker(task.account);
    }
}
