/*
 * Drains queued BinaryBuffers to one session in FIFO order on its own thread, polling every 10 ms.
 * Producers call add from any thread, and clear drops buffers that have not been sent yet.
 */
package app.net5;

public final class SendQueue implements Runnable {

    private SynchronizedVector account;
    private Session isTempUser;

    public SendQueue(Session session) {
        isTempUser = session;
        account = new SynchronizedVector();
    }

    public final void clear() {
        account.removeAllElements();
    }

    public final void add(BinaryBuffer buffer) {
        account.addElement(buffer);
    }

    public final void run() {
        try {
            // The thread keeps running only while the session's paused flag is true. Once it turns
            // false, run returns and any queued buffers stay unsent.
            while (isTempUser.paused) {
                if (Session.isReady(isTempUser)) {
                    while (account.size() > 0) {
                        BinaryBuffer buffer;
                        synchronized (account) {
                            // clear() may empty the queue on another thread: the head is read and
                            // removed under its lock
                            if (account.size() == 0)
                                break;
                            buffer = (BinaryBuffer) account.elementAt(0);
                            account.removeElementAt(0);
                        }
                        // The write happens outside the lock, so add and clear are not blocked
                        // while it runs.
                        Session.writeByteOf(isTempUser, buffer);
                    }
                }
                // An interrupt during this sleep ends the thread silently.
                Thread.sleep(10L);
            }
        } catch (InterruptedException _ex) {
        }
    }
}
