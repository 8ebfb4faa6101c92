package app.worker4;

import java.io.DataInputStream;

import app.net.SessionReader;

/** The message reader of queue: each message goes to the session's listener. */
final class PacketReceiver extends SessionReader {
    private final Session session;

    PacketReceiver(final Session session) {
        this.session = session;
    }

    protected boolean isConnected() {
        return this.session.connected;
    }

    protected DataInputStream input() {
        return this.session.input;
    }

    protected boolean isCoded() {
        return Session.isEncrypted(this.session);
    }

    protected byte decode(final byte b) {
        return Session.decode(this.session, b);
    }

    protected void deliver(final byte[] body) {
        this.session.bytesReceived += 3 + body.length;
        Session.setLastTime(this.session, System.currentTimeMillis());
        if (this.session.readLoop != null) {
            this.session.readLoop.accept(new PacketBuffer(this.kind, body));
        }
    }

    protected void close() {
        this.session.disconnect();
    }
}
