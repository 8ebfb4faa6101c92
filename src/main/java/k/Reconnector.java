package k;

import app.net.SessionReconnector;

/**
 * The reconnect task of the session, started by startReader() when the connection drops: it connects
 * again to the last host and port until the session is connected.
 */
final class Reconnector extends SessionReconnector {
   private final Session session;

   Reconnector(Session session) {
      this.session = session;
   }

   protected boolean isConnected() {
      return this.session.connected;
   }

   protected void reconnect() {
      this.session.closeConnections();
      this.session.connect(Session.animType, Session.count3);
   }

   protected void waitFor(long millis) {
      Session.waitFor(millis);
   }

   protected void finished() {
      Session.closeFlag = false;
   }
}
