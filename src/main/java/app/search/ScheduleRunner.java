package app.search;

import java.io.DataInputStream;
import java.io.IOException;

import app.net.SessionReader;

/** The message reader of app.search's session: each message goes to the session's handler. */
public final class ScheduleRunner extends SessionReader {

    private final Packet session;

    ScheduleRunner(Packet session) {
        this.session = session;
    }

    protected boolean isConnected() {
        return session.connected;
    }

    protected DataInputStream input() {
        return session.in;
    }

    protected boolean isCoded() {
        return Packet.isEncrypted(session);
    }

    protected byte decode(byte b) {
        return Packet.decode(session, b);
    }

    protected void deliver(byte[] body) {
        session.bytesReceived += 3 + body.length;
        Packet.setLastReceiveTime(session, System.currentTimeMillis());
        if (session.label != null) {
            session.label.accept(new TaggedStream(kind, body));
        }
    }

    protected void close() {
        session.close();
    }

    static TaggedStream read(Packet session) throws IOException {
        ScheduleRunner reader = new ScheduleRunner(session);
        byte[] body = reader.readFrame();
        session.bytesReceived += 3 + body.length;
        return new TaggedStream(reader.kind, body);
    }
}
