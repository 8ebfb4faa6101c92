package app.layout;

import app.net.SessionReconnector;

/** The reconnect task of layout's session: connects again to the last host and port until connected. */
public final class PingTask extends SessionReconnector {

    private final SocketLink session;

    PingTask(SocketLink session) {
        this.session = session;
    }

    protected boolean isConnected() {
        return session.connected;
    }

    protected void reconnect() {
        session.reset();
        session.connect(SocketLink.groupName, SocketLink.elementCount);
    }

    protected void waitFor(long millis) {
        SocketLink.waitLock(millis);
    }

    protected void finished() {
        SocketLink.paused = false;
    }
}
