package app.net5;

import app.net.SessionReconnector;

/**
 * The reconnect task of net5's session: until the session is connected again, it closes what is
 * left and connects again to the last host and port, then clears the session's worker flag.
 */
public final class ScheduledJobRunner extends SessionReconnector {
	private final Session session;

	ScheduledJobRunner(Session session) {
		this.session = session;
	}

	protected boolean isConnected() {
		return session.paused;
	}

	protected void reconnect() {
		session.closeAll();
		session.connect(Session.bubbleTextY, Session.retryCount);
	}

	protected void waitFor(long millis) {
		Session.sleepMillis(millis);
	}

	protected void finished() {
		Session.active2 = false;
	}
}
