package app.net5;

import javax.microedition.io.Connector;
import javax.microedition.io.SocketConnection;

/**
 * Runnable that opens the socket connection for a session and starts its worker threads; any
 * exception during setup closes the session and aborts its receiver.
 */
public final class SocketClient implements Runnable {
	final Session account;

	private final String isTempUser;

	SocketClient(Session session, String address) {
		account = session;
		isTempUser = address;
	}

	@Override
	public final void run() {
		try {
			Session.setCloseThread(account, new Thread(new Tracer(this)));
			Session.getCloseThread(account).start();
			account.currentIndex = System.currentTimeMillis();
			account.connected = true;
			account.paused = true;
			account.socket = (SocketConnection) Connector.open(isTempUser);
			// The output stream is stored in password and the input stream in count; code reading
			// these fields must follow this assignment, not the names.
			account.password = account.socket.openDataOutputStream();
			account.count = account.socket.openDataInputStream();
			Session.setItemShuriken(account, new Thread(Session.getReader(account)));
			Session.setSlotSentinel(account, new Thread(Session.getSendQueue(account)));
			Session.getItemShuriken(account).start();
			Session.getSlotSentinel(account).start();
			Session.setDeadline(account, System.currentTimeMillis());
			Session.writeByteOf(account, new BinaryBuffer((byte) -27));
			// connected is true only from setup until the command is sent.
			account.connected = false;
			if (account.messageHandler != null) {
				account.messageHandler.onStart();
			}
		} catch (Exception e) {
			account.closeAll();
			// messageHandler may be null if setup failed early, so onFinish is guarded.
			if (account.messageHandler != null) {
				account.messageHandler.onFinish();
			}
		}
	}
}
