package k;

import app.net.SessionWatchdog;

/** The connect watchdog of account: interrupts the connect thread if it still connects after 20 s. */
final class ConnectWatchdog extends SessionWatchdog {
   private final Listener2 task;

   ConnectWatchdog(Listener2 task) {
      this.task = task;
   }

   protected boolean isConnecting() {
      return this.task.session.enabled;
   }

   protected Thread connectThread() {
      return account.getConnectThread(this.task.session);
   }
}
