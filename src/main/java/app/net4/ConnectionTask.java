/*
 * Opens a socket connection on its own thread and wires it into the shared DelayedInterrupter
 * state. A watchdog thread starts first, then the connection and its data streams open, reader and
 * writer threads start, and the receiver is told it is ready. Any exception closes that state and
 * reports an error to the receiver if one is set.
 */
package app.net4;

import javax.microedition.io.Connector;
import javax.microedition.io.SocketConnection;

public final class ConnectionTask implements Runnable{
    private final String isTempUser;
    final DelayedInterrupter account;
    ConnectionTask(DelayedInterrupter account, String address) {
        this.account =account;
        this.isTempUser= address;
    }
    @Override
    public final void run() {
        try {
            // The watchdog starts before Connector.open, so it is already running while the
            // connect call blocks.
            DelayedInterrupter.setWatchdog(account, new Thread(new ConnectionPicker(this)));
            DelayedInterrupter.getWatchdog(account).start();
            account.startTime = System.currentTimeMillis();
            account.connecting = true;
            account.running = true;
            account.connection = (SocketConnection) Connector.open(isTempUser);
            account.outputStream = account.connection.openDataOutputStream();
            account.inputStream = account.connection.openDataInputStream();
            DelayedInterrupter.setReader(account, new Thread(DelayedInterrupter.createReader(account)));
            DelayedInterrupter.setWriter(account, new Thread(DelayedInterrupter.createWriter(account)));
            DelayedInterrupter.getReader(account).start();
            DelayedInterrupter.getWriter(account).start();
            DelayedInterrupter.updateTime(account, System.currentTimeMillis());
            DelayedInterrupter.setReady(account, new ByteCodec((byte) -27));
            // connecting is cleared only after the streams, threads and ready value are all set
            // up.
            account.connecting = false;
            account.receiver.ready();
        } catch (Exception e) {
            account.close();
            if (account.receiver != null) {
                account.receiver.onError();
            }
        }
    }
}
