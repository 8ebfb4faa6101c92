package network;

import javax.microedition.io.Connector;
import javax.microedition.io.SocketConnection;

import app.search.TaggedStream;

/**
 * Opens the session's socket and starts its I/O threads; any exception during setup triggers
 * reset and listener.onConnectFailed().
 */
public final class ConnectWorker implements Runnable {
   final Session session;
   private final String url;

   ConnectWorker(Session session, String url) {
      this.session = session;
      this.url = url;
   }

   @Override
   public final void run() {
      try {
         // The watchdog thread is registered and started before Connector.open, so it is already
         // running while the open may block.
         Session.setTimerThread(this.session, new Thread(new ConnectWatchdog(this)));
         Session.getTimerThread(this.session).start();
         this.session.timestamp = System.currentTimeMillis();
         this.session.connecting = true;
         this.session.connected = true;
         this.session.connection = (SocketConnection) Connector.open(this.url);
         this.session.out = this.session.connection.openDataOutputStream();
         this.session.in = this.session.connection.openDataInputStream();
         Session.setReceiveThread(this.session, new Thread(Session.getReader(this.session)));
         Session.setSendThread(this.session, new Thread(Session.getSendQueue(this.session)));
         Session.getReceiveThread(this.session).start();
         Session.getSendThread(this.session).start();
         Session.setLastReceiveTime(this.session, System.currentTimeMillis());
         Session.sendMessage(this.session, new TaggedStream((byte) -27));
         // connecting is cleared once the setup calls return and the -27 packet is queued; connected
         // is left true.
         this.session.connecting = false;
         this.session.listener.onConnected();
      } catch (Exception var2) {
         this.session.reset();
         // listener is null-checked here but not before onConnected above.
         if (this.session.listener != null) {
            this.session.listener.onConnectFailed();
         }
      }

   }
}
