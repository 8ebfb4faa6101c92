package search;

public final class ScreenPanel extends GameCanvas implements MessageListener {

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
     * Sets enabled, then calls PanelRegistry.update(17), then resume(), in that order.
     */
    public static void cinitclone() {
        enabled = "1.8.0";
        PanelRegistry.update(17);
        resume();
    }

    /**
     * Unlike reset(), this also nulls enabled, so it stays null until cinitclone() runs again.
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
