package app.search;

import app.net.MainCanvas;
import app.net.MessageQueue;
import app.net.PlayScreen;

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
    MessageQueue.running = true;
    try {
      // Stops at the limit, when the queue drains, or once the game screen is left; a limit
      // of zero or less polls nothing.
      for (int i = 0; i < account.limit
          && MessageQueue.pending() > 0 && MainCanvas.currentScreen instanceof PlayScreen; i++) {
        account.state.accept(MessageQueue.poll());
        // An interrupt here ends the loop.
        Thread.sleep(20);
      }
    } catch (InterruptedException e) {
      // void
    }
    MessageQueue.running = false;
  }
}
