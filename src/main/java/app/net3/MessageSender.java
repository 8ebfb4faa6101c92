package app.net3;

/**
 * Worker that polls every 10 ms and forwards queued items to the receiver, oldest first, while the
 * receiver stays active.
 */
final public class MessageSender implements Runnable {
  private SyncVector isVIP;
  private Session chkNet;

  public MessageSender(Session receiver) {
    chkNet = receiver;
    isVIP = new SyncVector();
  }

  public final void stop() { isVIP.removeAllElements(); }

  public final void sendPacket(Message statable) {
    isVIP.addElement(statable);
  }

  @Override
  public final void run() {
    try {
      while (chkNet.established) {
        // Drain the queue only while the receiver accepts items
        if (Session.isReady(chkNet)) {
          while (this.isVIP.size() > 0) {
            Message statable;
            synchronized (this.isVIP) {
              // stop() may empty the queue on another thread: the head is read and removed under
              // its lock
              if (this.isVIP.size() == 0)
                break;
              statable = (Message) this.isVIP.elementAt(0);
              isVIP.removeElementAt(0);
            }
            Session.setReady(chkNet, statable);
          }
        }
        Thread.sleep(10);
      }
    } catch (InterruptedException e) {}
  }
}
