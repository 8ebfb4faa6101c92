package e;

import app.net.SessionReconnector;

/**
 * The reconnect task of the session, started by start() when the connection drops: it connects
 * again to the last host and port until the session is connected.
 */
final class Reconnector extends SessionReconnector {
    private final Session session;

    Reconnector(Session session) {
        this.session = session;
    }

    protected boolean isConnected() {
        return session.count2;
    }

    protected void reconnect() {
        session.closeInternal();
        session.connect(Session.lastHost, Session.limit4);
    }

    protected void waitFor(long millis) {
        Session.waitLock(millis);
    }

    protected void finished() {
        Session.aborted = false;
    }
}
