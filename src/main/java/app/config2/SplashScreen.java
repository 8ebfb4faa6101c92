/*
 * Counts update ticks, then loads language texts and opens the login screen if a language index is
 * stored, otherwise the language screen.
 */
package app.config2;

import app.net.GameScreen;
import app.net.MainCanvas;
import app.net.Settings;
import app.net.Static;
import app.net.Texts;

public final class SplashScreen extends GameScreen {

    public static int counter;

    @Override
    public final void update() {
		// Post-increment tests the old value, so calls seeing 0 to 5 only count and the seventh
		// proceeds.
		if ((counter++) > 5) {
			// A negative stored index means the language screen comes first.
			if (Settings.getInt("indLanguage") >= 0) {
				Texts.loadLanguage();
				MainCanvas.loginScreen().switchToMe();
			} else {
				Texts.loadLanguage();
				MainCanvas.languageScreen().switchToMe();
			}
		}
    }

    public static void reset() {}

    public static void resetCounter() {
		counter = 0;
    }

	static {
    Static.regClass(61);
    initClass();
	}

	public static void initClass() {
    Tracer.trace(15);
    reset();
	}

	public static void clears() {
    counter = 0;
	}
}
