package app.search;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * The message reader: reads each frame (command byte, 2-byte length, body), decodes it with the
 * session's key once the key is there, and hands it to the message handler. When the connection
 * drops, it closes the session.
 */
public final class ScheduleRunner implements Runnable {

    private final Packet session;

    ScheduleRunner(Packet session) {
        this.session = session;
    }

    public final void run() {
        try {
            while (session.connected) {
                TaggedStream message = read(session);
                Packet.setLastReceiveTime(session, System.currentTimeMillis());
                if (session.label != null) {
                    session.label.accept(message);
                }
            }
        } catch (Exception e) {
            // The connection is gone, or it was closed.
        }
        if (session.connected) {
            session.close();
        }
    }

    static TaggedStream read(Packet session) throws IOException {
        DataInputStream in = session.in;
        boolean coded = Packet.isEncrypted(session);
        byte kind = in.readByte();
        if (coded) {
            kind = Packet.decode(session, kind);
        }
        int length;
        // As on the way out, the length of -31 is not coded.
        if (coded && kind != -31) {
            int high = Packet.decode(session, in.readByte()) & 0xff;
            length = high << 8 | Packet.decode(session, in.readByte()) & 0xff;
        } else {
            length = in.readUnsignedShort();
        }
        byte[] body = new byte[length];
        in.readFully(body);
        if (coded) {
            for (int i = 0; i < length; i++) {
                body[i] = Packet.decode(session, body[i]);
            }
        }
        session.bytesReceived += 3 + length;
        return new TaggedStream(kind, body);
    }
}
