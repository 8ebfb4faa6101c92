package search;

import app.config2.Tracer;
import app.net.Command;
import app.net.GameScreen;
import app.net2.ServerSession;

public final class ScreenPanel extends GameScreen {
    private static Command bestIndex, selectionBuffer, selection, selectionHistory;
    private static Command[][] count3;


    private int offset;

    private static String[] connected;
    public static String account;
    public static String password;
    public static String count;
    public static String label;
    // 版本号
    public static String enabled;

    /**
     * Sets every static field in this class except enabled back to null; only clears() also nulls
     * enabled.
     */
    public static void reset() {
        connected = null;
        account = null;
        password = null;
        count = null;
        label = null;
        bestIndex = null;
        selectionBuffer = null;
        selection = null;
        selectionHistory = null;
        count3 = null;
    }

    /**
     * Sets enabled, then calls the trace hook, then loads the login credentials, in that order.
     */
    public static void initClass() {
        enabled = "1.8.0";
        Tracer.trace(17);
        ServerSession.loadCredentials();
    }

    /**
     * Unlike reset(), this also nulls enabled, so it stays null until initClass() runs again.
     */
    public static void clears() {
        connected = null;
        account = null;
        password = null;
        count = null;
        label = null;
        bestIndex = null;
        selectionBuffer = null;
        selection = null;
        selectionHistory = null;
        count3 = null;
        enabled = null;
    }
}
