package v;

import java.io.DataInputStream;

import app.net.SessionReader;
import app.search.TaggedStream;

/** The message reader of v's session: each message goes to the session's handler. */
public final class PacketReader extends SessionReader
{
    private final Session session;

    PacketReader(Session session)
    {
        this.session = session;
    }

    protected boolean isConnected()
    {
        return session.connected;
    }

    protected DataInputStream input()
    {
        return session.in;
    }

    protected boolean isCoded()
    {
        return Session.isEncrypted(session);
    }

    protected byte decode(byte b)
    {
        return Session.decode(session, b);
    }

    protected void deliver(byte[] body)
    {
        session.bytesReceived += 3 + body.length;
        Session.setLastPingTime(session, System.currentTimeMillis());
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
