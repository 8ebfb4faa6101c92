package network;

import java.io.DataInputStream;

import app.net.SessionReader;
import app.search.TaggedStream;

/** The message reader of network's session: each message goes to the session's listener. */
public final class MessageReader extends SessionReader
{
    private final Session session;

    MessageReader(Session session)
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
        Session.setLastReceiveTime(session, System.currentTimeMillis());
        if(session.listener != null)
            session.listener.accept(new TaggedStream(kind, body));
    }

    protected void close()
    {
        session.close();
    }
}
