package app.net2;

import java.io.DataInputStream;

import app.net.SessionReader;
import app.search.TaggedStream;

/** The message reader of net2's session: each message goes to the session's listener. */
public final class ScheduleRunner extends SessionReader {

    private final Session session;

    ScheduleRunner(Session session) {
        this.session = session;
    }

    protected boolean isConnected() {
        return session.connected;
    }

    protected DataInputStream input() {
        return session.count;
    }

    protected boolean isCoded() {
        return Session.isActive(session);
    }

    protected byte decode(byte b) {
        return Session.encode(session, b);
    }

    protected void deliver(byte[] body) {
        session.limit4 += 3 + body.length;
        Session.setDeadline(session, System.currentTimeMillis());
        if (session.label != null) {
            session.label.accept(new TaggedStream(kind, body));
        }
    }

    protected void close() {
        session.close();
    }
}
