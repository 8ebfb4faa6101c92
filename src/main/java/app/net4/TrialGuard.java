package app.net4;

import app.config2.Tracer;
import app.net.GameScreen;
import app.net.MainCanvas;
import app.net.Settings;
import app.net.Static;
import app.net.Texts;

public final class TrialGuard extends GameScreen
{
    public static int attempts;

    static
    {
        Static.regClass(61);
        initClass();
    }

    /**
     * Post-increment compares the old count, so calls one to six do nothing and the seventh and
     * later show a notice.
     */
    @Override
    public final void update()
    {
        // Acts only once the call count has passed 5
        if(attempts++ > 5)
        {
            // A non-negative stored language index picks the language prompt; otherwise the
            // default prompt is shown.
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
    public static void resetAttempts()
    {
        attempts = 0;
    }

    public static void initClass()
    {
        Tracer.trace(15);
        resetCounter();
    }

    public static void clears()
    {
        attempts = 0;
    }

}
