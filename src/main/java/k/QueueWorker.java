package k;

import app.net.SessionReconnector;

/**
 * The reconnect task of account, started by startReader() when the connection drops: it connects
 * again to the last host and port until the session is connected.
 */
final class QueueWorker extends SessionReconnector {
   private final account session;

   QueueWorker(account session) {
      this.session = session;
   }

   protected boolean isConnected() {
      return this.session.buffer;
   }

   protected void reconnect() {
      this.session.closeConnections();
      this.session.connect(account.animType, account.count3);
   }

   protected void waitFor(long millis) {
      account.waitFor(millis);
   }

   protected void finished() {
      account.closeFlag = false;
   }
}
