package app.net5;

import java.io.DataInputStream;

import app.net.SessionReader;

/** The message reader of net5's session: each message goes to the session's handler. */
public final class MessageReader extends SessionReader {
	private final Session session;

	MessageReader(Session session) {
		this.session = session;
	}

	protected boolean isConnected() {
		return session.paused;
	}

	protected DataInputStream input() {
		return session.count;
	}

	protected boolean isCoded() {
		return Session.isReady(session);
	}

	protected byte decode(byte b) {
		return Session.decodeByte(session, b);
	}

	protected void deliver(byte[] body) {
		session.limit4 += 3 + body.length;
		Session.setDeadline(session, System.currentTimeMillis());
		if (session.messageHandler != null) {
			session.messageHandler.onBuffer(new BinaryBuffer(kind, body));
		}
	}

	protected void close() {
		session.disconnect();
	}
}
