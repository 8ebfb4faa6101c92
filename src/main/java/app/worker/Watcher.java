package app.worker;

import app.net.SessionReconnector;

/**
 * The reconnect task of AutoBot, started by closeStreams() when the connection drops: it connects
 * again to the last host and port until the session is connected.
 */
final class Watcher extends SessionReconnector {
    private final Session session;

    Watcher(Session session) {
        this.session = session;
    }

    protected boolean isConnected() {
        return session.enabled;
    }

    protected void reconnect() {
        session.closeResources();
        session.connect(Session.versionString, Session.sequence);
    }

    protected void waitFor(long millis) {
        Session.waitLock(millis);
    }

    protected void finished() {
        Session.verbose = false;
    }
}
