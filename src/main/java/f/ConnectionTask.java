/*
 * Opens a socket connection to the address given at construction, stores its streams on the shared
 * DelayedInterrupter, starts worker threads through that class's static helpers and sends one
 * packet. The account's fields are written here for those threads to use. Any exception closes
 * everything on the account and, if present, its dispatcher.
 */
package f;

import javax.microedition.io.Connector;
import javax.microedition.io.SocketConnection;

public final class ConnectionTask implements Runnable {
    /**
     * Connection string passed unchanged to Connector.open.
     */
    private final String isTempUser;
    final DelayedInterrupter account;

    ConnectionTask(DelayedInterrupter account, String s) {
        this.account = account;
        this.isTempUser = s;
    }

    @Override
    public final void run() {
        try {
            DelayedInterrupter.merge(this.account, new Thread(new ConnectionTaskRunner(this)));
            DelayedInterrupter.startReader(this.account).start();
            // The timestamp and flags are set before Connector.open, so they stay set even if
            // opening fails.
            this.account.startedAt = System.currentTimeMillis();
            this.account.running = true;
            this.account.connected = true;
            this.account.socket = (SocketConnection) Connector.open(this.isTempUser);
            this.account.out = this.account.socket.openDataOutputStream();
            // The output field receives the socket's data input stream.
            this.account.output = this.account.socket.openDataInputStream();
            DelayedInterrupter.startWriter(this.account, new Thread(DelayedInterrupter.wrap(this.account)));
            DelayedInterrupter.startKeepAlive(this.account, new Thread(DelayedInterrupter.wrapTimer(this.account)));
            DelayedInterrupter.startTimer(this.account).start();
            DelayedInterrupter.checkTimeout(this.account).start();
            DelayedInterrupter.queue(this.account, System.currentTimeMillis());
            DelayedInterrupter.sendPacket(this.account, new Packet((byte) -27));
            // The running flag is cleared and the dispatcher stopped only after the packet is sent
            // without an exception.
            this.account.running = false;
            this.account.dispatcher.stop();
        } catch (Exception e) {
            this.account.closeAll();
            if (this.account.dispatcher != null) {
                this.account.dispatcher.close();
            }
        }
    }
}
