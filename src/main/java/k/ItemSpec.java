package k;

import java.io.DataInputStream;

import app.net.SessionReader;
import app.search.TaggedStream;

/** The message reader of account: each message goes to the session's listener. */
final class ItemSpec extends SessionReader {
   private final account session;

   ItemSpec(account session) {
      this.session = session;
   }

   protected boolean isConnected() {
      return this.session.buffer;
   }

   protected DataInputStream input() {
      return this.session.count;
   }

   protected boolean isCoded() {
      return account.isReady(this.session);
   }

   protected byte decode(byte b) {
      return account.nextByteOf(this.session, b);
   }

   protected void deliver(byte[] body) {
      this.session.offset += 3 + body.length;
      account.setDeadline(this.session, System.currentTimeMillis());
      if(this.session.label != null) {
         this.session.label.accept(new TaggedStream(this.kind, body));
      }

   }

   protected void close() {
      this.session.close();
   }
}
