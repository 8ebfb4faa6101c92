package v;

import app.net.SessionWatchdog;

/** The connect watchdog of v's session: interrupts the connect thread if it still connects after 20 s. */
public final class ConnectionPicker extends SessionWatchdog
{
    private final ConnectTask task;

    ConnectionPicker(ConnectTask task)
    {
        this.task = task;
    }

    protected boolean isConnecting()
    {
        return task.account.connecting;
    }

    protected Thread connectThread()
    {
        return getReceiver.getConnectThread(task.account);
    }
}
