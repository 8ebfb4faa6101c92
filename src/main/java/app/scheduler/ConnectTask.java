package app.scheduler;

import javax.microedition.io.Connector;
import javax.microedition.io.SocketConnection;

/**
 * The connect task of NetworkSession: opens the socket connection, wires its streams, starts the
 * message reader and the send queue, then asks the server for the key (-27). Any failure tears the
 * session down and tells its listener that the connection could not be made.
 */
final class ConnectTask implements Runnable {
	private final NetworkSession session;
	private final String url;

	ConnectTask(final NetworkSession session, final String url) {
		this.session = session;
		this.url = url;
	}

	public final void run() {
		try {
			NetworkSession.setCloseThread(this.session, new Thread(new ConnectWatchdog(this.session)));
			NetworkSession.getCloseThread(this.session).start();
			// The flags hold from before the blocking open, so the watchdog sees the attempt.
			this.session.lastCheckTime = System.currentTimeMillis();
			this.session.connecting = true;
			this.session.connected = true;
			this.session.socket = (SocketConnection) Connector.open(this.url);
			this.session.password = this.session.socket.openDataOutputStream();
			this.session.count = this.session.socket.openDataInputStream();
			NetworkSession.setReadThread(this.session, new Thread(NetworkSession.getHandler(this.session)));
			NetworkSession.setWriteThread(this.session, new Thread(NetworkSession.getSender(this.session)));
			NetworkSession.getReadThread(this.session).start();
			NetworkSession.getWriteThread(this.session).start();
			NetworkSession.setLastActivityTime(this.session, System.currentTimeMillis());
			NetworkSession.writePacket(this.session, new Message((byte) -27));
			this.session.connecting = false;
			// flushAll: the listener's "connected"
			if (this.session.reader_handler != null) {
				this.session.reader_handler.flushAll();
			}
		} catch (Exception e) {
			this.session.begin();
			// begin: the listener's "could not connect"
			if (this.session.reader_handler != null) {
				this.session.reader_handler.begin();
			}
		}
	}
}
