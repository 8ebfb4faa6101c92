package app.net2;

import app.net.SessionWatchdog;

/** The connect watchdog of net2's session: interrupts the connect thread after 20 s if still connecting. */
public final class ConnectWatchdog extends SessionWatchdog {

    private final ConnectTask task;

    ConnectWatchdog(ConnectTask task) {
        this.task = task;
    }

    protected boolean isConnecting() {
        return task.account.enabled;
    }

    protected Thread connectThread() {
        return Session.getCloseThread(task.account);
    }
}
