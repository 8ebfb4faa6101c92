package app.search;

import java.io.DataInputStream;
import java.io.IOException;

import app.net.SessionReader;

/** The message reader of app.search's session: each message goes to the session's handler. */
public final class MessageReader extends SessionReader {

    private final Session session;

    MessageReader(Session session) {
        this.session = session;
    }

    protected boolean isConnected() {
        return session.connected;
    }

    protected DataInputStream input() {
        return session.in;
    }

    protected boolean isCoded() {
        return Session.isEncrypted(session);
    }

    protected byte decode(byte b) {
        return Session.decode(session, b);
    }

    protected void deliver(byte[] body) {
        session.bytesReceived += 3 + body.length;
        Session.setLastReceiveTime(session, System.currentTimeMillis());
        if (session.listener != null) {
            session.listener.accept(new TaggedStream(kind, body));
        }
    }

    protected void close() {
        session.close();
    }

    static TaggedStream read(Session session) throws IOException {
        MessageReader reader = new MessageReader(session);
        byte[] body = reader.readFrame();
        session.bytesReceived += 3 + body.length;
        return new TaggedStream(reader.kind, body);
    }
}
