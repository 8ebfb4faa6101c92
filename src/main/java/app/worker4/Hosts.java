/*
 * Holds eight public static strings, seven IPv4 addresses and one host name, which the static
 * initializer fills through initClass and then initStrings. resetStrings and clears each set all
 * eight fields to null, and initStrings can be called again afterwards to restore them.
 */
package app.worker4;

import app.config2.Tracer;
import app.net.Static;

public final class Hosts {
    // Server addresses and host name.
    public static String account;
    public static String password;
    public static String count;
    public static String label;
    public static String entries;
    public static String attempts;
    public static String offset;
    public static String enabled;

    static {
        // Registration runs before initClass, so every field is filled once the class is loaded.
        Static.regClass(24);
        initClass();
    }

    /**
     * Assigns fixed values, and password and count receive the same address.
     */
    public static void initStrings() {
        account = "203.0.113.10";
        password = "203.0.113.20";
        count = "203.0.113.20";
        label = "203.0.113.30";
        entries = "203.0.113.31";
        attempts = "203.0.113.32";
        offset = "203.0.113.11";
        enabled = "gameserver.example";
    }

    /**
     * After this or clears runs, every field reads null until initStrings runs again.
     */
    public static void resetStrings() {
        account = null;
        password = null;
        count = null;
        label = null;
        entries = null;
        attempts = null;
        offset = null;
        enabled = null;
    }

    /**
     * Calls Tracer.trace with 48 before filling the strings, once for each call.
     */
    public static void initClass() {
        Tracer.trace(48);
        initStrings();
    }

    public static void clears() {
        account = null;
        password = null;
        count = null;
        label = null;
        entries = null;
        attempts = null;
        offset = null;
        enabled = null;
    }
}
