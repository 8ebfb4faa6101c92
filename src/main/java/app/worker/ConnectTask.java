package app.worker;

import app.net.SessionWatchdog;

/** The connect watchdog of AutoBot: stops a connect that still hangs after 20 seconds. */
final class ConnectTask extends SessionWatchdog {
    private final SocketWorker task;

    ConnectTask(SocketWorker task) {
        this.task = task;
    }

    protected boolean isConnecting() {
        return task.account.connecting;
    }

    protected Thread connectThread() {
        return Session.getPrinter(task.account);
    }
}
