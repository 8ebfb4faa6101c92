package app.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.net.ServerSocket;

import org.junit.Test;

import app.net.Emulator;
import app.net.MainCanvas;
import app.net.PlayScreen;
import app.net.ServerConfig;
import app.net.Texts;
import server.GameServer;

/** The session's coding and framing, its watchdog, and its connections to the stand-in server. */
public class NetworkTest {

	private static TaggedStream message(int kind, int length) throws Exception {
		TaggedStream message = new TaggedStream((byte) kind);
		for (int i = 0; i < length; i++)
			message.output().writeByte(i);
		return message;
	}

	private static Session session(byte[] key, ByteArrayOutputStream sent) {
		Session session = new Session();
		session.out = new DataOutputStream(sent);
		if (key != null) {
			session.key = key;
			Session.setEncrypted(session, true);
		}
		return session;
	}

	@Test
	public void plainFramesAreCommandLengthAndBody() throws Exception {
		ByteArrayOutputStream sent = new ByteArrayOutputStream();
		Session session = session(null, sent);
		Session.send(session, message(-27, 0));
		Session.send(session, message(5, 3));
		byte[] bytes = sent.toByteArray();
		assertEquals("-27, empty, then 5 with three bytes", "[-27, 0, 0, 5, 0, 3, 0, 1, 2]",
				java.util.Arrays.toString(bytes));
		session.in = new DataInputStream(new ByteArrayInputStream(bytes));
		assertEquals(-27, MessageReader.read(session).kind);
		TaggedStream read = MessageReader.read(session);
		assertEquals(5, read.kind);
		assertEquals(2, read.input().readByte() + read.input().readByte() + read.input().readByte() - 1);
	}

	@Test
	public void codedTrafficIsXoredWithTheRollingKeyExceptTheLengthOfMinus31() throws Exception {
		byte[] key = { 7, 11, 13 };
		ByteArrayOutputStream sent = new ByteArrayOutputStream();
		Session session = session(key, sent);
		Session.send(session, message(5, 2));
		Session.send(session, message(-31, 1));
		byte[] bytes = sent.toByteArray();
		// 5 ^ 7, 0 ^ 11, 2 ^ 13, then the body 0 ^ 7 and 1 ^ 11; the key goes on rolling.
		assertEquals(5 ^ 7, bytes[0]);
		assertEquals(0 ^ 11, bytes[1]);
		assertEquals(2 ^ 13, bytes[2]);
		assertEquals(0 ^ 7, bytes[3]);
		assertEquals(1 ^ 11, bytes[4]);
		assertEquals((byte) (-31 ^ 13), bytes[5]);
		assertEquals("the length of -31 goes out plain", 0, bytes[6]);
		assertEquals(1, bytes[7]);
		assertEquals(0 ^ 7, bytes[8]);
		// The reader decodes with its own position in the key.
		Session reader = session(key, new ByteArrayOutputStream());
		reader.in = new DataInputStream(new ByteArrayInputStream(bytes));
		TaggedStream first = MessageReader.read(reader);
		assertEquals(5, first.kind);
		assertEquals(1, first.input().readShort());
		TaggedStream second = MessageReader.read(reader);
		assertEquals(-31, second.kind);
		assertEquals(0, second.input().readByte());
	}

	@Test
	public void messagesWaitInTheQueueUntilTheKeyIsThere() throws Exception {
		ByteArrayOutputStream sent = new ByteArrayOutputStream();
		Session session = session(null, sent);
		session.connected = true;
		Thread drainer = new Thread(Session.getDrainer(session));
		drainer.start();
		session.accept(message(1, 1));
		session.accept(message(2, 1));
		Thread.sleep(100);
		assertEquals(0, sent.size());
		session.key = new byte[] { 0 };
		Session.setEncrypted(session, true);
		Thread.sleep(100);
		session.connected = false;
		drainer.join(1000);
		assertEquals("both, in order", "[1, 0, 1, 0, 2, 0, 1, 0]", java.util.Arrays.toString(sent.toByteArray()));
	}

	@Test
	public void theWatchdogInterruptsAConnectThatTakesOver20Seconds() throws Exception {
		Session session = new Session();
		ConnectWorker connect = new ConnectWorker(session, "socket://nowhere:1");
		Thread hanging = new Thread() {
			public void run() {
				try {
					Thread.sleep(60000);
				} catch (InterruptedException e) {
				}
			}
		};
		java.lang.reflect.Field thread = Session.class.getDeclaredField("connectThread");
		thread.setAccessible(true);
		thread.set(session, hanging);
		hanging.start();
		session.connecting = true;
		long start = System.currentTimeMillis();
		new Watchdog(connect).run();
		hanging.join(1000);
		assertFalse(hanging.isAlive());
		assertTrue(System.currentTimeMillis() - start >= 20000);
	}

	@Test
	public void aRefusedConnectionReachesTheFailCallback() throws Exception {
		Emulator.start();
		ServerSocket closed = new ServerSocket(0);
		int port = closed.getLocalPort();
		closed.close();
		Session.getInstance().reset();
		MainCanvas.endDialog();
		ServerConfig.host = "127.0.0.1";
		ServerConfig.port = port;
		LoginService.connect();
		for (int i = 0; i < 100 && MainCanvas.currentDialog == null; i++)
			Thread.sleep(50);
		assertNotNull(MainCanvas.currentDialog);
		assertEquals(Texts.cannotConnect, MainCanvas.currentDialog.text);
		assertFalse(Session.getInstance().connected);
	}

	/** Logs in, then stops the stand-in and brings it back, so that the reconnect loop starts. */
	private static String logInAndDropTheServer() throws Exception {
		Emulator.start();
		MainCanvas.endDialog();
		ServerConfig.host = "127.0.0.1";
		ServerConfig.port = Emulator.server.port();
		f.ScreenPanel.prepareLogin();
		LoginService.getInstance().login("-1", "12345", "1.8.0");
		Emulator.waitFor(PlayScreen.class);
		String account = f.ScreenPanel.account;
		Emulator.server.close();
		Emulator.server = new GameServer(ServerConfig.port);
		new Thread(Emulator.server).start();
		for (int i = 0; i < 100 && !Session.workerStarted; i++)
			Thread.sleep(50);
		assertFalse(MessageHandler.state == MessageHandler.LOGGED_IN);
		assertTrue(Session.workerStarted);
		return account;
	}

	@Test
	public void theReconnectLoopLogsInAgainOnceTheServerIsBack() throws Exception {
		// The client sees the drop, and its reconnect loop connects to the last host and port and
		// logs in again.
		String account = logInAndDropTheServer();
		for (int i = 0; i < 300 && MessageHandler.state != MessageHandler.LOGGED_IN; i++)
			Thread.sleep(50);
		assertEquals(MessageHandler.LOGGED_IN, MessageHandler.state);
		assertEquals("the same account logs in again", account, f.ScreenPanel.account);
		assertTrue(Session.getInstance().connected);
	}

	@Test
	public void theReconnectLoopPausesInAWindowPastMidnight() throws Exception {
		int hour = java.util.Calendar.getInstance().get(java.util.Calendar.HOUR_OF_DAY);
		// From late one day to early the next, with this hour and the next one inside.
		scheduler.AutoHang.startHourValue = hour < 12 ? 23 : hour - 1;
		scheduler.AutoHang.endHourValue = hour < 12 ? hour + 2 : 1;
		scheduler.AutoHang.scheduled = true;
		try {
			logInAndDropTheServer();
			// Outside a window the loop logs in again after about 5 s.
			Thread.sleep(7000);
			assertFalse("no login inside the window", MessageHandler.state == MessageHandler.LOGGED_IN);
		} finally {
			scheduler.AutoHang.scheduled = false;
		}
		for (int i = 0; i < 700 && MessageHandler.state != MessageHandler.LOGGED_IN; i++)
			Thread.sleep(50);
		assertEquals("once the window is gone", MessageHandler.LOGGED_IN, MessageHandler.state);
	}
}
