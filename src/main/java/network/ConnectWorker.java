package network;

import javax.microedition.io.Connector;
import javax.microedition.io.SocketConnection;

import app.search.TaggedStream;

/**
 * Opens the socket for account and starts its I/O threads; any exception during setup triggers
 * reset and label.stop().
 */
public final class ConnectWorker implements Runnable {
   final getReceiver account;
   private final String isTempUser;

   ConnectWorker(getReceiver ill, String s) {
      this.account = ill;
      this.isTempUser = s;
   }

   @Override
   public final void run() {
      try {
         // The watchdog thread is registered and started before Connector.open, so it is already
         // running while the open may block.
         getReceiver.setTimerThread(this.account, new Thread(new ConnectWatchdog(this)));
         getReceiver.getTimerThread(this.account).start();
         this.account.currentIndex = System.currentTimeMillis();
         this.account.enabled = true;
         this.account.connected = true;
         this.account.connection = (SocketConnection) Connector.open(this.isTempUser);
         this.account.password = this.account.connection.openDataOutputStream();
         this.account.count = this.account.connection.openDataInputStream();
         getReceiver.setItemThread(this.account, new Thread(getReceiver.getItemShuriken(this.account)));
         getReceiver.setListenerThread(this.account, new Thread(getReceiver.getPrinter(this.account)));
         getReceiver.getItemThread(this.account).start();
         getReceiver.getListenerThread(this.account).start();
         getReceiver.setDeadline(this.account, System.currentTimeMillis());
         getReceiver.sendMessage(this.account, new TaggedStream((byte)229));
         // enabled is cleared once the setup calls return and the 229 packet is queued; connected
         // is left true.
         this.account.enabled = false;
         this.account.label.onConnected();
      } catch (Exception var2) {
         this.account.reset();
         // label is null-checked here but not before start above.
         if (this.account.label != null) {
            this.account.label.onConnectFailed();
         }
      }

   }
}
