package app.throttle;

import java.io.DataInputStream;

import app.net.SessionReader;
import app.search.TaggedStream;

/** The message reader of SocketSession: each message goes to the session's receiver. */
final class WriterTask extends SessionReader {
    private final SocketSession session;

    WriterTask(final SocketSession session) {
        this.session = session;
    }

    protected boolean isConnected() {
        return this.session.buffer;
    }

    protected DataInputStream input() {
        return this.session.count;
    }

    protected boolean isCoded() {
        return SocketSession.isReady(this.session);
    }

    protected byte decode(final byte b) {
        return SocketSession.nextKey(this.session, b);
    }

    protected void deliver(final byte[] body) {
        this.session.limit4 += 3 + body.length;
        SocketSession.setCapacity(this.session, System.currentTimeMillis());
        if (this.session.receiver != null) {
            this.session.receiver.accept(new TaggedStream(this.kind, body));
        }
    }

    protected void close() {
        this.session.close();
    }
}
