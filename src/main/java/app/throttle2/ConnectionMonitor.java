package app.throttle2;

import java.io.DataInputStream;

import app.net.SessionReader;

/** The message reader of WriteTask: each message goes to the session's sink. */
final class ConnectionMonitor extends SessionReader
{
    private final Session session;

    ConnectionMonitor(final Session session)
    {
        this.session = session;
    }

    protected boolean isConnected()
    {
        return this.session.cnt;
    }

    protected DataInputStream input()
    {
        return this.session.err;
    }

    protected boolean isCoded()
    {
        return Session.isClosed(this.session);
    }

    protected byte decode(final byte b)
    {
        return Session.encodeFor(this.session, b);
    }

    protected void deliver(final byte[] body)
    {
        this.session.connected += 3 + body.length;
        Session.setLastCheck(this.session, System.currentTimeMillis());
        if (this.session.seen != null)
        {
            this.session.seen.push(new Message(this.kind, body));
        }
    }

    protected void close()
    {
        this.session.close();
    }
}
