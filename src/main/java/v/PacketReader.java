package v;

import java.io.DataInputStream;

import app.net.SessionReader;
import app.search.TaggedStream;

/** The message reader of v's session: each message goes to the session's handler. */
public final class PacketReader extends SessionReader
{
    private final getReceiver session;

    PacketReader(getReceiver session)
    {
        this.session = session;
    }

    protected boolean isConnected()
    {
        return session.connected;
    }

    protected DataInputStream input()
    {
        return session.count;
    }

    protected boolean isCoded()
    {
        return getReceiver.isEncrypted(session);
    }

    protected byte decode(byte b)
    {
        return getReceiver.decode(session, b);
    }

    protected void deliver(byte[] body)
    {
        session.bytesReceived += 3 + body.length;
        getReceiver.setLastPingTime(session, System.currentTimeMillis());
        if (session.handler != null)
        {
            session.handler.accept(new TaggedStream(kind, body));
        }
    }

    protected void close()
    {
        session.disconnect();
    }
}
