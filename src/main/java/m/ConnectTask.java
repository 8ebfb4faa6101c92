/*
 * Opens a socket connection on its own thread and wires it into the shared account: it starts
 * helper threads, sets the account's flags and streams, starts writer and reader threads, then
 * sends one packet and closes the account's ready object, or shuts the account down on any
 * exception.
 */
package m;

import javax.microedition.io.Connector;
import javax.microedition.io.SocketConnection;

public final class ConnectTask implements Runnable {
	/**
	 * Connection string handed to Connector.open, so it must be in the form Connector accepts.
	 */
	private final String isTempUser;

	final DelayedInterrupter account;

	ConnectTask(DelayedInterrupter S, String ip) {
		account = S;
		isTempUser = ip;
	}

	@Override
	public final void run() {
		try {
			DelayedInterrupter.launch(account,
					new Thread(new Reader(this)));
			DelayedInterrupter.prepare(account).start();
			account.startTime = System.currentTimeMillis();
			account.running = true;
			account.connected = true;
			account.connection = (SocketConnection) Connector.open(isTempUser);
			account.out = account.connection.openDataOutputStream();
			account.in = account.connection.openDataInputStream();

			// hand the worker threads to the account, then start them
			DelayedInterrupter.attach(account,
					new Thread(DelayedInterrupter.wrapWriter(account)));
			DelayedInterrupter.attachReader(account,
					new Thread(DelayedInterrupter.wrapReader(account)));
			// The threads are attached before being fetched back and started, so the getters
			// return these new threads.
			DelayedInterrupter.writerThread(account).start();
			DelayedInterrupter.readerThread(account).start();

			DelayedInterrupter.mark(account,
					System.currentTimeMillis());

			DelayedInterrupter.send(account,
					new PacketBuffer((byte) -27));

			// running is cleared only after the first packet is handed to send.
			account.running = false;
			account.ready.close();
		} catch (Exception e) {
			// Any failure, including the socket cast, ends here; ready is checked for null before
			// fail is called.
			account.shutdown();
			if (account.ready != null) {
				account.ready.fail();
			}
		}
	}
}
