package app.net5;

import app.net.SessionReconnector;

/**
 * The reconnect task of net5's session: until the session is connected again, it closes what is
 * left and connects again to the last host and port, then clears the session's worker flag.
 */
public final class ScheduledJobRunner extends SessionReconnector {
	private final getReceiver session;

	ScheduledJobRunner(getReceiver session) {
		this.session = session;
	}

	protected boolean isConnected() {
		return session.paused;
	}

	protected void reconnect() {
		session.closeAll();
		session.connect(getReceiver.bubbleTextY, getReceiver.retryCount);
	}

	protected void waitFor(long millis) {
		getReceiver.sleepMillis(millis);
	}

	protected void finished() {
		getReceiver.active2 = false;
	}
}
