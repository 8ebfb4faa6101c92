package app.net5;

import app.config2.Tracer;
import app.net.GameScreen;
import app.net.MainCanvas;
import app.net.Settings;
import app.net.Static;
import app.net.Texts;

public final class SplashScreen extends GameScreen {

    public static int account;

    public static void prepare() {
    }

    public static void resetAccount() {
        account = 0;
    }

    public static void initClass() {
        Tracer.trace(15);
        prepare();
    }

    public final void update() {
        // Post-increment compares the old value, so the screen switch first fires on the seventh
        // tick and repeats on every later tick until reset.
        if (account++ > 5) {
            if (Settings.getInt("indLanguage") >= 0) {
                Texts.loadLanguage();
                MainCanvas.loginScreen().switchToMe();
                return;
            }
            Texts.loadLanguage();
            MainCanvas.languageScreen().switchToMe();
        }
    }

    public static void clears() {
        account = 0;
    }

    static {
        Static.regClass(61);
        // Runs once at class load, setting the starter delay before any instance exists.
        initClass();
    }
}
