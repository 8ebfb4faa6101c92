package app.net6;

import java.io.DataInputStream;

import app.net.SessionReader;

/** The message reader of app.net6's session: each message goes to the session's listener. */
public final class ItemSource extends SessionReader {

    private final Session session;

    ItemSource(Session session) {
        this.session = session;
    }

    protected boolean isConnected() {
        return session.ready;
    }

    protected DataInputStream input() {
        return session.count;
    }

    protected boolean isCoded() {
        return Session.isEnabled(session);
    }

    protected byte decode(byte b) {
        return Session.decodeByte(session, b);
    }

    protected void deliver(byte[] body) {
        session.limit4 += 3 + body.length;
        Session.setBossTimer(session, System.currentTimeMillis());
        if (session.sink != null) {
            session.sink.onPacket(new PacketBuffer(kind, body));
        }
    }

    protected void close() {
        session.closeAll();
    }
}
