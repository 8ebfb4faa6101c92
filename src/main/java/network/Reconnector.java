package network;

import app.net.SessionReconnector;

/** The reconnect task of network's session: connects again to the last host and port until connected. */
public final class Reconnector extends SessionReconnector
{
    private final Session session;

    Reconnector(Session session)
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
        session.connect(Session.host, Session.port);
    }

    protected void waitFor(long millis)
    {
        Session.waitFor(millis);
    }

    protected void finished()
    {
        Session.workerStarted = false;
    }
}
