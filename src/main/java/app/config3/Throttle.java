package app.config3;

public final class Throttle extends AbstractEventQueue {

    public static int counter;

    @Override
    public final void tick() {
        // Post-increment compares the old value, so the reset fires from the seventh tick on and
        // keeps firing until the counter is cleared.
        if (counter++ > 5) {
            // A negative stored language index leads to the language screen instead of the main
            // screen.
            if (Settings.getInt("indLanguage") >= 0) {
                Screens.reset();
                Screens.mainScreen.reset();
                return;
            }
            Screens.reset();
            Screens.languageScreen.reset();
        }
    }

    public static void init() {
        // Nothing to initialize.
    }

    public static void resetCounter() {
        counter = 0;
    }

    public static void cinitclone() {
        Limiter.setLimit(15);
        init();
    }

    public static void clears() {
        counter = 0;
    }

    static {
        // Runs once when the class loads, before any tick.
        Static.regClass(61);
        cinitclone();
    }
    
}
