package app.net;

import javax.microedition.lcdui.Display;
import javax.microedition.midlet.MIDlet;

/** The MIDlet that the phone (MicroEmulator) starts: it creates the main canvas and its loop. */
public class GameMidlet extends MIDlet {

	public static GameMidlet instance;

	public static MainCanvas canvas;

	protected void startApp() {
		if (canvas == null) {
			instance = this;
			canvas = new MainCanvas();
			canvas.start();
		}
		Display.getDisplay(this).setCurrent(canvas);
	}

	protected void pauseApp() {
	}

	protected void destroyApp(boolean unconditional) {
		canvas.running = false;
	}

	public static void exit() {
		instance.destroyApp(true);
		instance.notifyDestroyed();
	}
}
