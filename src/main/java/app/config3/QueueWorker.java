/*
 * Buffers packets in a SyncVector and sends them from its own thread to the getReceiver given at
 * construction. Other threads call add or clear, while run loops as long as the receiver's ready
 * flag is true and drains the queue only when getReceiver.isConnected returns true.
 */
package app.config3;

// Referenced classes of package o:
//            SyncVector, getReceiver, BinaryPacket

public final class QueueWorker
        implements Runnable {
    private SyncVector account;
    private getReceiver isTempUser;

    public QueueWorker(getReceiver receiver) {
        isTempUser = receiver;
        account = new SyncVector();
    }

    public final void clear() {
        account.removeAllElements();
    }

    public final void add(BinaryPacket packet) {
        account.addElement(packet);
    }

    @Override
    public final void run() {
        try {
            while (isTempUser.ready) {
                if (getReceiver.isConnected(isTempUser)) {
                    while (account.size() > 0) {
                        // The head is read before it is removed, so packets leave in the order add
                        // queued them.
                        BinaryPacket packet = (BinaryPacket) account.elementAt(0);
                        account.removeElementAt(0);
                        getReceiver.send(isTempUser, packet);
                    }
                }
                Thread.sleep(10L);
            }
        } catch (InterruptedException e) {
            // Interrupted: the worker stops.
        }
    }

}
