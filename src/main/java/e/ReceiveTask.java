package e;

import app.net.SessionReconnector;

/**
 * The reconnect task of MessageBanner, started by start() when the connection drops: it connects
 * again to the last host and port until the session is connected.
 */
final class ReceiveTask extends SessionReconnector {
    private final MessageBanner session;

    ReceiveTask(MessageBanner session) {
        this.session = session;
    }

    protected boolean isConnected() {
        return session.count2;
    }

    protected void reconnect() {
        session.closeInternal();
        session.connect(MessageBanner.lastHost, MessageBanner.limit4);
    }

    protected void waitFor(long millis) {
        MessageBanner.waitLock(millis);
    }

    protected void finished() {
        MessageBanner.aborted = false;
    }
}
