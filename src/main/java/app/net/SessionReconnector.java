package app.net;

/**
 * The reconnect task of a session, started when the connection drops: until the session is
 * connected again, it closes what is left, connects again to the last host and port and waits on
 * the session's lock (which a later drop wakes). Then it clears the session's flag, so that the
 * next drop starts it again. Each session's task says where these are.
 */
public abstract class SessionReconnector implements Runnable {

	protected abstract boolean isConnected();

	/** Closes what is left of the connection and connects again to the last host and port. */
	protected abstract void reconnect();

	/** Waits on the session's lock. */
	protected abstract void waitFor(long millis);

	/** Clears the session's flag that this task runs. */
	protected abstract void finished();

	public void run() {
		while (!isConnected()) {
			reconnect();
			waitFor(10000);
		}
		finished();
	}
}
