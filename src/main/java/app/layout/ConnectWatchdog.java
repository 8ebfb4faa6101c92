package app.layout;

import app.net.SessionWatchdog;

/** The connect watchdog of layout's session: interrupts the connect thread after 20 s if still connecting. */
public final class ConnectWatchdog extends SessionWatchdog {

    private final ConnectTask task;

    ConnectWatchdog(ConnectTask task) {
        this.task = task;
    }

    protected boolean isConnecting() {
        return task.account.connecting;
    }

    protected Thread connectThread() {
        return SocketLink.getConnectThread(task.account);
    }
}
