package app.pool;

import app.net.SessionReconnector;

/** The reconnect task of app.pool's session: connects again to the last host and port until connected. */
public final class DisconnectTask extends SessionReconnector {

	private final getReceiver session;

	DisconnectTask(getReceiver session) {
		this.session = session;
	}

	protected boolean isConnected() {
		return session.connected;
	}

	protected void reconnect() {
		session.reset();
		session.connect(getReceiver.tag, getReceiver.retries);
	}

	protected void waitFor(long millis) {
		getReceiver.waitFor(millis);
	}

	protected void finished() {
		getReceiver.ready = false;
	}
}
