/*
 * A screen that loads language texts after several updates and moves on to login or language
 * choice.
 */
package app.net6;

import app.config2.Tracer;
import app.net.GameScreen;
import app.net.MainCanvas;
import app.net.Settings;
import app.net.Static;
import app.net.Texts;

final public class Splash extends GameScreen {

	public static int hangCount;

	public static void clearHangs() {};

	public static void resetCount() { hangCount = 0; }

	public final void update() {

		// Post-increment tests the old count: calls six and earlier do nothing, and from the
		// seventh on each update switches again until the count is reset.
		if (hangCount++ > 5) {

			// A negative stored index counts as no language chosen yet.
			if (Settings.getInt("indLanguage") >= 0) {

				Texts.loadLanguage();
				MainCanvas.loginScreen().switchToMe();

			} else {

				Texts.loadLanguage();
				MainCanvas.languageScreen().switchToMe();
			}
		}
	}
    
	public static void clears() {
		hangCount = 0;
	}

	public static void initClass() {
		Tracer.trace(15);
		Splash.clearHangs();
	}
    
	static {
		Static.regClass(61);
		initClass();
	}
}
