package app.search;

/**
 * Interrupts the account's thread after 20 seconds if its lock is still
 * active.
 * 
 */
public final class Watchdog implements Runnable {
  private BackgroundWorker account;


  Watchdog(BackgroundWorker caller) {
    this.account = caller;
  }


  @Override
  public final void run() {
    try {
      // An interrupt during the sleep is swallowed, so the lock check runs early rather than being
      // skipped.
      Thread.sleep(20000);
    } catch (InterruptedException e) {
      // void
    }
    try {
      // Exceptions from the lookup or interrupt are ignored.
      if (account.account.connecting) {
        Packet.getConnectThread(account.account).interrupt();
      }
    } catch (Exception e) {
      // void
    }
  }
}
