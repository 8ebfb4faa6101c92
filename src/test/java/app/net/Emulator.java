package app.net;

/** Starts the MIDlet once per test JVM in MicroEmulator's headless runner, as a phone would. */
public class Emulator {

	public static synchronized void start() throws Exception {
		if (GameMidlet.canvas == null)
			org.microemu.app.Headless.main(new String[] { "--usesystemclassloader", "--quiet", GameMidlet.class.getName() });
	}

	/** Waits until the current screen is of the class, and returns it. */
	public static GameScreen waitFor(Class screen) throws InterruptedException {
		for (int i = 0; i < 100; i++) {
			if (screen.isInstance(MainCanvas.currentScreen))
				return MainCanvas.currentScreen;
			Thread.sleep(50);
		}
		throw new AssertionError("no " + screen.getName() + " but " + MainCanvas.currentScreen);
	}
}
