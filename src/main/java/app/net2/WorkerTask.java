package app.net2;

import app.net.SessionReconnector;

/** The reconnect task of net2's session: connects again to the last host and port until connected. */
public final class WorkerTask extends SessionReconnector {

    private final Session session;

    WorkerTask(Session session) {
        this.session = session;
    }

    protected boolean isConnected() {
        return session.connected;
    }

    protected void reconnect() {
        session.closeAll();
        session.connect(Session.message, Session.statusCode);
    }

    protected void waitFor(long millis) {
        Session.notifyWait(millis);
    }

    protected void finished() {
        Session.paused = false;
    }
}
