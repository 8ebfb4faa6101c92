package app.search;

/**
 * Processes queued tasks every 20 ms while tasks are pending and the current
 * state is a retry state, at most the account's limit of times.
 * 
 */
public final class PollingWorker implements Runnable {
  private final PollingAccount account;


  PollingWorker(PollingAccount account) {
    this.account = account;
  }


  @Override
  public final void run() {
    // Set before the loop and cleared after it, even when an interrupt ends polling early.
    RetryState.running = true;
    try {
      // Stops at the limit, when the spooler drains, or once the state leaves RetryState; a limit
      // of zero or less polls nothing.
      for (int i = 0; i < account.limit
          && Spooler.pending() > 0 && StateHolder.current instanceof RetryState; i++) {
        TaskQueue.poll().process(account.state);
        // An interrupt here ends the loop.
        Thread.sleep(20);
      }
    } catch (InterruptedException e) {
      // void
    }
    RetryState.running = false;
  }
}
