/*
 * Queues PacketVisitor messages from any thread and delivers them, oldest first, on the thread
 * running run. The loop polls every 10 ms while the Placeholder's ready flag is true, and drains
 * the whole queue into Placeholder.handle whenever Placeholder.check passes.
 */
package app.state2;

public final class EventDispatchThread implements Runnable {
    private SynchronizedVector account;
    private Placeholder isTempUser;
    
    public EventDispatchThread(Placeholder ref) {
        this.isTempUser = ref;
        this.account = new SynchronizedVector();
    }
    
    public final void clear() {
        this.account.removeAllElements();
    }
    
    public final void enqueue(PacketVisitor msg) {
        this.account.addElement(msg);
    }
    
    @Override
    public final void run() {
        try {
            // Once ready turns false the loop exits, and any messages still queued stay in the
            // vector.
            while (this.isTempUser.ready) {
                if (Placeholder.check(this.isTempUser)) {
                    while (this.account.size() > 0) {
                        PacketVisitor item = (PacketVisitor)this.account.elementAt(0);
                        // The head is removed before handle runs, so a message enqueued during
                        // handling is still seen by the same drain pass.
                        this.account.removeElementAt(0);
                        Placeholder.handle(this.isTempUser, item);
                    }
                }
                Thread.sleep(10L);
            }
        } catch (InterruptedException e) {
            return;
        }
    }
}
