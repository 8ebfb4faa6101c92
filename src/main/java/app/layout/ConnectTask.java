package app.layout;

import javax.microedition.io.Connector;
import javax.microedition.io.SocketConnection;

/**
 * Runnable that opens the socket connection to the address in isTempUser and starts the receiver
 * and sender threads on it, reporting success or failure to account.label.
 */
public final class ConnectTask
implements Runnable {
    private final String isTempUser;
    final DelayedInterrupter account;

    ConnectTask(DelayedInterrupter account, String isTempUser) {
        this.account = account;
        this.isTempUser = isTempUser;
    }

    @Override
    public final void run() {
        try {
            // The watchdog starts before Connector.open so that it is already running while the
            // open blocks.
            account.setWatchdogThread(account, new Thread(new ConnectWatchdog(this)));
            account.getWatchdogThread(account).start();
            account.connectStartTime = System.currentTimeMillis();
            account.connecting = true;
            account.ready = true;
            app.layout.SocketLink = (SocketConnection)Connector.open(this.isTempUser);
            app.layout.FrameCursor = app.layout.SocketLink.openDataOutputStream();
            app.layout.BinaryStreamBuffer = app.layout.SocketLink.openDataInputStream();
            // The receiver and sender are created only after both streams are set, so neither
            // starts without them.
            account.setReceiverThread(account, new Thread(account.getReceiver(account)));
            account.setSenderThread(account, new Thread(account.getSender(account)));
            account.getReceiverThread(account).start();
            account.getSenderThread(account).start();
            account.setLastActivity(account, System.currentTimeMillis());
            account.send(account, new StreamAcceptor((byte)-27));
            account.connecting = false;
            account.label.onConnected();
            return;
        }
        catch (Exception e) {
            account.closeConnection();
            // label is null-checked only on failure; on success onConnected is called without a
            // check.
            if (account.label == null) return;
            account.label.onConnectFailed();
            return;
        }
    }
}
