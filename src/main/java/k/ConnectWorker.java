package k;

import javax.microedition.io.Connector;
import javax.microedition.io.SocketConnection;

import app.search.TaggedStream;

/**
 * The connect task of the session: opens the socket connection, wires its streams, starts the message
 * reader and the send queue, then asks the server for the key (-27). Any failure tears the session
 * down and tells its listener that the connection could not be made.
 */
final class ConnectWorker implements Runnable {
   private final String url;
   final Session session;

   ConnectWorker(Session session, String url) {
      this.session = session;
      this.url = url;
   }

   public final void run() {
      try {
         Session.setCloseThread(this.session, new Thread(new ConnectWatchdog(this)));
         Session.getCloseThread(this.session).start();
         // The start time and flags are set before the blocking open, so the watchdog sees the attempt.
         this.session.lastCheckTime = System.currentTimeMillis();
         this.session.connecting = true;
         this.session.connected = true;
         this.session.connection = (SocketConnection)Connector.open(this.url);
         this.session.out = this.session.connection.openDataOutputStream();
         this.session.in = this.session.connection.openDataInputStream();
         Session.setItemShuriken(this.session, new Thread(Session.getReader(this.session)));
         Session.setSlotSentinel(this.session, new Thread(Session.getSendQueue(this.session)));
         Session.getItemShuriken(this.session).start();
         Session.getSlotSentinel(this.session).start();
         Session.setDeadline(this.session, System.currentTimeMillis());
         Session.sendNode(this.session, new TaggedStream((byte)-27));
         this.session.connecting = false;
         if(this.session.listener != null) {
            this.session.listener.onConnected();
         }
      } catch (Exception e) {
         // The listener may be null here and is checked before being told.
         this.session.closeConnections();
         if(this.session.listener != null) {
            this.session.listener.onConnectFailed();
         }
      }

   }
}
