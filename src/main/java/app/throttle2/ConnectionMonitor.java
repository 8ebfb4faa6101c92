package app.throttle2;

import java.io.DataInputStream;

import app.net.SessionReader;

/** The message reader of WriteTask: each message goes to the session's sink. */
final class ConnectionMonitor extends SessionReader
{
    private final WriteTask session;

    ConnectionMonitor(final WriteTask session)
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
        return WriteTask.isClosed(this.session);
    }

    protected byte decode(final byte b)
    {
        return WriteTask.encodeFor(this.session, b);
    }

    protected void deliver(final byte[] body)
    {
        this.session.connected += 3 + body.length;
        WriteTask.setLastCheck(this.session, System.currentTimeMillis());
        if (this.session.seen != null)
        {
            this.session.seen.push(new buckets(this.kind, body));
        }
    }

    protected void close()
    {
        this.session.close();
    }
}
