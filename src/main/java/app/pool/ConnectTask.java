package app.pool;

import javax.microedition.io.Connector;
import javax.microedition.io.SocketConnection;

public final class ConnectTask implements Runnable {
	private final String isTempUser;

	final Session account;

	ConnectTask(Session S, String ip) {
		account = S;
		isTempUser = ip;
	}

	@Override
	public final void run() {
		try {
			Session.setTimeoutThread(account,
					new Thread(new Reader(this)));
			Session.getTimeoutThread(account).start();
			account.timestamp = System.currentTimeMillis();
			account.connecting = true;
			account.connected = true;
			// isTempUser holds the address passed to Connector.open; a non-socket connection fails
			// the cast and lands in the catch below.
			account.connection = (SocketConnection) Connector.open(isTempUser);
			account.output = account.connection.openDataOutputStream();
			account.input = account.connection.openDataInputStream();

			// hand the worker threads to the account, then start them
			Session.setReaderThread(account,
					new Thread(Session.getWriter(account)));
			Session.setWriterThread(account,
					new Thread(Session.getReader(account)));
			// Started only after output and input are assigned, so both threads see open streams.
			Session.getReaderThread(account).start();
			Session.getWriterThread(account).start();

			Session.setDeadline(account,
					System.currentTimeMillis());

			Session.write(account,
					new DataStreamBuffer((byte) -27));

			// Cleared, and the handler started, only once the first packet has been handed to send.
			account.connecting = false;
			if (account.handler != null) {
				account.handler.start();
			}
		} catch (Exception e) {
			account.reset();
			if (account.handler != null) {
				account.handler.cancel();
			}
		}
	}
}
