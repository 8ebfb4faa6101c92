package app.throttle2;

import app.net.SessionWatchdog;

/** The connect watchdog of WriteTask: stops a connect that still hangs after 20 seconds. */
final class ConnectWatchdog extends SessionWatchdog
{
    private final Session session;

    ConnectWatchdog(final Session session)
    {
        this.session = session;
    }

    protected boolean isConnecting()
    {
        return this.session.active;
    }

    protected Thread connectThread()
    {
        return Session.getReady(this.session);
    }
}
