package k;

import java.util.Vector;

import app.search.TaggedStream;

/**
 * The send queue of the session: while the session is connected and has its key, it sends the queued
 * messages in the order they were added, polling every 10 ms.
 */
final class SendQueue implements Runnable {
   // Vector's methods are synchronized; clear() may empty it while run drains it.
   private final Vector queue = new Vector();
   private final Session session;

   SendQueue(Session session) {
      this.session = session;
   }

   final void clear() {
      this.queue.removeAllElements();
   }

   final void write(TaggedStream node) {
      this.queue.addElement(node);
   }

   public final void run() {
      try {
         while(this.session.connected) {
            if(Session.isEncrypted(this.session)) {
               while(this.queue.size() > 0) {
                  TaggedStream node;
                  synchronized(this.queue) {
                     // clear() may empty the queue on another thread: the head is read and removed
                     // under its lock
                     if(this.queue.size() == 0)
                        break;
                     node = (TaggedStream)this.queue.elementAt(0);
                     this.queue.removeElementAt(0);
                  }
                  Session.sendNode(this.session, node);
               }
            }

            Thread.sleep(10L);
         }
      } catch (InterruptedException e) {
         // The session was closed.
      }

   }
}
