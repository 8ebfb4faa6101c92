/*
 * Opens a socket for a SocketLink on its own thread: starts a watchdog, opens the connection and
 * its streams, starts the reader and writer threads and sends a first message, then calls
 * handler.reset on success, or account.reset and handler.flush on any exception.
 */
package app.layout;

import javax.microedition.io.Connector;
import javax.microedition.io.SocketConnection;

/**
 * Runnable that opens the socket connection to the address in isTempUser and starts the receiver
 * and sender threads on it, reporting success or failure to account.handler.
 */
public final class ConnectTask
implements Runnable {
    private final String isTempUser;
    final SocketLink account;

    ConnectTask(SocketLink account, String isTempUser) {
        this.account = account;
        this.isTempUser = isTempUser;
    }

    @Override
    public final void run() {
        try {
            // Started before Connector.open, so the watchdog is already running while that call
            // blocks.
            SocketLink.setPingThread(account, new Thread(new ConnectWatchdog(this)));
            SocketLink.getPingThread(account).start();
            account.lastCheck = System.currentTimeMillis();
            account.connecting = true;
            account.connected = true;
            // isTempUser goes straight to Connector.open; a failed cast or I/O error jumps to the
            // catch block.
            account.socketConnection = (SocketConnection)Connector.open(this.isTempUser);
            account.password = account.socketConnection.openDataOutputStream();
            account.count = account.socketConnection.openDataInputStream();
            SocketLink.setReadThread(account, new Thread(SocketLink.getReader(account)));
            SocketLink.setWriteThread(account, new Thread(SocketLink.getWriter(account)));
            SocketLink.getReadThread(account).start();
            SocketLink.getWriteThread(account).start();
            SocketLink.setLastUpdateTime(account, System.currentTimeMillis());
            SocketLink.send(account, new BinaryStreamBuffer((byte)-27));
            // Cleared only after every step succeeded; this method never clears it on failure.
            account.connecting = false;
            if (account.handler != null) account.handler.reset();
            return;
        }
        catch (Exception e) {
            // Also reached by exceptions thrown after the reader and writer threads have started.
            account.reset();
            // handler may be unset, on failure as on success.
            if (account.handler == null) return;
            account.handler.flush();
            return;
        }
    }
}
