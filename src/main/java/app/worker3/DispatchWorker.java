/*
 * Queues BytePacket objects in a Collector and, on its own thread, drains them in arrival order to
 * a receiver. The run loop continues while the receiver's ready flag is true and forwards packets
 * only when isTempUser holds for it; otherwise they stay queued.
 */
package app.worker3;

public final class DispatchWorker implements Runnable {
  private Collector handler;
  private getReceiver account;
  public DispatchWorker(getReceiver receiver) {
    account = receiver;
    handler = new Collector();
  }

  public final void clear() {
    handler.removeAllElements();
  }

  public final void add(BytePacket p) {
    handler.addElement(p);
  }

  // Drains the queued packets to the account every 10 ms while it stays ready.
  @Override
  public final void run() {
    try {
      while (account.ready) {
        if (getReceiver.isTempUser(account)) {
          while (handler.size() > 0) {
            // Reading index 0 and then removing it keeps first-in, first-out order.
            BytePacket p = (BytePacket) handler.elementAt(0);
            handler.removeElementAt(0);
            getReceiver.dispatchPacket(account, p);
          }
        }

        // The 10 ms sleep paces polling; an interrupt here exits the loop and ends run without
        // checking ready again.
        Thread.sleep(10L);
      }
    } catch (InterruptedException e) {
    }

  }
}
