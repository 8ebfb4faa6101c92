package app.throttle2;

import java.util.Vector;

/**
 * The send queue of WriteTask: while the session is connected and has its key, it sends the
 * queued packets in the order they were added, polling every 10 ms.
 */
final class PacketWriter implements Runnable
{
    // Vector's methods are synchronized; stop() may empty it while run drains it.
    private final Vector queue = new Vector();
    private final Session session;

    PacketWriter(final Session session)
    {
        this.session = session;
    }

    final void stop()
    {
        this.queue.removeAllElements();
    }

    final void write(final Message packet)
    {
        this.queue.addElement(packet);
    }

    public final void run()
    {
        try
        {
            while (this.session.cnt)
            {
                if (Session.isClosed(this.session))
                {
                    while (this.queue.size() > 0)
                    {
                        Message packet;
                        synchronized (this.queue)
                        {
                            // stop() may empty the queue on another thread: the head is read and
                            // removed under its lock
                            if (this.queue.size() == 0)
                                break;
                            packet = (Message) this.queue.elementAt(0);
                            this.queue.removeElementAt(0);
                        }
                        Session.waitFor(this.session, packet);
                    }
                }
                Thread.sleep(10);
            }
        }
        catch (InterruptedException e)
        {
            // The session was closed.
        }
    }
}
