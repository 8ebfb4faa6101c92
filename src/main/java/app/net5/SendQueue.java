package app.net5;

public final class SendQueue implements Runnable {

    private SynchronizedVector account;
    private getReceiver isTempUser;

    public SendQueue(getReceiver session) {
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
            while (isTempUser.paused) {
                if (getReceiver.isReady(isTempUser)) {
                    // Only the drain thread removes from the queue, so reading index 0 then
                    // removing it takes the same element; the two calls are separately locked.
                    while (account.size() > 0) {
                        BinaryBuffer buffer = (BinaryBuffer) account.elementAt(0);
                        account.removeElementAt(0);
                        getReceiver.writeByteOf(isTempUser, buffer);
                    }
                }
                // Polls every 10 ms while idle or not ready; queued buffers wait until the session
                // reports ready.
                Thread.sleep(10L);
            }
        } catch (InterruptedException _ex) {
        }
    }
}
