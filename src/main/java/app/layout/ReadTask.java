package app.layout;

import java.io.DataInputStream;

import app.net.SessionReader;

/** The message reader of layout's session: each message goes to the session's handler. */
public final class ReadTask extends SessionReader {

    private final SocketLink session;

    ReadTask(SocketLink session) {
        this.session = session;
    }

    protected boolean isConnected() {
        return session.connected;
    }

    protected DataInputStream input() {
        return session.count;
    }

    protected boolean isCoded() {
        return SocketLink.hasPending(session);
    }

    protected byte decode(byte b) {
        return SocketLink.decode(session, b);
    }

    protected void deliver(byte[] body) {
        session.count2 += 3 + body.length;
        SocketLink.setLastUpdateTime(session, System.currentTimeMillis());
        if (session.handler != null) {
            session.handler.onTask(new BinaryStreamBuffer(kind, body));
        }
    }

    protected void close() {
        session.close();
    }
}
