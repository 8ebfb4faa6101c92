package app.queue;

import java.util.Vector;

import app.search.TaggedStream;

/**
 * The send queue of Notifier: while the session is connected and has its key, it sends the queued
 * messages in the order they were added, polling every 10 ms.
 */
final class MessageDispatcher implements Runnable {
    // Vector's methods are synchronized; reset() may empty it while run drains it.
    private final Vector queue = new Vector();
    private final Notifier session;

    MessageDispatcher(final Notifier session) {
        this.session = session;
    }

    final void reset() {
        this.queue.removeAllElements();
    }

    final void dispatch(final TaggedStream message) {
        this.queue.addElement(message);
    }

    public final void run() {
        try {
            while (this.session.host) {
                if (Notifier.isReady(this.session)) {
                    while (this.queue.size() > 0) {
                        TaggedStream message;
                        synchronized (this.queue) {
                            // reset() may empty the queue on another thread: the head is read and
                            // removed under its lock
                            if (this.queue.size() == 0)
                                break;
                            message = (TaggedStream) this.queue.elementAt(0);
                            this.queue.removeElementAt(0);
                        }
                        Notifier.sendPacket(this.session, message);
                    }
                }
                Thread.sleep(10);
            }
        } catch (InterruptedException e) {
            // The session was closed.
        }
    }
}
