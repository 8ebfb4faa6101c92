package app.search;

import javax.microedition.io.SocketConnection;

import javax.microedition.io.Connector;

/**
 * Runnable that opens the session's socket connection, wires its streams and worker
 * threads, then sends an initial packet; any failure tears everything down.
 */
public final class ConnectWorker
implements Runnable {
    private final String url;
    final Session session;

    ConnectWorker(Session session, String url) {
        this.session = session;
        this.url = url;
    }

    @Override
    public final void run() {
        try {
            Session.setTimerThread(this.session, new Thread(new Watchdog(this)));
            Session.getTimerThread(this.session).start();
            // The start time and flags are set before the blocking open, so they already hold
            // while the connection is still being established.
            this.session.timestamp = System.currentTimeMillis();
            this.session.connecting = true;
            this.session.connected = true;
            // The url passed to the constructor is opened as-is and cast; a
            // non-socket connection throws and takes the failure path.
            this.session.connection = (SocketConnection)Connector.open(this.url);
            this.session.out = this.session.connection.openDataOutputStream();
            this.session.in = this.session.connection.openDataInputStream();
            Session.setReceiveThread(this.session, new Thread(Session.getReader(this.session)));
            Session.setSendThread(this.session, new Thread(Session.getDrainer(this.session)));
            Session.getReceiveThread(this.session).start();
            Session.getSendThread(this.session).start();
            Session.setLastReceiveTime(this.session, System.currentTimeMillis());
            Session.send(this.session, new TaggedStream((byte) -27));
            this.session.connecting = false;
            this.session.listener.onConnected();
        }
        catch (Exception exception) {
            // Shuts the session down on any exception, including a partially opened connection.
            // The listener may be null here and is checked before being told.
            this.session.reset();
            if (this.session.listener != null) {
                this.session.listener.onConnectFailed();
            }
        }
    }
}
