/*
 * Holds a splash screen for a few update ticks, counted in the static account field. It then loads
 * the language texts and switches to the login screen if a language index is stored, or to the
 * language screen if not.
 */
package app.scheduler2;

import app.config2.Tracer;
import app.net.GameScreen;
import app.net.MainCanvas;
import app.net.Settings;
import app.net.Static;
import app.net.Texts;

public final class SplashScreen extends GameScreen {

    public static int account;

    public static void init() {
    }

    public static void reset() {
        account = 0;
    }

    @Override
    public final void update() {
        // account is compared before it is incremented, so starting from 0 the seventh update is
        // the first to pass.
        if (account++ > 5) {
            if (Settings.getInt("indLanguage") >= 0) {
                Texts.loadLanguage();
                MainCanvas.loginScreen().switchToMe();
            } else {
                Texts.loadLanguage();
                MainCanvas.languageScreen().switchToMe();
            }
        }
    }
static 
{
	Static.regClass(61);
	initClass();
}
public static void initClass()
{
	Tracer.trace(15);
	init();
}
public static void clears()
{
	account = 0;
}
}
