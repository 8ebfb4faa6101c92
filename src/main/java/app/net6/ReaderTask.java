package app.net6;

import app.net.SessionReconnector;

/** The reconnect task of app.net6's session: connects again to the last host and port until connected. */
public final class ReaderTask extends SessionReconnector {

    private final Packet session;

    ReaderTask(Packet session) {
        this.session = session;
    }

    protected boolean isConnected() {
        return session.ready;
    }

    protected void reconnect() {
        session.close();
        session.connect(Packet.animType, Packet.lastPort);
    }

    protected void waitFor(long millis) {
        Packet.waitLock(millis);
    }

    protected void finished() {
        Packet.active = false;
    }
}
