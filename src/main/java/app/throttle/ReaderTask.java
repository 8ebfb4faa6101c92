package app.throttle;

import app.search.TaggedStream;

public final class ReaderTask implements Runnable
{
	private TaskQueue	account;	// Events to process
	private SocketSession	recipient;		// Who should process

	public ReaderTask(SocketSession recipient)
	{
		this.recipient = recipient;
		account = new TaskQueue();
	}

	// Completely clear the worker queue
	public final void closeStreams()
	{
		account.removeAllElements();
	}
	
	// Adds an event to the worker queue
	public final void enqueue(TaggedStream event)
	{
		account.addElement(event);
	}

	// The thread run() method
	public final void run()
	{
		try {
			while (recipient.buffer) {
				// Events are sent only while the session reports the recipient ready; otherwise
				// they stay queued for a later pass.
				if (SocketSession.isReady(recipient)) {
					while (account.size() > 0) {
						// Events are taken from the front, so they go out in the order they were
						// added.
						TaggedStream binarybuffer;
						synchronized (account) {
							// closeStreams() may empty the queue on another thread: the head is
							// read and removed under its lock
							if (account.size() == 0)
								break;
							binarybuffer = (TaggedStream) account.elementAt(0);
							account.removeElementAt(0);
						}
						SocketSession.writePacket(recipient, binarybuffer);
					}
				}
				// Polls every 10 ms; an interrupt ends the worker silently.
				Thread.sleep(10L);
			}
		} catch (InterruptedException interruptedexception) {
		}
	}
}
