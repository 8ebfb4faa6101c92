package app.config;

import java.io.DataInputStream;

import app.net.SessionReader;
import app.search.TaggedStream;

/** The message reader of AutoHang: each message goes to the session's listener. */
final class PacketProcessor extends SessionReader {
    private final Session session;

    PacketProcessor(Session session) {
        this.session = session;
    }

    protected boolean isConnected() {
        return this.session.label;
    }

    protected DataInputStream input() {
        return this.session.count;
    }

    protected boolean isCoded() {
        return Session.isRetryCount(this.session);
    }

    protected byte decode(byte b) {
        return Session.decode(this.session, b);
    }

    protected void deliver(byte[] body) {
        this.session.bestIndex += 3 + body.length;
        Session.setReady(this.session, System.currentTimeMillis());
        if (this.session.getReceiver != null) {
            this.session.getReceiver.accept(new TaggedStream(this.kind, body));
        }
    }

    protected void close() {
        this.session.close();
    }
}
