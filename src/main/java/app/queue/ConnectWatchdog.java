package app.queue;

import app.net.SessionWatchdog;

/** The connect watchdog of Notifier: stops a connect that still hangs after 20 seconds. */
final class ConnectWatchdog extends SessionWatchdog {
    private final Notifier session;

    ConnectWatchdog(final Notifier session) {
        this.session = session;
    }

    protected boolean isConnecting() {
        return this.session.buffer;
    }

    protected Thread connectThread() {
        return Notifier.getConnectThread(this.session);
    }
}
