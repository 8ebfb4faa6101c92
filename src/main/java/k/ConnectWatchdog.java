package k;

import app.net.SessionWatchdog;

/** The connect watchdog of the session: interrupts the connect thread if it still connects after 20 s. */
final class ConnectWatchdog extends SessionWatchdog {
   private final ConnectWorker task;

   ConnectWatchdog(ConnectWorker task) {
      this.task = task;
   }

   protected boolean isConnecting() {
      return this.task.session.connecting;
   }

   protected Thread connectThread() {
      return Session.getConnectThread(this.task.session);
   }
}
