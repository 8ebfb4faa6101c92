package app.scheduler;

import java.io.DataInputStream;

import app.net.SessionReader;

/** The message reader of NetworkSession: each message goes to the session's listener. */
final class MessageHandler extends SessionReader {
	private final NetworkSession session;

	MessageHandler(final NetworkSession session) {
		this.session = session;
	}

	protected boolean isConnected() {
		return this.session.connected;
	}

	protected DataInputStream input() {
		return this.session.count;
	}

	protected boolean isCoded() {
		return NetworkSession.isReady(this.session);
	}

	protected byte decode(final byte b) {
		return NetworkSession.decodeByte(this.session, b);
	}

	protected void deliver(final byte[] body) {
		this.session.currentIndex += 3 + body.length;
		NetworkSession.setLastActivityTime(this.session, System.currentTimeMillis());
		if (this.session.reader_handler != null) {
			this.session.reader_handler.write(new Message(this.kind, body));
		}
	}

	protected void close() {
		this.session.flushAll();
	}
}
