/*
 * Opens a socket connection for a getReceiver on a background thread and starts that object's
 * helper threads around the connect. The connection, streams and status fields are stored on the
 * shared object, and the run ends with onClosed on success or cleanup and onError on any
 * exception.
 */
package b;

import javax.microedition.io.Connector;
import javax.microedition.io.SocketConnection;

public final class ConnectWorker implements Runnable {
   /**
    * The watchdog is given this worker, so it can reach the same object.
    */
   final getReceiver account;
   private final String isTempUser;

   ConnectWorker(getReceiver ill, String s) {
      this.account = ill;
      this.isTempUser = s;
   }

   @Override
   public final void run() {
      try {
         // The watchdog thread is handed over before Connector.open, which can block.
         this.account.startTask(this.account, new Thread(new ConnectWatchdog(this)));
         this.account.startThread(this.account).start();
         this.account.startTime = System.currentTimeMillis();
         // These flags are already true while the connect is pending.
         this.account.running = true;
         this.account.connected = true;
         this.account.connection = (SocketConnection) Connector.open(this.isTempUser);
         this.account.dataOut = this.account.connection.openDataOutputStream();
         this.account.dataIn = this.account.connection.openDataInputStream();
         // The read and write loops are built only after dataIn and dataOut are set.
         this.account.readTask(this.account, new Thread(this.account.readLoop(this.account)));
         this.account.writeTask(this.account, new Thread(this.account.writeLoop(this.account)));
         this.account.pingTask(this.account).start();
         this.account.workerThread(this.account).start();
         this.account.monitorTask(this.account, System.currentTimeMillis());
         this.account.sendTask(this.account, new PacketBuffer((byte)229));
         // This is reached only if sendTask returns without throwing.
         this.account.running = false;
         this.account.listener.onClosed();
      } catch (Exception var2) {
         // A failure at any step, from the first thread start to the final send, lands here.
         this.account.cleanup();
         if (this.account.listener != null) {
            this.account.listener.onError();
         }
      }

   }
}
