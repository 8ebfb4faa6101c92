package e;

import javax.microedition.io.Connector;
import javax.microedition.io.SocketConnection;

import app.search.TaggedStream;

/**
 * Runnable that opens the session's socket connection and starts its worker threads; any
 * failure shuts the session down.
 */
public final class ConnectTask implements Runnable {
    private final String url;
    final Session session;

    ConnectTask(Session session, String url) {
        this.session = session;
        this.url = url;
    }

    @Override
    public final void run() {
        try {
            Session.setClose(session, new Thread(new ConnectWatchdog(this)));
            Session.getClose(session).start();
            session.startTime = System.currentTimeMillis();
            session.enabled = true;
            session.count2 = true;
            // The url is passed to Connector.open as the connection address,
            // and the result is cast to SocketConnection, so a non-socket address fails here and
            // lands in the catch.
            session.connection = (SocketConnection)Connector.open(this.url);
            session.out = session.connection.openDataOutputStream();
            session.in = session.connection.openDataInputStream();
            // Streams must be open before these threads start, since they read and write through
            // them.
            Session.setReader(session, new Thread(Session.getDispatcher(session)));
            Session.setMonitor(session, new Thread(Session.getSendQueue(session)));
            Session.getReader(session).start();
            Session.getMonitor(session).start();
            Session.setStart(session, System.currentTimeMillis());
            Session.writeTo(session, new TaggedStream((byte) -27));
            session.enabled = false;
            if (session.handler != null) {
                session.handler.onConnected();
            }
        }
        catch (Exception e) {
            // handler may still be null when an early step throws, hence the check before
            // stop().
            session.closeInternal();
            if (session.handler != null) {
                session.handler.onConnectFailed();
            }
        }
    }
}
