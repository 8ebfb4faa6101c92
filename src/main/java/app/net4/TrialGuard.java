package app.net4;

import app.config2.Tracer;
import app.net.Static;

public final class TrialGuard extends BaseSession
{
    public static int attempts;

    static
    {
        Static.regClass(61);
        cinitclone();
    }

    /**
     * Post-increment compares the old count, so calls one to six do nothing and the seventh and
     * later show a notice.
     */
    @Override
    public final void checkLanguage()
    {
        // Acts only once the call count has passed 5
        if(attempts++ > 5)
        {
            // A non-negative stored language index picks the language prompt; otherwise the
            // default prompt is shown.
            if(Config.getInt("indLanguage") >= 0)
            {
                UiManager.loadLanguage();
                UiManager.languagePrompt.showNotice();
                return;
            }
            UiManager.loadLanguage();
            UiManager.defaultPrompt.showNotice();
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

    public static void cinitclone()
    {
        Tracer.trace(15);
        resetCounter();
    }

    public static void clears()
    {
        attempts = 0;
    }

}
