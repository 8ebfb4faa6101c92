package network;

import java.io.DataInputStream;

import app.net.SessionReader;
import app.search.TaggedStream;

/** The message reader of network's session: each message goes to the session's listener. */
public final class SessionWorker extends SessionReader
{
    private final getReceiver session;

    SessionWorker(getReceiver session)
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
        return getReceiver.isReady(session);
    }

    protected byte decode(byte b)
    {
        return getReceiver.decode(session, b);
    }

    protected void deliver(byte[] body)
    {
        session.limit4 += 3 + body.length;
        getReceiver.setDeadline(session, System.currentTimeMillis());
        if(session.label != null)
            session.label.accept(new TaggedStream(kind, body));
    }

    protected void close()
    {
        session.close();
    }
}
