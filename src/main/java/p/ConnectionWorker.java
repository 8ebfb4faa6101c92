/*
 * Opens a socket connection on a worker thread and stores the connection, its data streams and
 * several helper threads on a shared DelayedInterruptTask. The steps run in a fixed order: the
 * interrupter is scheduled first, then the socket and streams are opened, then the reader, writer,
 * monitor and timer threads start. Success or failure is reported through the task's listener.
 */
package p;

import javax.microedition.io.Connector;
import javax.microedition.io.SocketConnection;

public final class ConnectionWorker
        implements Runnable {
    private final String isTempUser;
    final DelayedInterruptTask account;

    /**
     * isTempUser is used unchanged as the connection string passed to Connector.open.
     */
    ConnectionWorker(DelayedInterruptTask account, String isTempUser) {
        this.account = account;
        this.isTempUser = isTempUser;
    }

    @Override
    public final void run() {
        try {
            account.schedule(account,
                    new Thread(new DelayedInterrupter(this)));
            account.startTask(account)
                    .start();

            account.startedAt = System.currentTimeMillis();

            // ready stays true only while setup runs and is cleared just before onConnected.
            account.ready = true;
            account.connected = true;
            account.connection = (SocketConnection) Connector.open(isTempUser);
            account.outputStream = account.connection.openDataOutputStream();
            account.inputStream = account.connection.openDataInputStream();

            // Reader and writer threads are created only after both streams are open.
            account.readLoop(account,
                    new Thread(account.readTask(account)));
            account.writeLoop(account,
                    new Thread(account.writeTask(account)));

            account.monitorThread(account)
                    .start();
            account.timer(account)
                    .start();

            account.sendHeartbeat(account,
                    System.currentTimeMillis());

            account.sendPacket(account,
                    new PacketBuffer((byte) -27));

            account.ready = false;
            account.listener.onConnected();
        } catch (Exception e) {
            // Any exception during setup closes the task before the listener is told.
            account.close();
            if (account.listener
                    != null) {
                account.listener.onConnectionFailed();
            }
        }
    }
}
