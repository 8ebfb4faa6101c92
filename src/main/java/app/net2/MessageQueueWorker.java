package app.net2;

import app.search.TaggedStream;

public final class MessageQueueWorker implements Runnable {

	private Session sink;

	private SynchronizedVector account;

	public MessageQueueWorker(Session sink) {
		this.sink = sink;
		account = new SynchronizedVector();
	}

	public final void tick() {
		// Drops every queued packet that run has not yet delivered.
		account.removeAllElements();
	}

	public final void merge(TaggedStream packet) {
		account.addElement(packet);
	}

	// Polls every 10 ms and hands queued packets to the sink in arrival order.
	public final void run() {
		try {
			while (sink.connected) {
				if (Session.isActive(sink))
					while (account.size() > 0) {
						// Reads the head before removing it so packets leave in arrival order.
						TaggedStream packet;
						synchronized (account) {
							// tick() may empty the queue on another thread: the head is read and
							// removed under its lock
							if (account.size() == 0)
								break;
							packet = (TaggedStream) account.elementAt(0);
							account.removeElementAt(0);
						}
						Session.send(sink, packet);
					}

				Thread.sleep(10L);
			}
		} catch (InterruptedException e) {
		}
	}
}
