package app.net6;

import app.net.SessionReconnector;

/** The reconnect task of app.net6's session: connects again to the last host and port until connected. */
public final class ReaderTask extends SessionReconnector {

    private final Session session;

    ReaderTask(Session session) {
        this.session = session;
    }

    protected boolean isConnected() {
        return session.ready;
    }

    protected void reconnect() {
        session.close();
        session.connect(Session.animType, Session.lastPort);
    }

    protected void waitFor(long millis) {
        Session.waitLock(millis);
    }

    protected void finished() {
        Session.active = false;
    }
}
