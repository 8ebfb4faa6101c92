package app.pool;

import app.config.Collector;

public final class PacketReader implements Runnable {
  private Collector handler;
  private Session account;
  public PacketReader(Session receiver) {
    account = receiver;
    handler = new Collector();
  }

  public final void clear() {
    handler.removeAllElements();
  }

  public final void enqueue(DataStreamBuffer p) {
    handler.addElement(p);
  }

  // Drains the queued packets to the account every 10 ms while it stays ready.
  @Override
  public final void run() {
    try {
      while (account.connected) {
        if (Session.isEncrypted(account)) {
          // Empties the whole queue before sleeping, taking the head each time so packets go out
          // in the order they were added.
          while (handler.size() > 0) {
            DataStreamBuffer p;
            synchronized (handler) {
              // clear() may empty the queue on another thread: the head is read and removed under
              // its lock
              if (handler.size() == 0)
                break;
              p = (DataStreamBuffer) handler.elementAt(0);
              handler.removeElementAt(0);
            }
            Session.write(account, p);
          }
        }

        // Also runs when the account has no key yet, so queued packets wait until it has
        // one.
        Thread.sleep(10L);
      }
    } catch (InterruptedException e) {
    }

  }
}
