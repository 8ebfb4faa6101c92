package app.net3;

import java.io.DataInputStream;

import app.net.SessionReader;

/** The message reader of net3's session: each message goes to the session's listener. */
public final class MessageReader extends SessionReader {

   private final AutoCave session;

   MessageReader(AutoCave session) {
      this.session = session;
   }

   protected boolean isConnected() {
      return this.session.established;
   }

   protected DataInputStream input() {
      return this.session.count;
   }

   protected boolean isCoded() {
      return AutoCave.isReady(this.session);
   }

   protected byte decode(byte b) {
      return AutoCave.encode(this.session, b);
   }

   protected void deliver(byte[] body) {
      this.session.offset += 3 + body.length;
      AutoCave.setTime(this.session, System.currentTimeMillis());
      if(this.session.getReceiver != null) {
         this.session.getReceiver.accept(new cacheSize(this.kind, body));
      }
   }

   protected void close() {
      this.session.close();
   }
}
