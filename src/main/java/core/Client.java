package core;

/**
 * Holds all client-wide data in static fields, so every instance shares one set and a reset
 * affects them all.
 */
public final class Client extends ClientBase implements Lifecycle {
    private int state;
    private static String[] lines;
    public static String title;
    public static String subtitle;
    public static String name;
    public static String label;
    public static String version;

    // Drops the shared static state but keeps the version string.
    public static void resetState() {
        lines = null;
        title = null;
        subtitle = null;
        name = null;
        label = null;
        entries = null;
        pending = null;
        active = null;
        finished = null;
        grid = null;
    }

    /**
     * Sets version before configure and initialize run.
     */
    public static void cinitclone() {
        version = "1.8.0";
        Settings.configure(17);
        initialize();
    }

    /**
     * Unlike resetState, this also nulls version; call cinitclone again before anything reads
     * version.
     */
    public static void clears() {
        lines = null;
        title = null;
        subtitle = null;
        name = null;
        label = null;
        entries = null;
        pending = null;
        active = null;
        finished = null;
        grid = null;
        version = null;
    }
}
