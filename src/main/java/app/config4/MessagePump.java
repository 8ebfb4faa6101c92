/*
 * Background sender for a socket link: callers enqueue codecs into a synchronized vector, and run
 * polls every 10 ms while the link is running. Whenever the link reports pending, run drains the
 * queue oldest first, sending each codec.
 */
package app.config4;

public
final
class MessagePump implements Runnable {

    public
    MessagePump(SocketLink link) {
        isTempUser = link;
        account    = new SyncVector();
    }

    public
    final void clear() {
        account.removeAllElements();
    }

    public
    final void enqueue(final BinaryCodec codec) {
        account.addElement(codec);
    }

    public
    final void run() {
        try {
            while (isTempUser.isRunning) {
                if(SocketLink.hasPending(isTempUser)) {
                    // The head is removed before sending, so each codec is sent at most once;
                    // codecs enqueued meanwhile are sent in the same drain.
                    while (account.size() > 0) {
                        final BinaryCodec p =
                                (BinaryCodec) account.elementAt(0);
                        account.removeElementAt(0);
                        SocketLink.send(isTempUser, p);
                    }//while
                }//if
                Thread.sleep(10);
            }//while
        } catch(final InterruptedException e) {
        }//catch
    }//run

    private
    SocketLink  isTempUser;

    private
    SyncVector  account;

}//class
