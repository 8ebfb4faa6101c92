package app.state;

import app.net.SessionReconnector;

/**
 * The reconnect task of AutoHang, started by reset() when the connection drops: it connects again
 * to the last host and port until the session is connected.
 */
final class BackgroundRunner extends SessionReconnector {

    private final AutoHang session;

    BackgroundRunner(AutoHang session) {
        this.session = session;
    }

    protected boolean isConnected() {
        return session.isReady;
    }

    protected void reconnect() {
        session.closeInternal();
        session.connect(AutoHang.text16, AutoHang.counterInt11);
    }

    protected void waitFor(long millis) {
        AutoHang.waitFor(millis);
    }

    protected void finished() {
        AutoHang.debugEnabled = false;
    }
}
