package app.throttle2;

import javax.microedition.io.Connector;
import javax.microedition.io.SocketConnection;

/**
 * The connect task of WriteTask: opens the socket connection, wires its streams, starts the
 * message reader and the send queue, then asks the server for the key (-27). Any failure tears
 * the session down and tells its sink that the connection could not be made.
 */
final class ConnectTask implements Runnable
{
    private final WriteTask session;
    private final String url;

    ConnectTask(final WriteTask session, final String url)
    {
        this.session = session;
        this.url = url;
    }

    public final void run()
    {
        try
        {
            // The watchdog runs before the blocking open, so it can stop an open that hangs.
            WriteTask.setCloseThread(this.session, new Thread(new ConnectWatchdog(this.session)));
            WriteTask.getResetThread(this.session).start();
            // The flags hold from before the blocking open, so the watchdog sees the attempt.
            this.session.guard = System.currentTimeMillis();
            this.session.active = true;
            this.session.cnt = true;
            this.session.test = (SocketConnection) Connector.open(this.url);
            this.session.last = this.session.test.openDataOutputStream();
            this.session.err = this.session.test.openDataInputStream();
            WriteTask.setReady(this.session, new Thread(WriteTask.getCloseThread(this.session)));
            WriteTask.setActive2(this.session, new Thread(WriteTask.getItemTone(this.session)));
            WriteTask.getActive2(this.session).start();
            WriteTask.getItemShuriken2(this.session).start();
            WriteTask.setLastCheck(this.session, System.currentTimeMillis());
            WriteTask.waitFor(this.session, new buckets((byte) -27));
            this.session.active = false;
            if (this.session.seen != null)
            {
                this.session.seen.reset();
            }
        }
        catch (Exception e)
        {
            this.session.closeStreams();
            if (this.session.seen != null)
            {
                this.session.seen.flush();
            }
        }
    }
}
