package app.net;

import javax.microedition.rms.RecordStore;

import server.GameServer;

/**
 * Starts the stand-in game server and the MIDlet, once per test JVM, in MicroEmulator's headless
 * runner, as a phone would; and plays the user's keys.
 */
public class Emulator {

	public static GameServer server;

	public static synchronized void start() throws Exception {
		if (GameMidlet.canvas != null)
			return;
		// A port below the range that outgoing connections take theirs from, so that the client's
		// reconnect attempts never hold the port that the stand-in comes back on.
		while (server == null)
			try {
				server = new GameServer(20000 + new java.util.Random().nextInt(10000));
			} catch (java.net.BindException e) {
			}
		new Thread(server).start();
		System.setProperty("game.port", String.valueOf(server.port()));
		org.microemu.app.Headless.main(new String[] { "--usesystemclassloader", "--quiet", GameMidlet.class.getName() });
	}

	/** Waits until the current screen is of the class, and returns it. */
	public static GameScreen waitFor(Class screen) throws InterruptedException {
		for (int i = 0; i < 200; i++) {
			if (screen.isInstance(MainCanvas.currentScreen))
				return MainCanvas.currentScreen;
			Thread.sleep(50);
		}
		throw new AssertionError("no " + screen.getName() + " but " + MainCanvas.currentScreen);
	}

	/** Presses the key and waits until the main loop has taken it. */
	public static void press(int key) throws InterruptedException {
		MainCanvas.keyPressed[key] = true;
		for (int i = 0; i < 100 && MainCanvas.keyPressed[key]; i++)
			Thread.sleep(20);
		Thread.sleep(120);
	}

	/** Taps the screen at the point and waits until the main loop has taken it. */
	public static void tap(int x, int y) throws InterruptedException {
		MainCanvas.pointerX = x;
		MainCanvas.pointerY = y;
		MainCanvas.isPointerClick = true;
		MainCanvas.isPointerJustReleased = true;
		for (int i = 0; i < 100 && MainCanvas.isPointerJustReleased; i++)
			Thread.sleep(20);
		Thread.sleep(120);
	}

	public static void forget(String key) {
		try {
			RecordStore.deleteRecordStore(key);
		} catch (Exception e) {
		}
	}
}
