package app.throttle;

public final class QueueWorker implements Runnable
{
	private TaskQueue	account;	// Events to process
	private limiter		recipient;		// Who should process

	public QueueWorker(limiter recipient)
	{
		this.recipient = recipient;
		account = new TaskQueue();
	}

	// Completely clear the worker queue
	public final void clear()
	{
		account.removeAllElements();
	}
	
	// Adds an event to the worker queue
	public final void add(BinaryBuffer event)
	{
		account.addElement(event);
	}

	// The thread run() method
	public final void run()
	{
		try {
			while (recipient.ready) {
				// Events are sent only while the limiter reports the recipient ready; otherwise
				// they stay queued for a later pass.
				if (limiter.isReady(recipient)) {
					while (account.size() > 0) {
						// Events are taken from the front, so they go out in the order they were
						// added.
						BinaryBuffer binarybuffer = (BinaryBuffer) account.elementAt(0);
						account.removeElementAt(0);
						limiter.output(recipient, binarybuffer);
					}
				}
				// Polls every 10 ms; an interrupt ends the worker silently.
				Thread.sleep(10L);
			}
		} catch (InterruptedException interruptedexception) {
		}
	}
}
