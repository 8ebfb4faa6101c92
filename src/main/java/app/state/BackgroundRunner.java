package app.state;

import app.net.SessionReconnector;

/**
 * The reconnect task of AutoHang, started by reset() when the connection drops: it connects again
 * to the last host and port until the session is connected.
 */
final class BackgroundRunner extends SessionReconnector {

    private final Session session;

    BackgroundRunner(Session session) {
        this.session = session;
    }

    protected boolean isConnected() {
        return session.isReady;
    }

    protected void reconnect() {
        session.closeInternal();
        session.connect(Session.text16, Session.counterInt11);
    }

    protected void waitFor(long millis) {
        Session.waitFor(millis);
    }

    protected void finished() {
        Session.debugEnabled = false;
    }
}
