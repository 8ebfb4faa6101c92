package app.scheduler;

import app.net.SessionReconnector;

/**
 * The reconnect task of NetworkSession, started by commit() when the connection drops: it connects
 * again to the last host and port until the session is connected.
 */
final class CloseTask extends SessionReconnector {
	private final NetworkSession session;

	CloseTask(final NetworkSession session) {
		this.session = session;
	}

	protected boolean isConnected() {
		return this.session.connected;
	}

	protected void reconnect() {
		this.session.begin();
		this.session.connect(NetworkSession.lastHost, NetworkSession.lastPort);
	}

	protected void waitFor(final long millis) {
		NetworkSession.waitFor(millis);
	}

	protected void finished() {
		NetworkSession.workerStarted = false;
	}
}
