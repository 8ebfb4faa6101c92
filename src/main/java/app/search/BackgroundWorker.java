package app.search;

import javax.microedition.io.SocketConnection;

import javax.microedition.io.Connector;

/**
 * Runnable that opens one socket connection for the given account, wires its streams and worker
 * threads, then sends an initial packet; any failure tears everything down.
 */
public final class BackgroundWorker
implements Runnable {
    private final String isTempUser;
    final Packet account;

    BackgroundWorker(Packet getReceiver2, String string) {
        this.account = getReceiver2;
        this.isTempUser = string;
    }

    @Override
    public final void run() {
        try {
            Packet.setTimerThread(this.account, new Thread(new Watchdog(this)));
            Packet.getTimerThread(this.account).start();
            // The start time and flags are set before the blocking open, so they already hold
            // while the connection is still being established.
            this.account.timestamp = System.currentTimeMillis();
            this.account.connecting = true;
            this.account.connected = true;
            // The connection string passed to the constructor is opened as-is and cast; a
            // non-socket connection throws and takes the failure path.
            this.account.connection = (SocketConnection)Connector.open(this.isTempUser);
            this.account.out = this.account.connection.openDataOutputStream();
            this.account.in = this.account.connection.openDataInputStream();
            Packet.setReceiveThread(this.account, new Thread(Packet.getRunner(this.account)));
            Packet.setSendThread(this.account, new Thread(Packet.getDrainer(this.account)));
            Packet.getReceiveThread(this.account).start();
            Packet.getSendThread(this.account).start();
            Packet.setLastReceiveTime(this.account, System.currentTimeMillis());
            Packet.send(this.account, new TaggedStream((byte) -27));
            this.account.connecting = false;
            this.account.label.start();
        }
        catch (Exception exception) {
            // Shuts the account down on any exception, including a partially opened connection.
            // The listener may be null here and is checked before being told.
            this.account.reset();
            if (this.account.label != null) {
                this.account.label.stop();
            }
        }
    }
}
