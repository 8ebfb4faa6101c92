package app.config3;

import app.config2.Tracer;
import app.net.GameScreen;
import app.net.MainCanvas;
import app.net.Settings;
import app.net.Static;
import app.net.Texts;

/** The splash screen: from its seventh tick it opens the login, or the language choice while none is saved. */
public final class SplashScreen extends GameScreen {

    public static int ticks;

    @Override
    public final void update() {
        // Post-increment compares the old value, so the hand-over fires from the seventh tick on and
        // keeps firing until ticks is cleared.
        if (ticks++ > 5) {
            // A negative stored language index leads to the language screen instead of the main
            // screen.
            if (Settings.getInt("indLanguage") >= 0) {
                Texts.loadLanguage();
                MainCanvas.loginScreen().switchToMe();
                return;
            }
            Texts.loadLanguage();
            MainCanvas.languageScreen().switchToMe();
        }
    }

    public static void init() {
        // Nothing to initialize.
    }

    public static void resetTicks() {
        ticks = 0;
    }

    public static void initClass() {
        Tracer.trace(15);
        init();
    }

    public static void clears() {
        ticks = 0;
    }

    static {
        // Runs once when the class loads, before any tick.
        Static.regClass(61);
        initClass();
    }
    
}
