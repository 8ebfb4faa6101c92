/*
 * Keeps a queue of outgoing PacketBuffers and drains it on its own thread. enqueue adds to the
 * end, and run takes from the front, so buffers go to Packet.send in FIFO order, but only while
 * Packet.isReady holds. The loop polls every 10 ms until the packet's running flag turns false.
 */
package app.net6;

final public class Dispatcher implements Runnable {

	private EventQueue account;
	private Packet isTempUser;

	public final void enqueue(PacketBuffer out) {

		account.addElement(out);
	}

	public Dispatcher(Packet packet) {

		isTempUser = packet;
		account = new EventQueue();
	}

	public final void clear() {

		account.removeAllElements();
	}

	public final void run() {

		try {

			while (isTempUser.running) {

				if (Packet.isReady(isTempUser)) {

					while (account.size() > 0) {
						
						PacketBuffer buffer = (PacketBuffer)
							account.elementAt(0);

						// The buffer leaves the queue before sending, so it is not picked up again
						// on the next pass.
						account.removeElementAt(0);
						Packet.send(isTempUser, buffer);
					}
				}

				Thread.sleep(10L);
			}

		} catch (InterruptedException sln) {}
	}
}
