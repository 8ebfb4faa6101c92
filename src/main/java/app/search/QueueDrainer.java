package app.search;

public final class QueueDrainer implements Runnable {
  private SyncVector account;
  private Packet isTempUser;


  public QueueDrainer(Packet accountManager) {

    isTempUser = accountManager;
    account = new SyncVector ();
  }


  final public void clear() {
    account.removeAllElements ();
  }


/**
 * Queues a stream to be sent.
 *
 * @param rs the stream
 */
public final void enqueue (TaggedStream rs) {

    account.addElement (rs);
  }


  // Sends queued streams in order while the connection is open, polling every 10 ms.
  @Override
  final public void run() {
    try {
    // The loop stops once ready is false; an interrupt during the sleep also ends the thread
    // quietly.
    while (isTempUser.connected) {

    if (Packet.isEncrypted (isTempUser)) {

    // Streams are taken from the head one at a time, so they go out in the order they were added;
    // anything added during the drain is sent in the same pass.
    while (account.size () > 0) {

    TaggedStream rs;
    synchronized (account) {
      // clear() may empty the queue on another thread: the head is read and removed under its lock
      if (account.size () == 0)
        break;
      rs = (TaggedStream) account.elementAt (0);
      account.removeElementAt (0);
    }
    Packet.send(isTempUser, rs);
    }
    }
        Thread.sleep(10);
      }
    }
    catch (InterruptedException e) {
    }
  }
}
