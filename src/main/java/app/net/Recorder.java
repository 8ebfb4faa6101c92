package app.net;

/** Ends a menu pick (ClampedRunner): what the pick changed is painted at once. */
public class Recorder {

	private static final Recorder instance = new Recorder();

	public static Recorder getInstance() {
		return instance;
	}

	public void stop() {
		Screen.redraw();
	}
}
