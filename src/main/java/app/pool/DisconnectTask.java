package app.pool;

import app.net.SessionReconnector;

/** The reconnect task of app.pool's session: connects again to the last host and port until connected. */
public final class DisconnectTask extends SessionReconnector {

	private final Session session;

	DisconnectTask(Session session) {
		this.session = session;
	}

	protected boolean isConnected() {
		return session.connected;
	}

	protected void reconnect() {
		session.reset();
		session.connect(Session.tag, Session.retries);
	}

	protected void waitFor(long millis) {
		Session.waitFor(millis);
	}

	protected void finished() {
		Session.ready = false;
	}
}
