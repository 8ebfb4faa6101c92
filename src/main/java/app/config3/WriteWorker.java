package app.config3;

// Referenced classes of package o:
//            SyncVector, SocketLink, BinaryPacket

public final class WriteWorker
        implements Runnable {
    private SyncVector account;
    private SocketLink isTempUser;

    public WriteWorker(SocketLink receiver) {
        isTempUser = receiver;
        account = new SyncVector();
    }

    public final void reset() {
        account.removeAllElements();
    }

    public final void enqueue(BinaryPacket packet) {
        account.addElement(packet);
    }

    @Override
    public final void run() {
        try {
            while (isTempUser.count2) {
                if (SocketLink.isReady(isTempUser)) {
                    // Packets leave in insertion order; the whole queue is drained each pass while
                    // the receiver stays connected, and packets added meanwhile are sent in the
                    // same pass.
                    while (account.size() > 0) {
                        BinaryPacket packet;
                        synchronized (account) {
                            // reset() may empty the queue on another thread: the head is read and
                            // removed under its lock
                            if (account.size() == 0)
                                break;
                            packet = (BinaryPacket) account.elementAt(0);
                            account.removeElementAt(0);
                        }
                        SocketLink.writePacket(isTempUser, packet);
                    }
                }
                // Polling pause between checks; while disconnected, queued packets wait instead of
                // being dropped.
                Thread.sleep(10L);
            }
        } catch (InterruptedException e) {
            // Interrupted: the worker stops.
        }
    }

}
