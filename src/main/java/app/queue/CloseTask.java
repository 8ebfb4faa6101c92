package app.queue;

import app.net.SessionReconnector;

/**
 * The reconnect task of Notifier, started by closeStreams() when the connection drops: it connects
 * again to the last host and port until the session is connected.
 */
final class CloseTask extends SessionReconnector {
    private final Notifier session;

    CloseTask(final Notifier session) {
        this.session = session;
    }

    protected boolean isConnected() {
        return this.session.host;
    }

    protected void reconnect() {
        this.session.resetState();
        this.session.connect(Notifier.altName, Notifier.selectedIndex);
    }

    protected void waitFor(final long millis) {
        Notifier.waitFor(millis);
    }

    protected void finished() {
        Notifier.paused2 = false;
    }
}
