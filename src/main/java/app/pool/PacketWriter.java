package app.pool;

import java.io.DataInputStream;

import app.net.SessionReader;

/** The message reader of app.pool's session: each message goes to the session's handler. */
public final class PacketWriter extends SessionReader {

	private final Session session;

	PacketWriter(Session session) {
		this.session = session;
	}

	protected boolean isConnected() {
		return session.connected;
	}

	protected DataInputStream input() {
		return session.input;
	}

	protected boolean isCoded() {
		return Session.isEncrypted(session);
	}

	protected byte decode(byte b) {
		return Session.decode(session, b);
	}

	protected void deliver(byte[] body) {
		session.bytesReceived += 3 + body.length;
		Session.setDeadline(session, System.currentTimeMillis());
		if (session.handler != null) {
			session.handler.process(new DataStreamBuffer(kind, body));
		}
	}

	protected void close() {
		session.shutdown();
	}
}
