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
    private final Session session;
    private final String url;

    ConnectTask(final Session session, final String url)
    {
        this.session = session;
        this.url = url;
    }

    public final void run()
    {
        try
        {
            // The watchdog runs before the blocking open, so it can stop an open that hangs.
            Session.setCloseThread(this.session, new Thread(new ConnectWatchdog(this.session)));
            Session.getResetThread(this.session).start();
            // The flags hold from before the blocking open, so the watchdog sees the attempt.
            this.session.guard = System.currentTimeMillis();
            this.session.active = true;
            this.session.cnt = true;
            this.session.test = (SocketConnection) Connector.open(this.url);
            this.session.last = this.session.test.openDataOutputStream();
            this.session.err = this.session.test.openDataInputStream();
            Session.setReady(this.session, new Thread(Session.getCloseThread(this.session)));
            Session.setActive2(this.session, new Thread(Session.getItemTone(this.session)));
            Session.getActive2(this.session).start();
            Session.getItemShuriken2(this.session).start();
            Session.setLastCheck(this.session, System.currentTimeMillis());
            Session.waitFor(this.session, new Message((byte) -27));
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
