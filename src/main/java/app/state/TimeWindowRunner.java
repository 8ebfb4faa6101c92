package app.state;

import java.io.DataInputStream;

import app.net.SessionReader;

/** The message reader of AutoHang: each message goes to the session's listener. */
final class TimeWindowRunner extends SessionReader {

    private final Session session;

    TimeWindowRunner(Session session) {
        this.session = session;
    }

    protected boolean isConnected() {
        return session.isReady;
    }

    protected DataInputStream input() {
        return session.count;
    }

    protected boolean isCoded() {
        return Session.isClosed(session);
    }

    protected byte decode(byte b) {
        return Session.encodeByte(session, b);
    }

    protected void deliver(byte[] body) {
        session.count2 += 3 + body.length;
        Session.setLastRefreshTime(session, System.currentTimeMillis());
        if (session.listener != null) {
            session.listener.write(new Packet(kind, body));
        }
    }

    protected void close() {
        session.close();
    }
}
