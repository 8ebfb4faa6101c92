package v;

import app.net.SessionWatchdog;

/** The connect watchdog of v's session: interrupts the connect thread if it still connects after 20 s. */
public final class ConnectWatchdog extends SessionWatchdog
{
    private final ConnectTask task;

    ConnectWatchdog(ConnectTask task)
    {
        this.task = task;
    }

    protected boolean isConnecting()
    {
        return task.session.connecting;
    }

    protected Thread connectThread()
    {
        return Session.getConnectThread(task.session);
    }
}
