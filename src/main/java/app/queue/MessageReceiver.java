package app.queue;

import java.io.DataInputStream;

import app.net.SessionReader;
import app.search.TaggedStream;

/** The message reader of Notifier: each message goes to the session's listener. */
final class MessageReceiver extends SessionReader {
    private final Notifier session;

    MessageReceiver(final Notifier session) {
        this.session = session;
    }

    protected boolean isConnected() {
        return this.session.host;
    }

    protected DataInputStream input() {
        return this.session.password;
    }

    protected boolean isCoded() {
        return Notifier.isReady(this.session);
    }

    protected byte decode(final byte b) {
        return Notifier.decode(this.session, b);
    }

    protected void deliver(final byte[] body) {
        this.session.currentIndex += 3 + body.length;
        Notifier.setDeadline(this.session, System.currentTimeMillis());
        if (this.session.label != null) {
            this.session.label.accept(new TaggedStream(this.kind, body));
        }
    }

    protected void close() {
        this.session.close();
    }
}
