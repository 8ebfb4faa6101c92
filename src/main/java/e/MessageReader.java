package e;

import java.io.DataInputStream;

import app.net.SessionReader;
import app.search.TaggedStream;

/** The message reader of the session: each message goes to the session's handler. */
final class MessageReader extends SessionReader {
    private final Session session;

    MessageReader(Session session) {
        this.session = session;
    }

    protected boolean isConnected() {
        return session.count2;
    }

    protected DataInputStream input() {
        return session.in;
    }

    protected boolean isCoded() {
        return Session.isReady(session);
    }

    protected byte decode(byte b) {
        return Session.decode(session, b);
    }

    protected void deliver(byte[] body) {
        session.bestIndex += 3 + body.length;
        Session.setStart(session, System.currentTimeMillis());
        if (session.handler != null) {
            session.handler.accept(new TaggedStream(kind, body));
        }
    }

    protected void close() {
        session.close();
    }
}
