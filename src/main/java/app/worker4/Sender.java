package app.worker4;

import app.net.SessionWatchdog;

/** The connect watchdog of queue: stops a connect that still hangs after 20 seconds. */
final class Sender extends SessionWatchdog {
    private final ConnectTask task;

    Sender(final ConnectTask task) {
        this.task = task;
    }

    protected boolean isConnecting() {
        return this.task.account.connecting;
    }

    protected Thread connectThread() {
        return Session.getConnectThread(this.task.account);
    }
}
