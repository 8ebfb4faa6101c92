package app.net3;

import java.io.DataInputStream;

import app.net.SessionReader;

/** The message reader of net3's session: each message goes to the session's listener. */
public final class MessageReader extends SessionReader {

   private final Session session;

   MessageReader(Session session) {
      this.session = session;
   }

   protected boolean isConnected() {
      return this.session.established;
   }

   protected DataInputStream input() {
      return this.session.count;
   }

   protected boolean isCoded() {
      return Session.isReady(this.session);
   }

   protected byte decode(byte b) {
      return Session.encode(this.session, b);
   }

   protected void deliver(byte[] body) {
      this.session.offset += 3 + body.length;
      Session.setTime(this.session, System.currentTimeMillis());
      if(this.session.getReceiver != null) {
         this.session.getReceiver.accept(new Message(this.kind, body));
      }
   }

   protected void close() {
      this.session.close();
   }
}
