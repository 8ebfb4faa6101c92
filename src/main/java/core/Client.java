package core;

import app.config2.Tracer;
import app.net.Command;
import app.net.GameScreen;
import app.net2.ServerSession;

/**
 * Holds all client-wide data in static fields, so every instance shares one set and a reset
 * affects them all.
 */
public final class Client extends GameScreen {
    private static Command entries, pending, active, finished;
    private static Command[][] grid;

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
     * Sets version before the trace hook and the credentials load run.
     */
    public static void initClass() {
        version = "1.8.0";
        Tracer.trace(17);
        ServerSession.loadCredentials();
    }

    /**
     * Unlike resetState, this also nulls version; call initClass again before anything reads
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
