package app.throttle;

import app.net.SessionReconnector;

/**
 * The reconnect task of SocketSession, started by reconnect() when the connection drops: it
 * connects again to the last host and port until the session is connected.
 */
final class ReconnectTask extends SessionReconnector {
    private final SocketSession session;

    ReconnectTask(final SocketSession session) {
        this.session = session;
    }

    protected boolean isConnected() {
        return this.session.buffer;
    }

    protected void reconnect() {
        this.session.closeAll();
        this.session.connect(SocketSession.domainName, SocketSession.classVersion);
    }

    protected void waitFor(final long millis) {
        SocketSession.waitFor(millis);
    }

    protected void finished() {
        SocketSession.shouldReconnect = false;
    }
}
