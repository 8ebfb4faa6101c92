package app.scheduler2;

import app.config2.Tracer;
import app.net.Static;

public final class Throttle extends BaseSession {

    public static int account;

    public static void init() {
    }

    public static void reset() {
        account = 0;
    }

    @Override
    public final void onUpdate() {
        // The counter grows on every update, so pausing starts on the seventh update after a reset
        // and repeats on each one after.
        if (account++ > 5) {
            // A negative indLanguage parameter selects the fallback screen instead of the primary
            // one.
            if (GetParam.getInt("indLanguage") >= 0) {
                Screen.pause();
                Screen.primary.pause();
            } else {
                Screen.pause();
                Screen.fallback.pause();
            }
        }
    }
static 
{
	Static.regClass(61);
	cinitclone();
}
public static void cinitclone()
{
	Tracer.trace(15);
	init();
}
public static void clears()
{
	account = 0;
}
}
