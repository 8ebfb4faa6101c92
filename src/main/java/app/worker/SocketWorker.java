/*
 * Opens a socket connection for an Account and wires up its input and output. A ConnectTask thread
 * is started first, then the account's start time and flags are set. Connector.open supplies the
 * SocketConnection, and its data streams are stored on the account before the read and write
 * threads start. A first Message is then sent, ready is cleared and the listener is told it
 * finished. Any exception closes the account and reports onError instead.
 */
package app.worker;

import javax.microedition.io.Connector;
import javax.microedition.io.SocketConnection;

public final class SocketWorker implements Runnable {
    private final String address;

    final Account account;

    SocketWorker(Account account, String address) {
        this.account = account;
        this.address = address;
    }

    @Override
    public final void run() {
        try {
            // The connect thread is started before Connector.open, so it runs alongside the
            // blocking open call rather than after it.
            Account.setConnectThread(this.account,
                    new Thread(new ConnectTask(this)));
            Account.getConnectThread(this.account).start();
            this.account.startTime = System.currentTimeMillis();
            this.account.ready = true;
            this.account.enabled = true;
            this.account.socket = (SocketConnection) Connector.open(this.address);
            this.account.outputStream = this.account.socket.openDataOutputStream();
            this.account.inputStream = this.account.socket.openDataInputStream();
            Account.setReadThread(this.account,
                    new Thread(Account.getReadTask(this.account)));
            Account.setWriteThread(this.account,
                    new Thread(Account.getWriteTask(this.account)));
            Account.getReadThread(this.account).start();
            Account.getWriteThread(this.account).start();
            Account.setLastActivityTime(this.account,
                    System.currentTimeMillis());
            Account.send(this.account,
                    new Message((byte) -27));
            this.account.ready = false;
            this.account.listener.onFinished();
        } catch (Exception e) {
            // Every step from thread start to send lands here on failure, so close runs on an
            // account that may be only partly set up.
            this.account.close();
            if (this.account.listener != null)
                this.account.listener.onError();
        }
    }
}
