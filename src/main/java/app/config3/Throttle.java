package app.config3;

import app.config2.Tracer;
import app.net.GameScreen;
import app.net.MainCanvas;
import app.net.Settings;
import app.net.Static;
import app.net.Texts;

public final class Throttle extends GameScreen {

    public static int counter;

    @Override
    public final void update() {
        // Post-increment compares the old value, so the reset fires from the seventh tick on and
        // keeps firing until the counter is cleared.
        if (counter++ > 5) {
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

    public static void resetCounter() {
        counter = 0;
    }

    public static void initClass() {
        Tracer.trace(15);
        init();
    }

    public static void clears() {
        counter = 0;
    }

    static {
        // Runs once when the class loads, before any tick.
        Static.regClass(61);
        initClass();
    }
    
}
