/*
 * Queues items passed to addItem in a SyncVector and forwards them one at a time, oldest first, to
 * the receiver from the thread that runs this object. The loop polls every 10 ms for as long as
 * the receiver's active flag stays set, and an interrupt ends it without error.
 */
package app.net3;

final public class AutoCave implements Runnable {
  private SyncVector isVIP;
  private getReceiver chkNet;

  public AutoCave(getReceiver receiver) {
    chkNet = receiver;
    isVIP = new SyncVector();
  }

  public final void clearAccount() { isVIP.removeAllElements(); }

  public final void addItem(ready statable) {
    isVIP.addElement(statable);
  }

  @Override
  public final void run() {
    try {
      while (chkNet.active) {
        // Drain the queue only while the receiver accepts items
        if (getReceiver.check(chkNet)) {
          while (this.isVIP.size() > 0) {
            // The head is read and then removed, so items leave in the order they were added.
            ready statable = (ready) this.isVIP.elementAt(0);
            isVIP.removeElementAt(0);
            getReceiver.check(chkNet, statable);
          }
        }
        Thread.sleep(10);
      }
    } catch (InterruptedException e) {}
  }
}
