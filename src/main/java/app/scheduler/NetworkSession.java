/*
 * Keeps one socket session and its worker threads. connect builds a socket URL and hands it to a
 * ConnectTask thread. Outgoing messages go through consume into the MessageSender queue, and write
 * puts each on the stream as an id byte, a two-byte length and the payload. Once ready is set,
 * those bytes are XORed with the key held in buffer, with separate read and write positions that
 * wrap at the key length. The static accessors give the worker tasks access to private threads and
 * state, and the shared lock lets waitFor sleep until commit or notifyLock wakes it.
 */
package app.scheduler;

import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.io.SocketConnection;

import app.net.MainCanvas;
import app.net.ServerConfig;
import app.net.Static;

public final class NetworkSession implements CodecConsumer {
	public static NetworkSession account;
	/**
	 * Output stream that write sends frames to; begin closes it and sets it to null.
	 */
	public DataOutputStream password;
	public DataInputStream count;
	public PacketListener reader_handler;
	public SocketConnection socket;
	public boolean connected;
	public boolean connecting;
	private MessageSender sender = new MessageSender(this);
	private MessageHandler handler = new MessageHandler(this);
	private Thread connectThread;
	private Thread readThread;
	private Thread writeThread;
	private Thread closeThread;
	/**
	 * Running total that write adds to for each frame: 5 plus the payload length.
	 */
	public int offset;
	public int currentIndex;
	public long lastCheckTime;
	private boolean ready;
	/**
	 * Session key used by encodeByte and decodeByte; it must be non-null before ready is set, or
	 * the XOR steps fail.
	 */
	public byte[] buffer = null;
	private byte readKeyIndex;
	private byte writeKeyIndex;
	private long lastActivityTime;
	public String label = "";
	public static String lastHost;
	public static int lastPort;
	public static byte lastServerIndex;
	public static boolean workerStarted;
	private static Object lock;

	static {
		// Runs initAccount at class load, so account and lock exist before any other static call.
		Static.regClass(1);
		initClass();
	}

	public NetworkSession() {
	}

	public static void initAccount() {
		NetworkSession.account = new NetworkSession();
		NetworkSession.lock = new Object();
	}

	public static NetworkSession getAccount() {
		return NetworkSession.account;
	}

	public final void connect(final String b, final int a) {
		String url = "socket://" + b + ":" + a;
		if (MainCanvas.useTransportSuffix) {
			if (!MainCanvas.useMobileData) {
				url += ";interface=wifi";
			} else {
				url += ";deviceside=true";
			}
		}

		System.out.println("connect to " + url + " : " + ServerConfig.serverId);
		if (!this.connected && !this.connecting) {
			this.ready = false;
			this.socket = null;
			this.connectThread = new Thread(new ConnectTask(this, url));
			this.connectThread.start();
			NetworkSession.lastHost = b;
			NetworkSession.lastPort = a;
			NetworkSession.lastServerIndex = (byte) ServerConfig.serverId;
		}
	}

	@Override
	public final void consume(Message a) {
		this.sender.enqueue(a);
	}

	/**
	 * Synchronized so frames from different threads never interleave on the stream. The key
	 * position advances once for each encoded byte, so the receiver must decode bytes in the same
	 * order.
	 */
	private synchronized void write(final Message message) {
		final byte[] buffer = message.toByteArray();
		try {
			if (this.ready)
				this.password.writeByte(this.encodeByte(message.account));
			else
				this.password.writeByte(message.account);

			if (buffer == null) {
				// A message with no payload gets a zero length, written without encoding.
				this.password.writeShort(0);
				this.offset += 5;
			} else {
				int a = buffer.length;
				// For message id -31 the length goes out in plain form even when ready, though the
				// id and payload are still encoded.
				if (message.account != -31 && this.ready) {
					// The length is encoded one byte at a time, high byte first, so each byte uses
					// its own key position.
					final byte i = this.encodeByte((byte) (a >> 8));
					this.password.writeByte(i);
					final byte i2 = this.encodeByte((byte) a);
					this.password.writeByte(i2);
				} else {
					this.password.writeShort(a);
				}

				if (this.ready) {
					// Encodes the payload in place, so the array from toByteArray is changed.
					for (int i = 0; i < buffer.length; ++i) {
						buffer[i] = this.encodeByte(buffer[i]);
					}
				}

				this.password.write(buffer);
				this.offset += 5 + buffer.length;
			}

			this.password.flush();
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	// XORs one outgoing byte with the next byte of the session key
	private byte encodeByte(byte a) {
		final byte[] buffer = this.buffer;
		final byte keyIndex = this.writeKeyIndex;
		this.writeKeyIndex = (byte) (keyIndex + 1);
		final byte result = (byte) ((buffer[keyIndex] & 0xFF) ^ (a & 0xFF));
		// With a 4-byte key and position 3, key[3] is used, the position becomes 4 and then wraps
		// to 0.
		if (this.writeKeyIndex >= this.buffer.length) {
			this.writeKeyIndex %= this.buffer.length;
		}

		return result;
	}

	public final void flushAll() {
		app.search.MessageHandler controller = app.search.MessageHandler.instance;
		app.search.MessageHandler.release();
		this.begin();
	}

	public final void begin() {
		// reset the session state, then close the socket, the streams and the worker threads
		this.ready = false;
		this.connected = false;
		this.connecting = false;
		this.buffer = null;
		this.readKeyIndex = 0;
		this.writeKeyIndex = 0;
		this.sender.clear();
		try {
			if (this.socket != null) {
				this.socket.close();
				this.socket = null;
			}

			if (this.password != null) {
				this.password.close();
				this.password = null;
			}

			if (this.count != null) {
				this.count.close();
				this.count = null;
			}

			if (this.readThread != null) {
				if (this.readThread.isAlive()) {
					this.readThread.interrupt();
				}

				this.readThread = null;
			}

			if (this.connectThread != null) {
				if (this.connectThread.isAlive()) {
					this.connectThread.interrupt();
				}

				this.connectThread = null;
			}

			if (this.writeThread != null) {
				if (this.writeThread.isAlive()) {
					this.writeThread.interrupt();
				}

				this.writeThread = null;
			}

			if (this.closeThread != null) {
				if (this.closeThread.isAlive()) {
					this.closeThread.interrupt();
				}

				this.closeThread = null;
			}

			System.gc();
		} catch (Exception ex3) {
			ex3.printStackTrace();
		}

	}

	/**
	 * The waiting screen is shown on every screen except the login screen. Only the first call
	 * starts the CloseTask worker; later calls wake it through the lock.
	 */
	public final void commit() {
		if (MainCanvas.currentScreen != MainCanvas.loginScreen) {
			app.search.MessageHandler.showWaiting();
		}

		if (NetworkSession.workerStarted) {
			notifyLock();
		} else {
			NetworkSession.workerStarted = true;
			new Thread(new CloseTask(this)).start();
		}
	}

	/**
	 * lock must be non-null, so initAccount must have run since the last resetAccount or clears.
	 */
	public static void notifyLock() {
		synchronized (NetworkSession.lock) {
			NetworkSession.lock.notifyAll();
		}
	}

	static Thread getConnectThread(final NetworkSession session) {
		return session.connectThread;
	}

	static void setReadThread(final NetworkSession session, final Thread thread) {
		session.readThread = thread;
	}

	static Thread getReadThread(final NetworkSession session) {
		return session.readThread;
	}

	static MessageSender getSender(final NetworkSession session) {
		return session.sender;
	}

	static void setWriteThread(final NetworkSession session, final Thread thread) {
		session.writeThread = thread;
	}

	static MessageHandler getHandler(final NetworkSession session) {
		return session.handler;
	}

	static void setCloseThread(final NetworkSession session, final Thread thread) {
		session.closeThread = thread;
	}

	static Thread getWriteThread(final NetworkSession session) {
		return session.writeThread;
	}

	static Thread getCloseThread(final NetworkSession session) {
		return session.closeThread;
	}

	static void setLastActivityTime(final NetworkSession session, final long time) {
		session.lastActivityTime = time;
	}

	static void writePacket(final NetworkSession session, final Message message) {
		session.write(message);
	}

	static boolean isReady(final NetworkSession session) {
		return session.ready;
	}

	// XORs one incoming byte with the next byte of the session key
	static byte decodeByte(final NetworkSession session, final byte b) {
		final byte[] key = session.buffer;
		final byte keyIndex = session.readKeyIndex;
		session.readKeyIndex = (byte) (keyIndex + 1);
		// Must mirror the sender's encodeByte, starting at position 0 after begin.
		final byte result = (byte) ((key[keyIndex] & 0xFF) ^ (b & 0xFF));
		if (session.readKeyIndex >= session.buffer.length) {
			session.readKeyIndex %= session.buffer.length;
		}

		return result;
	}

	static long getLastActivityTime(final NetworkSession session) {
		return session.lastActivityTime;
	}

	static void setReady(final NetworkSession session, final boolean ready) {
		session.ready = true;
	}

	/**
	 * Returns after the timeout, after a notifyLock call, or on any exception, because exceptions
	 * are swallowed here.
	 */
	static void waitFor(final long timeout) {
		long time = timeout;
		synchronized (NetworkSession.lock) {
			try {
				NetworkSession.lock.wait(time);
			} catch (Exception e) {
			}
		}
	}

	/**
	 * Drops the session and its static state, including lock, so notifyLock and waitFor need a new
	 * initAccount first.
	 */
	public static void resetAccount() {
		NetworkSession.account = null;
		NetworkSession.lastHost = null;
		NetworkSession.lastPort = 0;
		NetworkSession.lastServerIndex = 0;
		NetworkSession.workerStarted = false;
		NetworkSession.lock = null;
	}

	public static void initClass() {
		Tracer.trace(29);
		NetworkSession.initAccount();
	}

	/**
	 * Same reset as resetAccount.
	 */
	public static void clears() {
		NetworkSession.account = null;
		NetworkSession.lastHost = null;
		NetworkSession.lastPort = 0;
		NetworkSession.lastServerIndex = 0;
		NetworkSession.workerStarted = false;
		NetworkSession.lock = null;
	}
}
