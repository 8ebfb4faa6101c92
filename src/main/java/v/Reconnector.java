package v;

import app.net.SessionReconnector;

/** The reconnect task of v's session: connects again to the last host and port until connected. */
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
        session.close();
        session.connect(Session.lastHost, Session.lastPort);
    }

    protected void waitFor(long millis)
    {
        Session.pause(millis);
    }

    protected void finished()
    {
        Session.heartbeatRunning = false;
    }
}
