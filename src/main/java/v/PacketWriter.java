package v;

import app.search.SyncVector;
import app.search.TaggedStream;

public
final
class PacketWriter implements Runnable {

    public
    PacketWriter(Session link) {
        isTempUser = link;
        queue    = new SyncVector();
    }

    public
    final void clear() {
        queue.removeAllElements();
    }

    public
    final void enqueue(final TaggedStream codec) {
        queue.addElement(codec);
    }

    public
    final void run() {
        // The outer loop polls every 10 ms while the link's connected flag stays true; an
        // interrupt ends the thread quietly.
        try {
            while (isTempUser.connected) {
                if(Session.isEncrypted(isTempUser)) {
                    // When the link has its key, the queue is drained oldest first, each item
                    // removed before it is sent.
                    while (queue.size() > 0) {
                        TaggedStream p;
                        synchronized (queue) {
                            // clear() may empty the queue on another thread: the head is read and
                            // removed under its lock
                            if (queue.size() == 0)
                                break;
                            p =
                                    (TaggedStream) queue.elementAt(0);
                            queue.removeElementAt(0);
                        }
                        Session.writePacket(isTempUser, p);
                    }//while
                }//if
                Thread.sleep(10);
            }//while
        } catch(final InterruptedException e) {
        }//catch
    }//run

    private
    Session  isTempUser;

    private
    SyncVector  queue;

}//class
