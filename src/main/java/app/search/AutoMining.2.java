package app.search;

import javax.microedition.io.SocketConnection;

import lib.Connector;

/**
 * Runnable that opens one socket connection for the given account, wires its streams and worker
 * threads, then sends an initial packet; any failure tears everything down.
 */
public final class AutoMining
implements Runnable {
    private final String isTempUser;
    final getReceiver account;

    AutoMining(getReceiver getReceiver2, String string) {
        this.account = getReceiver2;
        this.isTempUser = string;
    }

    @Override
    public final void run() {
        try {
            this.account.attach(this.account, new Thread(new DelayedInterrupter(this)));
            this.account.startReader(this.account).start();
            // The start time and flags are set before the blocking open, so they already hold
            // while the connection is still being established.
            this.account.markStarted = System.currentTimeMillis();
            this.account.running = true;
            this.account.connected = true;
            // The connection string passed to the constructor is opened as-is and cast; a
            // non-socket connection throws and takes the failure path.
            this.account.connection = (SocketConnection)Connector.open(this.isTempUser);
            this.account.output = this.account.connection.openDataOutputStream();
            this.account.input = this.account.connection.openDataInputStream();
            this.account.startHandler(this.account, new Thread(this.account.createWriter(this.account)));
            this.account.startWriter(this.account, new Thread(this.account.createPinger(this.account)));
            this.account.startPinger(this.account).start();
            this.account.startTimer(this.account).start();
            this.account.scheduleTick(this.account, System.currentTimeMillis());
            this.account.sendPacket(this.account, new ready((byte) -27));
            this.account.running = false;
            this.account.listener.resetState();
        }
        catch (Exception exception) {
            // Shuts the account down on any exception, including a partially opened connection.
            // The listener may be null here and is checked before being told.
            this.account.closeAll();
            if (this.account.listener != null) {
                this.account.listener.onFailure();
            }
        }
    }
}
