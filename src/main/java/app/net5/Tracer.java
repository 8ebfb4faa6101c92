package app.net5;

import app.net.SessionWatchdog;

/**
 * The connect watchdog of net5's session: 20 seconds after the connect task starts it, it
 * interrupts the connect thread if the session is still connecting.
 */
public final class Tracer extends SessionWatchdog {
	private final SocketClient task;

	Tracer(SocketClient task) {
		this.task = task;
	}

	protected boolean isConnecting() {
		return task.account.connected;
	}

	protected Thread connectThread() {
		return Session.getPrinter(task.account);
	}
}
