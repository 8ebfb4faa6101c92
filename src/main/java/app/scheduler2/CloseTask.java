package app.scheduler2;

import app.net.SessionReconnector;

/**
 * The reconnect task of AutoHang, started by stop() when the connection drops: it connects again
 * to the last host and port until the session is connected.
 */
final class CloseTask extends SessionReconnector {

    private final Session session;

    CloseTask(Session session) {
        this.session = session;
    }

    protected boolean isConnected() {
        return session.connected;
    }

    protected void reconnect() {
        session.shutdown();
        session.connect(Session.hostName, Session.port);
    }

    protected void waitFor(long millis) {
        Session.sleep(millis);
    }

    protected void finished() {
        Session.closing = false;
    }
}
