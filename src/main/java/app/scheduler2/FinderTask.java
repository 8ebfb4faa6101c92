package app.scheduler2;

import app.net.SessionWatchdog;

/** The connect watchdog of AutoHang: interrupts the connect thread if it still connects after 20 s. */
final class FinderTask extends SessionWatchdog {

    private final ConnectTask task;

    FinderTask(ConnectTask task) {
        this.task = task;
    }

    protected boolean isConnecting() {
        return task.account.active;
    }

    protected Thread connectThread() {
        return Session.getConnectThread(task.account);
    }
}
