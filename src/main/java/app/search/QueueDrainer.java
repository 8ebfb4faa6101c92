package app.search;

public final class QueueDrainer implements Runnable {
  private SyncVector queue;
  private Session session;


  public QueueDrainer(Session session) {

    this.session = session;
    queue = new SyncVector ();
  }


  final public void clear() {
    queue.removeAllElements ();
  }


/**
 * Queues a stream to be sent.
 *
 * @param rs the stream
 */
public final void enqueue (TaggedStream rs) {

    queue.addElement (rs);
  }


  // Sends queued streams in order while the connection is open, polling every 10 ms.
  @Override
  final public void run() {
    try {
    // The loop stops once ready is false; an interrupt during the sleep also ends the thread
    // quietly.
    while (session.connected) {

    if (Session.isEncrypted (session)) {

    // Streams are taken from the head one at a time, so they go out in the order they were added;
    // anything added during the drain is sent in the same pass.
    while (queue.size () > 0) {

    TaggedStream rs;
    synchronized (queue) {
      // clear() may empty the queue on another thread: the head is read and removed under its lock
      if (queue.size () == 0)
        break;
      rs = (TaggedStream) queue.elementAt (0);
      queue.removeElementAt (0);
    }
    Session.send(session, rs);
    }
    }
        Thread.sleep(10);
      }
    }
    catch (InterruptedException e) {
    }
  }
}
