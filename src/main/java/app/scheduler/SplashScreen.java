package app.scheduler;

import app.net.GameScreen;
import app.net.MainCanvas;
import app.net.Settings;
import app.net.Static;
import app.net.Texts;

/**
 * The splash screen: from its seventh tick it opens the login, or the language choice while none
 * is saved.
 */
public final class SplashScreen extends GameScreen {
    public static int ticks;


    @Override
    public final void update() {
        // Post-increment compares the old count, so the seventh check is the first to stop output,
        // and every later one stops it again.
        if (ticks++ > 5)
            if (Settings.getInt("indLanguage") >= 0) {
                Texts.loadLanguage();
                MainCanvas.loginScreen().switchToMe();
            } else {
                Texts.loadLanguage();
                MainCanvas.languageScreen().switchToMe();
            }
    }


    public static void init() {
    }


    /**
     * Same effect as clears; either restarts the count at zero.
     */
    public static void reset() {
        ticks = 0;
    }


    public static void initClass() {
        Tracer.trace(15);
        init();
    }


    static {
        Static.regClass(61);
        initClass();
    }


    public static void clears() {
        ticks = 0;
    }

}
