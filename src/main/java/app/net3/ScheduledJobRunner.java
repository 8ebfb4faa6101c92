package app.net3;

import app.net.SessionReconnector;

/**
 * The reconnect task of net3's session: until the session is connected again, it closes what is
 * left and connects again to the last host and port, then clears the session's worker flag.
 */
public final class ScheduledJobRunner extends SessionReconnector {

   private final Session session;

   ScheduledJobRunner(Session session) {
      this.session = session;
   }

   protected boolean isConnected() {
      return this.session.established;
   }

   protected void reconnect() {
      this.session.closeStreams();
      this.session.connect(Session.connected, Session.animType);
   }

   protected void waitFor(long millis) {
      Session.waitFor(millis);
   }

   protected void finished() {
      Session.count3 = false;
   }
}
