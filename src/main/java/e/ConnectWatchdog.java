package e;

import app.net.SessionWatchdog;

/** The connect watchdog of the session: interrupts the connect thread if it still connects after 20 s. */
final class ConnectWatchdog extends SessionWatchdog {
    private final ConnectTask task;

    ConnectWatchdog(ConnectTask task) {
        this.task = task;
    }

    protected boolean isConnecting() {
        return task.session.enabled;
    }

    protected Thread connectThread() {
        return Session.getWorker(task.session);
    }
}
