package network;

import app.net.SessionReconnector;

/** The reconnect task of network's session: connects again to the last host and port until connected. */
public final class QueueDrainer extends SessionReconnector
{
    private final getReceiver session;

    QueueDrainer(getReceiver session)
    {
        this.session = session;
    }

    protected boolean isConnected()
    {
        return session.connected;
    }

    protected void reconnect()
    {
        session.reset();
        session.connect(getReceiver.prefix, getReceiver.retryCount);
    }

    protected void waitFor(long millis)
    {
        getReceiver.waitLock(millis);
    }

    protected void finished()
    {
        getReceiver.ready2 = false;
    }
}
