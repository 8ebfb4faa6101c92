package app.search;

/**
 * Interrupts the session's connect thread after 20 seconds if the session is still
 * connecting.
 * 
 */
public final class Watchdog implements Runnable {
  private ConnectWorker task;


  Watchdog(ConnectWorker task) {
    this.task = task;
  }


  @Override
  public final void run() {
    try {
      // An interrupt during the sleep is swallowed, so the check runs early rather than being
      // skipped.
      Thread.sleep(20000);
    } catch (InterruptedException e) {
      // void
    }
    try {
      // Exceptions from the lookup or interrupt are ignored.
      if (task.session.connecting) {
        Session.getConnectThread(task.session).interrupt();
      }
    } catch (Exception e) {
      // void
    }
  }
}
