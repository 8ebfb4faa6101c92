package app.config4;

import app.net.Static;

public
final
class CounterLimit extends BaseSession {

    public static
    void clears() {
        counter    = 0;
    }//clears

    public final
    void onTick() {
        // The post-increment compares the old value, so the reset branch first runs on the seventh
        // tick after a clear, when counter was 6.
        if (counter ++ > 5) {
            // A non-negative indLanguage setting selects the main screen; otherwise the fallback
            // screen is reset.
            if (Config.getSetting("indLanguage") >= 0) {
                Screens.reset();
                Screens.main.reset();
                return;
            }//if
            Screens.reset();
            Screens.fallback.reset();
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
    void cinitclone() {
        address.init(15);
        init();
    }

    static {
        Static.regClass(61); // id(CounterLimit) is 61
        cinitclone();
    }//static
}//class
