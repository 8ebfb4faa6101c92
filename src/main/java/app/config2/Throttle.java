package app.config2;

import app.net.Static;

public final class Throttle extends GameCanvas {

    public static int counter;

    @Override
    public final void update() {
		// The old value is compared, so the screen switch first runs on the seventh update after a
		// reset and on every update after that.
		if ((counter++) > 5) {
			// A negative setting selects the secondary screen.
			if (Settings.getInt("indLanguage") >= 0) {
				Screens.reset();
				Screens.primary.show();
			} else {
				Screens.reset();
				Screens.secondary.show();
			}
		}
    }

    public static void reset() {}

    public static void resetCounter() {
		counter = 0;
    }

	static {
    Static.regClass(61);
    cinitclone();
	}

	public static void cinitclone() {
    Tracer.trace(15);
    reset();
	}

	public static void clears() {
    counter = 0;
	}
}
