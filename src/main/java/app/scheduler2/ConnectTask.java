package app.scheduler2;

import javax.microedition.io.Connector;
import javax.microedition.io.SocketConnection;

import app.search.TaggedStream;

/**
 * Runnable that connects one AutoHang account to the url given at construction.
 */
public final class ConnectTask
implements Runnable {
    final Session account;
    private final String isTempUser;

    ConnectTask(Session sender, String url) {
        this.account = sender;
        this.isTempUser = url;
    }

    // Opens the socket connection and starts the account's worker threads.
    @Override
    public final void run() {
        try {
            Session.setCloseThread(this.account, new Thread(new FinderTask(this)));
            Session.getCloseThread(this.account).start();
            // active and connected are set before Connector.open, so they are already true while
            // the connection attempt is in progress.
            this.account.timeout = System.currentTimeMillis();
            this.account.active = true;
            this.account.connected = true;
            this.account.socket = (SocketConnection)Connector.open(this.isTempUser);
            this.account.password = this.account.socket.openDataOutputStream();
            this.account.count = this.account.socket.openDataInputStream();
            Session.setReadThread(this.account, new Thread(Session.getReader(this.account)));
            Session.setWriteThread(this.account, new Thread(Session.getWriter(this.account)));
            Session.getReadThread(this.account).start();
            Session.getWriteThread(this.account).start();
            Session.setDeadline(this.account, System.currentTimeMillis());
            Session.encodeAll(this.account, new TaggedStream((byte) -27));
            // active is cleared only on the success path, after the first packet is written.
            this.account.active = false;
            if (this.account.handler != null) {
                this.account.handler.onConnected();
            }
        }
        catch (Exception e) {
            // A failure at any step, including Connector.open, stops the account; the handler is
            // closed only when it is non-null.
            this.account.shutdown();
            if (this.account.handler != null) {
                this.account.handler.onConnectFailed();
            }
        }
    }
}
