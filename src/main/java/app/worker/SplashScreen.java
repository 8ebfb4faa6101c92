/*
 * Drives a splash screen whose update calls bump a shared static counter and then load the
 * language texts and switch to the login screen when a language index is stored, otherwise to the
 * language screen; resetCount and clears zero the counter.
 */
package app.worker;

import app.config2.Tracer;
import app.net.GameScreen;
import app.net.MainCanvas;
import app.net.Settings;
import app.net.Static;
import app.net.Texts;

public final class SplashScreen
		extends GameScreen {

	public static int retryCount;

	@Override
	public final void update() {
		// After more than five calls, move on to the next screen
		if (retryCount++ > 5) {
			// The test above compares the count before incrementing, so from zero the switch first
			// happens on the seventh update and repeats on every later one until the count is
			// reset.
			if (Settings.getInt("indLanguage") >= 0) {
				Texts.loadLanguage();
				MainCanvas.loginScreen().switchToMe();
			} else {
				Texts.loadLanguage();
				MainCanvas.languageScreen().switchToMe();
			}
		}
	}

	public static void initStatics() {
	}

	public static void resetCount() {
		retryCount = 0;
	}

	static {
		Static.regClass(61);
		initClass();
	}

	public static void initClass() {
		Tracer.trace(15);
		initStatics();
	}

	public static void clears() {
		retryCount = 0;
	}
}
