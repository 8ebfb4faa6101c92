package app.worker;

/**
 * Worker loop that forwards queued messages to the channel in arrival order until the channel is
 * disabled or the thread is interrupted.
 */
public final class MessageQueue
		implements Runnable {

	private SyncVector queue;

	private Session channel;

	public MessageQueue(Session channel) {
		this.channel = channel;
		queue = new SyncVector();
	}

	public final void clear() {
		queue.removeAllElements();
	}

	public final void push(Message message) {
		queue.addElement(message);
	}

	@Override
	public final void run() {
		try {
			do {
				if (!channel.enabled) {
					break;
				}
				// Drain the queue only while the channel accepts messages
				if (Session.isReady(channel)) {
					// Reads and removes the head each pass, so messages leave first-in first-out.
					for (; queue.size() > 0;) {
						Message message;
						synchronized (queue) {
							// clear() may empty the queue on another thread: the head is read and
							// removed under its lock
							if (queue.size() == 0) {
								break;
							}
							message = (Message) queue.elementAt(0);
							queue.removeElementAt(0);
						}
						Session.sendMessage(channel, message);
					}
				}
				// Polls every 10 ms; an interrupt here ends run quietly.
				Thread.sleep(10L);
			} while (true);
		} catch (InterruptedException e) {
		}
	}
}
