package app.queue;

import javax.microedition.io.Connector;
import javax.microedition.io.SocketConnection;

import app.search.TaggedStream;

/**
 * The connect task of Notifier: opens the socket connection, wires its streams, starts the message
 * reader and the send queue, then asks the server for the key (-27). Any failure tears the session
 * down and tells its listener that the connection could not be made.
 */
final class ConnectTask implements Runnable {
    private final Notifier session;
    private final String url;

    ConnectTask(final Notifier session, final String url) {
        this.session = session;
        this.url = url;
    }

    public final void run() {
        try {
            Notifier.setPollThread(this.session, new Thread(new ConnectWatchdog(this.session)));
            Notifier.getPollThread(this.session).start();
            // The flags hold from before the blocking open, so the watchdog sees the attempt.
            this.session.deadlineMillis = System.currentTimeMillis();
            this.session.buffer = true;
            this.session.host = true;
            this.session.enabled = (SocketConnection) Connector.open(this.url);
            this.session.count = this.session.enabled.openDataOutputStream();
            this.session.password = this.session.enabled.openDataInputStream();
            Notifier.setCloseThread(this.session, new Thread(Notifier.getReader(this.session)));
            Notifier.setReadyThread(this.session, new Thread(Notifier.getWriter(this.session)));
            Notifier.getCloseThread(this.session).start();
            Notifier.getReadyThread(this.session).start();
            Notifier.setDeadline(this.session, System.currentTimeMillis());
            Notifier.sendPacket(this.session, new TaggedStream((byte) -27));
            this.session.buffer = false;
            if (this.session.label != null) {
                this.session.label.onConnected();
            }
        } catch (Exception e) {
            this.session.resetState();
            if (this.session.label != null) {
                this.session.label.onConnectFailed();
            }
        }
    }
}
