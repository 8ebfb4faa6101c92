package app.scheduler2;

import java.io.DataInputStream;

import app.net.SessionReader;
import app.search.TaggedStream;

/** The message reader of AutoHang: each message goes to the session's handler. */
final class ReaderHelper extends SessionReader {

    private final Session session;

    ReaderHelper(Session session) {
        this.session = session;
    }

    protected boolean isConnected() {
        return session.connected;
    }

    protected DataInputStream input() {
        return session.count;
    }

    protected boolean isCoded() {
        return Session.isReady(session);
    }

    protected byte decode(byte b) {
        return Session.decode(session, b);
    }

    protected void deliver(byte[] body) {
        Session.setDeadline(session, System.currentTimeMillis());
        if (session.handler != null) {
            session.handler.accept(new TaggedStream(kind, body));
        }
    }

    protected void close() {
        session.close();
    }
}
