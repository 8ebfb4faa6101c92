/*
 * Runs a polling loop that, while the receiver's cached flag stays true, drains queued items to it
 * whenever it can send. Items are appended by add and taken from the front, so they go out in
 * arrival order.
 */
package app.scheduler;

/**
 * Forwards queued items to a receiver while the receiver is active.
 */
public final class QueueWorker implements Runnable {
    private Collector queue;
    private getReceiver isTempUser;

    public QueueWorker(getReceiver isTempUser) {
        this.isTempUser = isTempUser;
        queue = new Collector();
    }

    public final void clear() {
        queue.removeAllElements();
    }

    public final void add(ready isSendReplyOnly) {
        queue.addElement(isSendReplyOnly);
    }

    @Override
    public final void run() {
        try {
            while (isTempUser.cached) {
                if (getReceiver.canSend(isTempUser)) {
                    while (queue.size() > 0) {
                        ready ifUserSoppedType = (ready) queue.elementAt(0);
                        queue.removeElementAt(0);
                        getReceiver.send(isTempUser, ifUserSoppedType);
                    }
                }

                // Waits 10 ms on every pass, including passes where the receiver cannot send; an
                // interrupt ends the loop quietly.
                Thread.sleep(10L);
            }
        } catch (InterruptedException e) {
        }
    }


}
