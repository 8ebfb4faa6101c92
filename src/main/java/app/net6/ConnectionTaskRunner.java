package app.net6;

import app.net.SessionWatchdog;

/** The connect watchdog of app.net6's session: interrupts the connect thread if it still connects after 20 s. */
public final class ConnectionTaskRunner extends SessionWatchdog {

    private final ConnectTask task;

    ConnectionTaskRunner(ConnectTask task) {
        this.task = task;
    }

    protected boolean isConnecting() {
        return task.account.connected;
    }

    protected Thread connectThread() {
        return Session.getPrinter(task.account);
    }
}
