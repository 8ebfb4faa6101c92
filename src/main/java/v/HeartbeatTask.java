package v;

import app.net.SessionReconnector;

/** The reconnect task of v's session: connects again to the last host and port until connected. */
public final class HeartbeatTask extends SessionReconnector
{
    private final getReceiver session;

    HeartbeatTask(getReceiver session)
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
        session.connect(getReceiver.lastHost, getReceiver.lastPort);
    }

    protected void waitFor(long millis)
    {
        getReceiver.pause(millis);
    }

    protected void finished()
    {
        getReceiver.heartbeatRunning = false;
    }
}
