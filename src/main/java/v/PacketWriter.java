package v;

import app.search.SyncVector;
import app.search.TaggedStream;

public
final
class PacketWriter implements Runnable {

    public
    PacketWriter(getReceiver link) {
        isTempUser = link;
        account    = new SyncVector();
    }

    public
    final void clear() {
        account.removeAllElements();
    }

    public
    final void enqueue(final TaggedStream codec) {
        account.addElement(codec);
    }

    public
    final void run() {
        // The outer loop polls every 10 ms while the link's connected flag stays true; an
        // interrupt ends the thread quietly.
        try {
            while (isTempUser.connected) {
                if(getReceiver.isEncrypted(isTempUser)) {
                    // When the link has its key, the queue is drained oldest first, each item
                    // removed before it is sent.
                    while (account.size() > 0) {
                        TaggedStream p;
                        synchronized (account) {
                            // clear() may empty the queue on another thread: the head is read and
                            // removed under its lock
                            if (account.size() == 0)
                                break;
                            p =
                                    (TaggedStream) account.elementAt(0);
                            account.removeElementAt(0);
                        }
                        getReceiver.writePacket(isTempUser, p);
                    }//while
                }//if
                Thread.sleep(10);
            }//while
        } catch(final InterruptedException e) {
        }//catch
    }//run

    private
    getReceiver  isTempUser;

    private
    SyncVector  account;

}//class
