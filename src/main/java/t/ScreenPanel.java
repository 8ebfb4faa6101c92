/*
 * Loads saved login credentials into shared static fields and, when constructed, selects the
 * active server whose ServerTable key matches the stored server index.
 */
package t;

import app.net.GameScreen;
import app.net.Static;

public final class ScreenPanel extends GameScreen {
    private int limit;
    private int buffer;
    private int size;
    private int offset;
    private int currentIndex = -1;
    private static String[] rowLabels;
    public static String account;
    public static String password;
    public static String pendingAccount;
    public static String pendingPassword;
    private static Request messageSender;
    private static Request request;
    private static Request request2;
    private static Request request3;
    private static Request[][] commandRows;
    public static String status;

    static {
        Static.regClass(68);
        // Runs once at class load, so credentials are loaded before any instance exists.
        initialize();
    }

    public static void initialize() {
        pendingAccount = "";
        pendingPassword = "";
        messageSender = null;
        request = null;
        request2 = null;
        request3 = null;
        commandRows = null;
        account = Settings.getValue("acc");
        password = Settings.getValue("pass");
        // A null result becomes an empty string, so neither field is null once this method
        // returns.
        if (account == null) {
            account = "";
        }

        if (password == null) {
            password = "";
        }
    }

    public ScreenPanel() {
        // Default to entry 6, then switch to the entry matching the configured server
        ServerContext.instance.serverKey = ServerTable.keys[6];
        // Index 6 requires ServerTable.keys and values to hold at least seven entries.
        ServerTable.selectedValue = ServerTable.values[6];
        for (int i = 0; i < ServerTable.keys.length; i++) {
            if (Settings.getIndex("indServer") == ServerTable.keys[i]) {
                ServerContext.instance.serverKey = ServerTable.keys[i];
                ServerTable.selectedValue = ServerTable.values[i];
                // The first matching key wins; if none matches, entry 6 stays selected.
                return;
            }
        }
    }
}
