/*
 * Shows a splash that waits a few update ticks, then loads the text set and switches to the login
 * screen if a language index is stored, or to the language screen otherwise; the shared static
 * counter paces this and is zeroed by clears or resetCounter.
 */
package app.config4;

import app.net.GameScreen;
import app.net.MainCanvas;
import app.net.Settings;
import app.net.Static;
import app.net.Texts;

public
final
class SplashScreen extends GameScreen {

    public static
    void clears() {
        counter    = 0;
    }//clears

    public final
    void update() {
        // Post-increment: after a reset, calls with counter 0 to 5 do nothing and the seventh call
        // switches screens.
        if (counter ++ > 5) {
            // A negative stored index routes to the language screen instead.
            if (Settings.getInt("indLanguage") >= 0) {
                Texts.loadLanguage();
                MainCanvas.loginScreen().switchToMe();
                return;
            }//if
            Texts.loadLanguage();
            MainCanvas.languageScreen().switchToMe();
        }//if
    }//onTick

    public   static
    void init() {}

    public   static
    void resetCounter() {
        counter = 0;
    }//resetCounter

    private  static
    int counter;

    public  static
    void initClass() {
        Tracer.trace(15);
        init();
    }

    static {
        Static.regClass(61); // id(SplashScreen) is 61
        initClass();
    }//static
}//class
