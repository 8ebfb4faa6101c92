package app.scheduler;

import app.net.Static;

/**
 * Counts checks and stops output once more than five have been made.
 */
public final class CallCounter extends BaseSession {
    public static int account;


    @Override
    public final void check() {
        // Post-increment compares the old count, so the seventh check is the first to stop output,
        // and every later one stops it again.
        if (account++ > 5)
            if (KeyLookup.indexOf("indLanguage") >= 0) {
                Histograms.stopAll();
                Histograms.histogram.flush();
            } else {
                Histograms.stopAll();
                Histograms.baseHistogram.flush();
            }
    }


    public static void init() {
    }


    /**
     * Same effect as clears; either restarts the count at zero.
     */
    public static void reset() {
        account = 0;
    }


    public static void cinitclone() {
        Debugger.trace(15);
        init();
    }


    static {
        Static.regClass(61);
        cinitclone();
    }


    public static void clears() {
        account = 0;
    }

}
