package app.search;

import app.net.MainCanvas;
import app.net.MessageQueue;
import app.net.PlayScreen;

/**
 * Hands queued messages to the owner's listener every 20 ms while messages are pending and the
 * game screen is current, at most the owner's limit of times.
 * 
 */
public final class PollingWorker implements Runnable {
  private final PollingAccount owner;


  PollingWorker(PollingAccount owner) {
    this.owner = owner;
  }


  @Override
  public final void run() {
    // Set before the loop and cleared after it, even when an interrupt ends polling early.
    MessageQueue.running = true;
    try {
      // Stops at the limit, when the queue drains, or once the game screen is left; a limit
      // of zero or less polls nothing.
      for (int i = 0; i < owner.limit
          && MessageQueue.pending() > 0 && MainCanvas.currentScreen instanceof PlayScreen; i++) {
        owner.listener.accept(MessageQueue.poll());
        // An interrupt here ends the loop.
        Thread.sleep(20);
      }
    } catch (InterruptedException e) {
      // void
    }
    MessageQueue.running = false;
  }
}
