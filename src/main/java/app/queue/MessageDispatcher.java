package app.queue;

import java.util.Vector;

import app.search.TaggedStream;

/**
 * The send queue of Notifier: while the session is connected and has its key, it sends the queued
 * messages in the order they were added, polling every 10 ms.
 */
final class MessageDispatcher implements Runnable {
    // Vector's methods are synchronized; only this thread removes from it.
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
                        final TaggedStream message = (TaggedStream) this.queue.elementAt(0);
                        this.queue.removeElementAt(0);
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
