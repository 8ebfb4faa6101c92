package k;

import javax.microedition.io.Connector;
import javax.microedition.io.SocketConnection;

import app.search.TaggedStream;

/**
 * The connect task of account: opens the socket connection, wires its streams, starts the message
 * reader and the send queue, then asks the server for the key (-27). Any failure tears the session
 * down and tells its listener that the connection could not be made.
 */
final class Listener2 implements Runnable {
   private final String url;
   final account session;

   Listener2(account session, String url) {
      this.session = session;
      this.url = url;
   }

   public final void run() {
      try {
         account.setCloseThread(this.session, new Thread(new ConnectWatchdog(this)));
         account.getCloseThread(this.session).start();
         // The start time and flags are set before the blocking open, so the watchdog sees the attempt.
         this.session.lastCheckTime = System.currentTimeMillis();
         this.session.enabled = true;
         this.session.buffer = true;
         this.session.connected = (SocketConnection)Connector.open(this.url);
         this.session.password = this.session.connected.openDataOutputStream();
         this.session.count = this.session.connected.openDataInputStream();
         account.setItemShuriken(this.session, new Thread(account.getItemSpec(this.session)));
         account.setSlotSentinel(this.session, new Thread(account.getReceiverLock(this.session)));
         account.getItemShuriken(this.session).start();
         account.getSlotSentinel(this.session).start();
         account.setDeadline(this.session, System.currentTimeMillis());
         account.sendNode(this.session, new TaggedStream((byte)-27));
         this.session.enabled = false;
         if(this.session.label != null) {
            this.session.label.onConnected();
         }
      } catch (Exception e) {
         // The listener may be null here and is checked before being told.
         this.session.closeConnections();
         if(this.session.label != null) {
            this.session.label.onConnectFailed();
         }
      }

   }
}
