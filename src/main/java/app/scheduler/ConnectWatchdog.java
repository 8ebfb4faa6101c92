package app.scheduler;

import app.net.SessionWatchdog;

/** The connect watchdog of NetworkSession: stops a connect that still hangs after 20 seconds. */
final class ConnectWatchdog extends SessionWatchdog {
	private final NetworkSession session;

	ConnectWatchdog(final NetworkSession session) {
		this.session = session;
	}

	protected boolean isConnecting() {
		return this.session.connecting;
	}

	protected Thread connectThread() {
		return NetworkSession.getConnectThread(this.session);
	}
}
