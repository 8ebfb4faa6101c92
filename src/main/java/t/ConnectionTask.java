/*
 * Opens a socket connection for a DelayedInterrupter on its own thread, starts the account's
 * worker threads and reports the outcome through the account's readyFlag. Sending and receiving
 * threads start first. Then the socket and its data streams are stored on the account, and the
 * reader, writer, monitor and watchdog threads follow. A timeout check and one initial packet come
 * next, and only then is ready signalled. Any exception closes everything and signals fail.
 */
package t;

import javax.microedition.io.Connector;
import javax.microedition.io.SocketConnection;

public final class ConnectionTask
implements Runnable{
    ConnectionTask(DelayedInterrupter account, String isTempUser) {
        this.account = account;
        this.isTempUser = isTempUser;
    }
    
    @Override
    public final void run() {
        try {
            DelayedInterrupter delayedInterrupter = this.account;
            delayedInterrupter.startSending(delayedInterrupter, new Thread(new Sender(this)));
            DelayedInterrupter delayedInterrupter2 = this.account;
            delayedInterrupter.startReceiving(delayedInterrupter2).start();
            this.account.startTimer = System.currentTimeMillis();
            this.account.running = true;
            this.account.connected = true;
            // The string is used as the Connector URL, and the cast assumes the URL yields a
            // socket connection.
            this.account.socket = (SocketConnection)Connector.open(this.isTempUser);
            this.account.output = this.account.socket.openDataOutputStream();
            this.account.input = this.account.socket.openDataInputStream();
            // The reader and writer are created only after both streams are assigned above.
            Thread thread = new Thread(this.account.createReader(this.account));
            DelayedInterrupter delayedInterrupter3 = this.account;
            delayedInterrupter3.startReader(delayedInterrupter3, thread);
            Thread thread2 = new Thread(this.account.createWriter(this.account));
            DelayedInterrupter delayedInterrupter4 = this.account;
            delayedInterrupter4.startWriter(delayedInterrupter4, thread2);
            this.account.createMonitor(this.account).start();
            this.account.startWatchdog(this.account).start();
            this.account.checkTimeout(this.account, System.currentTimeMillis());
            DelayedInterrupter delayedInterrupter5 = this.account;
            delayedInterrupter5.startPacket(delayedInterrupter5, new PacketBuffer((byte)-27));
            this.account.running = false;
            this.account.readyFlag.ready();
        }
        catch (Exception exception) {
            this.account.closeAll();
            // The close above runs even when no readyFlag is set.
            if (this.account.readyFlag != null) {
                this.account.readyFlag.fail();
            }
        }
    }
    private final String isTempUser;
    final DelayedInterrupter account;
}
