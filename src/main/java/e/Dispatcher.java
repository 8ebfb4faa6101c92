package e;

import java.io.DataInputStream;

import app.net.SessionReader;
import app.search.TaggedStream;

/** The message reader of MessageBanner: each message goes to the session's handler. */
final class Dispatcher extends SessionReader {
    private final MessageBanner session;

    Dispatcher(MessageBanner session) {
        this.session = session;
    }

    protected boolean isConnected() {
        return session.count2;
    }

    protected DataInputStream input() {
        return session.Table;
    }

    protected boolean isCoded() {
        return MessageBanner.isReady(session);
    }

    protected byte decode(byte b) {
        return MessageBanner.decode(session, b);
    }

    protected void deliver(byte[] body) {
        session.bestIndex += 3 + body.length;
        MessageBanner.setStart(session, System.currentTimeMillis());
        if (session.handler != null) {
            session.handler.accept(new TaggedStream(kind, body));
        }
    }

    protected void close() {
        session.close();
    }
}
