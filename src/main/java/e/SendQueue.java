package e;

import app.search.TaggedStream;
import app.state2.SynchronizedVector;

public final class SendQueue implements Runnable {
    private SynchronizedVector account;
    private MessageBanner isTempUser;
    
    public SendQueue(MessageBanner ref) {
        this.isTempUser = ref;
        this.account = new SynchronizedVector();
    }
    
    public final void clear() {
        this.account.removeAllElements();
    }
    
    public final void enqueue(TaggedStream msg) {
        this.account.addElement(msg);
    }
    
    @Override
    public final void run() {
        try {
            while (this.isTempUser.count2) {
                if (MessageBanner.isReady(this.isTempUser)) {
                    // Items are taken from the front, so packets are handled in the order they
                    // were enqueued.
                    while (this.account.size() > 0) {
                        TaggedStream item;
                        synchronized (this.account) {
                            // clear() may empty the queue on another thread: the head is read and
                            // removed under its lock
                            if (this.account.size() == 0)
                                break;
                            item = (TaggedStream)this.account.elementAt(0);
                            // Removing the head before handling means an item that throws is not
                            // retried on the next pass.
                            this.account.removeElementAt(0);
                        }
                        MessageBanner.writeTo(this.isTempUser, item);
                    }
                }
                // The 10 ms sleep keeps the loop from spinning while the queue is empty or the
                // check fails.
                Thread.sleep(10L);
            }
        } catch (InterruptedException e) {
            // An interrupt ends the thread quietly, dropping any items still queued.
            return;
        }
    }
}
