package app.net3;

import app.net.SessionReconnector;

/**
 * The reconnect task of net3's session: until the session is connected again, it closes what is
 * left and connects again to the last host and port, then clears the session's worker flag.
 */
public final class ScheduledJobRunner extends SessionReconnector {

   private final AutoCave session;

   ScheduledJobRunner(AutoCave session) {
      this.session = session;
   }

   protected boolean isConnected() {
      return this.session.established;
   }

   protected void reconnect() {
      this.session.closeStreams();
      this.session.connect(AutoCave.connected, AutoCave.animType);
   }

   protected void waitFor(long millis) {
      AutoCave.waitFor(millis);
   }

   protected void finished() {
      AutoCave.count3 = false;
   }
}
