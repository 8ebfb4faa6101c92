package app.worker;

import app.net.SessionReconnector;

/**
 * The reconnect task of AutoBot, started by closeStreams() when the connection drops: it connects
 * again to the last host and port until the session is connected.
 */
final class Watcher extends SessionReconnector {
    private final AutoBot session;

    Watcher(AutoBot session) {
        this.session = session;
    }

    protected boolean isConnected() {
        return session.enabled;
    }

    protected void reconnect() {
        session.closeResources();
        session.connect(AutoBot.versionString, AutoBot.sequence);
    }

    protected void waitFor(long millis) {
        AutoBot.waitLock(millis);
    }

    protected void finished() {
        AutoBot.verbose = false;
    }
}
