package app.net;

/**
 * The connect watchdog of a session: 20 seconds after the connect task starts it, it interrupts the
 * connect thread if the session is still connecting. Each session's watchdog says where these are.
 */
public abstract class SessionWatchdog implements Runnable {

	protected abstract boolean isConnecting();

	protected abstract Thread connectThread();

	public void run() {
		try {
			Thread.sleep(20000);
		} catch (InterruptedException e) {
			// An interrupt only makes the check come early.
		}
		try {
			if (isConnecting())
				connectThread().interrupt();
		} catch (Exception e) {
			// The connection is gone already.
		}
	}
}
