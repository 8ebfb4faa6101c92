package app.net4;

import app.config2.Tracer;
import app.net.GameScreen;
import app.net.MainCanvas;
import app.net.Settings;
import app.net.Static;
import app.net.Texts;

/** The splash screen: from its seventh tick it opens the login, or the language choice. */
public final class SplashScreen extends GameScreen
{
    public static int ticks;

    static
    {
        Static.regClass(61);
        initClass();
    }

    /**
     * Post-increment compares the old count, so calls one to six do nothing and the seventh and
     * later open the login, or the language choice while none is saved.
     */
    @Override
    public final void update()
    {
        // Acts only once the call count has passed 5
        if(ticks++ > 5)
        {
            // A non-negative stored language index opens the login; otherwise the language
            // choice is shown.
            if(Settings.getInt("indLanguage") >= 0)
            {
                Texts.loadLanguage();
                MainCanvas.loginScreen().switchToMe();
                return;
            }
            Texts.loadLanguage();
            MainCanvas.languageScreen().switchToMe();
        }
    }

    public static void resetCounter()
    {
    }

    /**
     * Restarts the count, so six more silent calls follow.
     */
    public static void resetTicks()
    {
        ticks = 0;
    }

    public static void initClass()
    {
        Tracer.trace(15);
        resetCounter();
    }

    public static void clears()
    {
        ticks = 0;
    }

}
