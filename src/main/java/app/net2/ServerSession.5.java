package app.net2;

public final class ServerSession
        extends BaseSession
        implements Seekable {
    private int counter;
    private static String[] labels;
    public static String connected;
    public static String account;
    public static String password;
    public static String count;
    public static String version;

    /**
     * Nulls the listed statics but leaves version as set; clears() below nulls version too.
     */
    public static void init() {
        labels = null;
        connected = null;
        account = null;
        password = null;
        count = null;
        bestIndex = null;
        animType = null;
        retryCount = null;
        enabled = null;
        count3 = null;
    }

    // Static setup: records the version text, then prepares the loader and this class.
    public static void cinitclone() {
        // Set before Loader.load(17) and setup(), so both can already read it.
        version = "1.8.0";
        Loader.load(17);
        setup();
    }

    /**
     * Same resets as init() plus version, so after this cinitclone() must run again before version
     * is read.
     */
    public static void clears() {
        labels = null;
        connected = null;
        account = null;
        password = null;
        count = null;
        bestIndex = null;
        animType = null;
        retryCount = null;
        enabled = null;
        count3 = null;
        version = null;
    }
}
