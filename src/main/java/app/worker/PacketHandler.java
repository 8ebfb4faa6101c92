package app.worker;

import java.io.DataInputStream;

import app.net.SessionReader;

/** The message reader of AutoBot: each message goes to the session's listener. */
final class PacketHandler extends SessionReader {
    private final Session session;

    PacketHandler(Session session) {
        this.session = session;
    }

    protected boolean isConnected() {
        return session.enabled;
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
        session.limit4 += 3 + body.length;
        Session.setLastUpdated(session, System.currentTimeMillis());
        if (session.scheduler != null) {
            session.scheduler.handle(new Message(kind, body));
        }
    }

    protected void close() {
        session.close();
    }
}
