package app.config3;

import app.net.SessionWatchdog;

/** The connect watchdog of SocketLink: interrupts the connect thread if the link is still connecting. */
final class ConnectionMonitor extends SessionWatchdog {
    private final ConnectTask task;

    ConnectionMonitor(ConnectTask task) {
        this.task = task;
    }

    protected boolean isConnecting() {
        return this.task.account.buffer;
    }

    protected Thread connectThread() {
        return SocketLink.getPrinter(this.task.account);
    }
}
