package k;

import java.io.DataInputStream;

import app.net.SessionReader;
import app.search.TaggedStream;

/** The message reader of the session: each message goes to the session's listener. */
final class MessageReader extends SessionReader {
   private final Session session;

   MessageReader(Session session) {
      this.session = session;
   }

   protected boolean isConnected() {
      return this.session.connected;
   }

   protected DataInputStream input() {
      return this.session.in;
   }

   protected boolean isCoded() {
      return Session.isEncrypted(this.session);
   }

   protected byte decode(byte b) {
      return Session.nextByteOf(this.session, b);
   }

   protected void deliver(byte[] body) {
      this.session.offset += 3 + body.length;
      Session.setDeadline(this.session, System.currentTimeMillis());
      if(this.session.listener != null) {
         this.session.listener.accept(new TaggedStream(this.kind, body));
      }

   }

   protected void close() {
      this.session.close();
   }
}
