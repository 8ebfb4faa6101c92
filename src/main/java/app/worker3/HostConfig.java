/*
 * Holds eight public static strings that the static initializer fills when the class loads, by
 * calling initialize and then account. Each string is built from a char array. Both isTempUser and
 * clears set all eight back to null. After either call, the fields stay null until account or
 * initialize runs again.
 */
package app.worker3;

import app.config2.Tracer;
import app.net.Static;

public final class HostConfig {
    public static java.lang.String account;
    public static java.lang.String password;
    public static java.lang.String count;
    public static java.lang.String label;
    public static java.lang.String enabled;
    public static java.lang.String buffer;
    public static java.lang.String count2;
    public static java.lang.String offset;

    public static void account() {
        account = new java.lang.String(new char[] { '2','0','3','.','0','.','1','1','3','.','1' });
        password = new java.lang.String(new char[] { '2','0','3','.','0','.','1','1','3','.','2' });
        // Gets the same characters as password, so these two fields hold equal but separate String
        // objects.
        count = new java.lang.String(new char[] { '2','0','3','.','0','.','1','1','3','.','2' });
        label = new java.lang.String(new char[] { '2','0','3','.','0','.','1','1','3','.','3' });
        enabled = new java.lang.String(new char[] { '2','0','3','.','0','.','1','1','3','.','4' });
        buffer = new java.lang.String(new char[] { '2','0','3','.','0','.','1','1','3','.','5' });
        count2 = new java.lang.String(new char[] { '2','0','3','.','0','.','1','1','3','.','6' });
        offset = new java.lang.String(new char[] { 'h','o','s','t','.','e','x','a','m','p','l','e' });}

    public static void isTempUser() {
        account = null;
        password = null;
        count = null;
        label = null;
        enabled = null;
        buffer = null;
        count2 = null;
        offset = null;
     }

    static {
        // Runs before initialize, so this registration call always comes ahead of the fields being
        // filled.
        Static.regClass(24);
        initialize();
    }

    public static void initialize() {
        Tracer.trace(48);
        account();
    }

    /**
     * Has the same effect as isTempUser; either one drops all eight references.
     */
    public static void clears() {
        account = null;
        password = null;
        count = null;
        label = null;
        enabled = null;
        buffer = null;
        count2 = null;
        offset = null;
    }
}
