package search;

import app.config2.Tracer;
import app.net.Command;
import app.net.GameScreen;
import app.net2.ServerSession;

public final class ScreenPanel extends GameScreen {
    private static Command bestIndex, selectionBuffer, selection, selectionHistory;
    private static Command[][] commandRows;


    private int offset;

    private static String[] rowLabels;
    public static String account;
    public static String password;
    public static String pendingAccount;
    public static String pendingPassword;
    public static String version;

    /**
     * Sets every static field in this class except version back to null; only clears() also nulls
     * version.
     */
    public static void reset() {
        rowLabels = null;
        account = null;
        password = null;
        pendingAccount = null;
        pendingPassword = null;
        bestIndex = null;
        selectionBuffer = null;
        selection = null;
        selectionHistory = null;
        commandRows = null;
    }

    /**
     * Sets version, then calls the trace hook, then loads the login credentials, in that order.
     */
    public static void initClass() {
        version = "1.8.0";
        Tracer.trace(17);
        ServerSession.loadCredentials();
    }

    /**
     * Unlike reset(), this also nulls version, so it stays null until initClass() runs again.
     */
    public static void clears() {
        rowLabels = null;
        account = null;
        password = null;
        pendingAccount = null;
        pendingPassword = null;
        bestIndex = null;
        selectionBuffer = null;
        selection = null;
        selectionHistory = null;
        commandRows = null;
        version = null;
    }
}
