/*
 * Queues packets handed in from other threads and, run on its own thread, feeds them to the sink
 * until the sink's isTempUser flag turns false; tick drops anything still queued.
 */
package app.net2;

public final class MessageQueueWorker implements Runnable {

	private Sink sink;

	private SynchronizedVector account;

	public MessageQueueWorker(Sink sink) {
		this.sink = sink;
		account = new SynchronizedVector();
	}

	public final void tick() {
		account.removeAllElements();
	}

	public final void merge(Packet packet) {
		account.addElement(packet);
	}

	// Polls every 10 ms and hands queued packets to the sink in arrival order.
	public final void run() {
		try {
			while (sink.isTempUser) {
				// While getReceiver is false, packets pile up here rather than being dropped.
				if (Sink.getReceiver(sink))
					while (account.size() > 0) {
						Packet packet = (Packet) account.elementAt(0);
						account.removeElementAt(0);
						Sink.onPacket(sink, packet);
					}

				Thread.sleep(10L);
			}
		} catch (InterruptedException e) {
		}
	}
}
