package app.net5;

import java.io.DataInputStream;

import app.net.SessionReader;

/** The message reader of net5's session: each message goes to the session's handler. */
public final class MessageReader extends SessionReader {
	private final getReceiver session;

	MessageReader(getReceiver session) {
		this.session = session;
	}

	protected boolean isConnected() {
		return session.paused;
	}

	protected DataInputStream input() {
		return session.count;
	}

	protected boolean isCoded() {
		return getReceiver.isReady(session);
	}

	protected byte decode(byte b) {
		return getReceiver.decodeByte(session, b);
	}

	protected void deliver(byte[] body) {
		session.limit4 += 3 + body.length;
		getReceiver.setDeadline(session, System.currentTimeMillis());
		if (session.messageHandler != null) {
			session.messageHandler.onBuffer(new BinaryBuffer(kind, body));
		}
	}

	protected void close() {
		session.disconnect();
	}
}
