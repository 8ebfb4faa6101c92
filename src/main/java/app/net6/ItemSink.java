/*
 * Collects outgoing PacketBuffers from any thread and, on its own thread, sends them oldest first
 * through Session.send.
 */
package app.net6;

final public class ItemSink implements Runnable {

	private EventQueue account;
	private Session isTempUser;

	public final void enqueue(PacketBuffer out) {

		account.addElement(out);
	}

	public ItemSink(Session packet) {

		isTempUser = packet;
		account = new EventQueue();
	}

	public final void clearQueue() {

		account.removeAllElements();
	}

	/**
	 * Every 10 ms, while the session's ready flag is set and Session.isEnabled allows it, drains
	 * the whole queue; buffers wait otherwise.
	 */
	public final void run() {

		try {

			// When ready turns false or the sleep is interrupted, run returns and unsent buffers
			// stay queued.
			while (isTempUser.ready) {

				if (Session.isEnabled(isTempUser)) {

					while (account.size() > 0) {
						
						PacketBuffer buffer;
						synchronized (account) {
							// clearQueue() may empty the queue on another thread: the head is read
							// and removed under its lock
							if (account.size() == 0)
								break;
							buffer = (PacketBuffer)
								account.elementAt(0);

							account.removeElementAt(0);
						}
						Session.send(isTempUser, buffer);
					}
				}

				Thread.sleep(10L);
			}

		} catch (InterruptedException sln) {}
	}
}
