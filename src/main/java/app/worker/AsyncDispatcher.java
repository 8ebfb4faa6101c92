/*
 * Polls every 10 ms on its own thread and sends queued messages through the channel in the order
 * they were enqueued, but only while the channel is ready.
 */
package app.worker;

public final class AsyncDispatcher
		implements Runnable {

	private SyncVector queue;

	private Channel channel;

	public AsyncDispatcher(Channel channel) {
		this.channel = channel;
		queue = new SyncVector();
	}

	public final void clearQueue() {
		queue.removeAllElements();
	}

	public final void enqueue(Message message) {
		queue.addElement(message);
	}

	@Override
	public final void run() {
		try {
			do {
				if (!channel.enabled) {
					// Leaving the loop ends run, so disabling the channel stops this thread.
					break;
				}
				// Drain the queue only while the channel accepts messages
				if (Channel.isReady(channel)) {
					for (; queue.size() > 0;) {
						// Taking the head before removing it keeps first-in, first-out order.
						Message message = (Message) queue.elementAt(0);
						queue.removeElementAt(0);
						Channel.dispatch(channel, message);
					}
				}
				Thread.sleep(10L);
			} while (true);
		} catch (InterruptedException e) {
		}
	}
}
