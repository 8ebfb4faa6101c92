package app.state;

import app.net.SessionWatchdog;

/** The connect watchdog of AutoHang: interrupts the connect thread if it still connects after 20 s. */
final class ReceiveTask extends SessionWatchdog {

    private final ScheduledJobRunner task;

    ReceiveTask(ScheduledJobRunner task) {
        this.task = task;
    }

    protected boolean isConnecting() {
        return task.owner.enabled;
    }

    protected Thread connectThread() {
        return Session.getReceiver(task.owner);
    }
}
