package app.pool;

import app.net.SessionWatchdog;

/** The connect watchdog of app.pool's session: interrupts the connect thread if it still connects after 20 s. */
public final class Reader extends SessionWatchdog {

	private final ConnectTask task;

	Reader(ConnectTask task) {
		this.task = task;
	}

	protected boolean isConnecting() {
		return task.account.connecting;
	}

	protected Thread connectThread() {
		return Session.getConnectThread(task.account);
	}
}
