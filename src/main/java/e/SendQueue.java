/*
 * Drains queued TaggedStream messages on its own thread and writes each one to its Session. Other
 * threads add messages with enqueue or drop them with clear. The loop runs while session.count2 is
 * true, checks about every 10 ms, and sends only while Session.isReady reports the session ready.
 */
package e;

import app.search.TaggedStream;
import app.state2.SynchronizedVector;

public final class SendQueue implements Runnable {
    private SynchronizedVector queue;
    private Session session;
    
    public SendQueue(Session session) {
        this.session = session;
        this.queue = new SynchronizedVector();
    }
    
    public final void clear() {
        this.queue.removeAllElements();
    }
    
    public final void enqueue(TaggedStream msg) {
        this.queue.addElement(msg);
    }
    
    @Override
    public final void run() {
        try {
            while (this.session.count2) {
                if (Session.isReady(this.session)) {
                    while (this.queue.size() > 0) {
                        TaggedStream item;
                        synchronized (this.queue) {
                            // clear() may empty the queue on another thread: the head is read and
                            // removed under its lock
                            if (this.queue.size() == 0)
                                break;
                            // addElement appends, so index 0 is the oldest message and messages go
                            // out in the order they were enqueued.
                            item = (TaggedStream)this.queue.elementAt(0);
                            this.queue.removeElementAt(0);
                        }
                        // The write runs after the lock is released, so the queue is not held
                        // while it runs.
                        Session.writeTo(this.session, item);
                    }
                }
                Thread.sleep(10L);
            }
        } catch (InterruptedException e) {
            // An interrupt ends the thread, and any messages still queued stay unsent.
            return;
        }
    }
}
