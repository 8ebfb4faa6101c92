package app.scheduler;

/**
 * Forwards queued items to a receiver while the receiver is active.
 */
public final class MessageSender implements Runnable {
    private Collector queue;
    private NetworkSession isTempUser;

    public MessageSender(NetworkSession isTempUser) {
        this.isTempUser = isTempUser;
        queue = new Collector();
    }

    public final void clear() {
        queue.removeAllElements();
    }

    public final void enqueue(Message isSendReplyOnly) {
        queue.addElement(isSendReplyOnly);
    }

    @Override
    public final void run() {
        try {
            while (isTempUser.connected) {
                if (NetworkSession.isReady(isTempUser)) {
                    // Drains every queued item before the next active check, so items added during
                    // draining are also sent in this pass.
                    while (queue.size() > 0) {
                        Message ifUserSoppedType;
                        synchronized (queue) {
                            // clear() may empty the queue on another thread: the head is read and
                            // removed under its lock
                            if (queue.size() == 0)
                                break;
                            ifUserSoppedType = (Message) queue.elementAt(0);
                            // Removes the head right after reading it, so each item is sent once,
                            // in insertion order.
                            queue.removeElementAt(0);
                        }
                        NetworkSession.writePacket(isTempUser, ifUserSoppedType);
                    }
                }

                // Polls every 10 ms; an interrupt during the sleep ends the loop and leaves unsent
                // items in the queue.
                Thread.sleep(10L);
            }
        } catch (InterruptedException e) {
        }
    }


}
