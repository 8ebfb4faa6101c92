package app.worker4;

import app.net.SessionReconnector;

/**
 * The reconnect task of queue, started by stop() when the connection drops: it connects again to
 * the last host and port until the session is connected.
 */
final class CloseTask extends SessionReconnector {
    private final Session session;

    CloseTask(final Session session) {
        this.session = session;
    }

    protected boolean isConnected() {
        return this.session.connected;
    }

    protected void reconnect() {
        this.session.reset();
        this.session.connect(Session.lastHost, Session.lastPort);
    }

    protected void waitFor(final long millis) {
        Session.waitFor(millis);
    }

    protected void finished() {
        Session.stopping = false;
    }
}
