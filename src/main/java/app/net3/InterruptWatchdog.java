package app.net3;

import app.net.SessionWatchdog;

/**
 * The connect watchdog of net3's session: 20 seconds after the connect task starts it, it
 * interrupts the connect thread if the session is still connecting.
 */
public final class InterruptWatchdog extends SessionWatchdog
{
	private final ConnectionTask task;
	
	InterruptWatchdog(ConnectionTask task)
	{
		this.task = task;
	}
	
	protected boolean isConnecting()
	{
		return task.account.connecting;
	}
	
	protected Thread connectThread()
	{
		return Session.getPrinter(task.account);
	}
}
