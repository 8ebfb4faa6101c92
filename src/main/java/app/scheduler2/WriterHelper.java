package app.scheduler2;

import app.search.TaggedStream;

public final class WriterHelper implements Runnable{
    private Session isTempUser;
    private Collector account;
    
    public WriterHelper(Session handler) {
        isTempUser = handler;
        account= new Collector();
    }
    public final void clear(){
        account.removeAllElements();
    }
    
    public final void accept(TaggedStream packet) {
        account.addElement(packet);
    }

    // Drains the queue into the handler whenever it is ready, polling every 10 ms.
    @Override
    public final void run() {
        try {
            while (isTempUser.connected) {
                if (Session.isReady(isTempUser)) {
                    while (account.size() > 0) {
                        TaggedStream packet;
                        synchronized (account) {
                            // clear() may empty the queue on another thread: the head is read and
                            // removed under its lock
                            if (account.size() == 0)
                                break;
                            packet = (TaggedStream) account.elementAt(0);
                            account.removeElementAt(0);
                        }
                        // Packets go to the handler in arrival order, oldest first; the inner loop
                        // empties the queue before the next sleep.
                        Session.encodeAll(isTempUser, packet);
                    }
                }
                Thread.sleep(10L);
            }
        } catch (InterruptedException MessageBanner) {
        }
    }

}
