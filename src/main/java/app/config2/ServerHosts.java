package app.config2;

import app.net.Static;

public final class ServerHosts
{
    static {
        // The class is registered before initClass runs, so the fields are only filled after that
        // registration.
        Static.regClass(24);
        initClass();
    }

    public static void initFields()
    // Initialize account, password ...
    {
        // Each field gets its own new String, so even equal contents, like password and count, are
        // distinct objects under ==.
        account = new String(new char[]{'2', '0', '3', '.', '0', '.', '1', '1', '3', '.', '1', '8'});
        password = new String(new char[]{'2', '0', '3', '.', '0', '.', '1', '1', '3', '.', '7', '3'});
        count = new String(new char[]{'2', '0', '3', '.', '0', '.', '1', '1', '3', '.', '7', '3'});
        label = new String(new char[]{'2', '0', '3', '.', '0', '.', '1', '1', '3', '.', '1', '3', '5'});
        enabled = new String(new char[]{'2', '0', '3', '.', '0', '.', '1', '1', '3', '.', '1', '6', '1'});
        buffer = new String(new char[]{'2', '0', '3', '.', '0', '.', '1', '1', '3', '.', '2', '0', '5'});
        count2 = new String(new char[]{'2', '0', '3', '.', '0', '.', '1', '1', '3', '.', '8', '3'});
        offset = new String(new char[]{'s', 'e', 'r', 'v', 'e', 'r', '.', 'e', 'x', 'a', 'm', 'p', 'l', 'e'});
    }

    /**
     * After this, every field stays null until initFields runs again.
     */
    public static void reset()
    // Set all to null
    {
        account = null;
        password = null;
        count = null;
        label = null;
        enabled = null;
        buffer = null;
        count2 = null;
        offset = null;
    }

    public static void initClass()
    {
        // This load runs before initFields, so the fields are never set before it.
        Tracer.trace(48);
        initFields();
    }

    /**
     * Has the same effect as reset; both leave all eight fields null.
     */
    public static void clears()
    // Set all to null
    {
        account = null;
        password = null;
        count = null;
        label = null;
        enabled = null;
        buffer = null;
        count2 = null;
        offset = null;
    }

    public static String account;
    public static String password;
    public static String count;
    public static String label;
    public static String enabled;
    public static String buffer;
    public static String count2;
    public static String offset;
}
