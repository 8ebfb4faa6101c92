package v;

import javax.microedition.io.Connector;
import javax.microedition.io.SocketConnection;

import app.search.TaggedStream;

public final class ConnectTask implements Runnable{
    private final String url;
    final Session session;
    ConnectTask(Session session, String url) {
        this.session = session;
        this.url = url;
    }
    @Override
    public final void run() {
        try {
            // The watchdog is created and started before the blocking open, so it is already
            // running while Connector.open may hang.
            Session.setTimerThread(session, new Thread(new ConnectWatchdog(this)));
            Session.getTimerThread(session).start();
            session.lastReceiveTime = System.currentTimeMillis();
            session.connecting = true;
            session.connected = true;
            session.connection = (SocketConnection) Connector.open(url);
            session.out = session.connection.openDataOutputStream();
            session.in = session.connection.openDataInputStream();
            Session.setReadThread(session, new Thread(Session.getReader(session)));
            Session.setWriteThread(session, new Thread(Session.getWriter(session)));
            Session.getReadThread(session).start();
            Session.getWriteThread(session).start();
            Session.setLastPingTime(session, System.currentTimeMillis());
            Session.writePacket(session, new TaggedStream((byte) -27));
            // Cleared only after reader and writer are started, so connecting stays true
            // throughout setup.
            session.connecting = false;
            if (session.handler != null) {
                session.handler.onConnected();
            }
        } catch (Exception e) {
            // Any failure in the sequence, including a failed open or stream setup, closes the
            // session before the handler hears of it.
            session.close();
            // The handler may be null here, as in the try block.
            if (session.handler != null) {
                session.handler.onConnectFailed();
            }
        }
    }
}
