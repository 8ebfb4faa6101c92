/*
 * Opens a socket connection on its own thread, stores its streams in a shared session object,
 * starts the session's worker threads and sends one command; any exception closes the session and
 * aborts its receiver.
 */
package d;

import javax.microedition.io.Connector;
import javax.microedition.io.SocketConnection;

public final class ConnectionRunner implements Runnable {
	final getReceiver account;

	private final String isTempUser;

	ConnectionRunner(getReceiver session, String address) {
		account = session;
		isTempUser = address;
	}

	@Override
	public final void run() {
		try {
			app.config2.AutoHunt(account, new Thread(new Tracer(this)));
			// The thread registered just above is started before the socket exists.
			getReceiver.getInitThread(account).start();
			account.startedAt = System.currentTimeMillis();
			account.ready = true;
			account.running = true;
			account.socket = (SocketConnection) Connector.open(isTempUser);
			account.input = account.socket.openDataOutputStream();
			account.output = account.socket.openDataInputStream();
			app.config2.AbstractSearch(account, new Thread(app.config2.SerialBuffer(account)));
			app.config2.Callback(account, new Thread(getReceiver.createTask(account)));
			getReceiver.getTaskThread(account).start();
			// Both threads start only after the socket streams are assigned.
			getReceiver.getLoopThread(account).start();
			getReceiver.setTimestamp(account, System.currentTimeMillis());
			getReceiver.sendCommand(account, new Command((byte) -27));
			// Once the command is sent, the session is marked not ready and its receiver closed.
			account.ready = false;
			account.receiver.close();
		} catch (Exception e) {
			account.close();
			// The receiver may be null when failure comes early.
			if (account.receiver != null) {
				account.receiver.abort();
			}
		}
	}
}
