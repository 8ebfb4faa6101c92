package app.config;

import app.net.SessionReconnector;

/**
 * The reconnect task of AutoHang, started by reset() when the connection drops: it connects again
 * to the last host and port until the session is connected.
 */
final class RequestThrottle extends SessionReconnector {
    private final Session session;

    RequestThrottle(Session session) {
        this.session = session;
    }

    protected boolean isConnected() {
        return this.session.label;
    }

    protected void reconnect() {
        this.session.flush();
        this.session.connect(Session.itemShuriken, Session.SlotSentinel);
    }

    protected void waitFor(long millis) {
        Session.waitFor(millis);
    }

    protected void finished() {
        Session.host = false;
    }
}
