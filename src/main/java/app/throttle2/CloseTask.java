package app.throttle2;

import app.net.SessionReconnector;

/**
 * The reconnect task of WriteTask, started by clearState() when the connection drops: it connects
 * again to the last host and port until the session is connected.
 */
final class CloseTask extends SessionReconnector
{
    private final Session session;

    CloseTask(final Session session)
    {
        this.session = session;
    }

    protected boolean isConnected()
    {
        return this.session.cnt;
    }

    protected void reconnect()
    {
        this.session.closeStreams();
        this.session.open(Session.closeSocket2, Session.guard2);
    }

    protected void waitFor(final long millis)
    {
        Session.sleepFor(millis);
    }

    protected void finished()
    {
        Session.notifyLock = false;
    }
}
