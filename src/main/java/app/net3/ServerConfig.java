/*
 * Holds eight public static string settings: seven dotted numeric addresses and one host name,
 * filled when the class loads. The static initializer registers the class, then initClass traces
 * and calls initValues. clearValues or clears set every field to null, and initValues can fill
 * them again.
 */
package app.net3;

import app.config2.Tracer;
import app.net.Static;

public final class ServerConfig {
    
    /**
     * The fields are public and non-final, so any caller can overwrite a value between fills.
     */
    public static String account;
    public static String password;
    public static String count;
    public static String label;
    public static String entries;
    public static String attempts;
    public static String offset;
    public static String domain;

    static{
        // Runs once, before any field is first read, so registration comes before the values are
        // first filled.
        Static.regClass(24);
        initClass();
    }

    public static void initValues()
    {
        
        // Each call to initValues builds every value again from a char array; password and count
        // receive the same text.
        account = new String(new char[] { '2', '0', '3', '.', '0', '.', '1', '1', '3', '.', '1' });
        password = new String(new char[] { '2', '0', '3', '.', '0', '.', '1', '1', '3', '.', '2' });
        count = new String(new char[] { '2', '0', '3', '.', '0', '.', '1', '1', '3', '.', '2' });
        label = new String(new char[] { '2', '0', '3', '.', '0', '.', '1', '1', '3', '.', '3' });
        entries = new String(new char[] { '2', '0', '3', '.', '0', '.', '1', '1', '3', '.', '4' });
        attempts = new String(new char[] { '2', '0', '3', '.', '0', '.', '1', '1', '3', '.', '5' });
        offset = new String(new char[] { '2', '0', '3', '.', '0', '.', '1', '1', '3', '.', '6' });
        domain = new String(new char[] { 'g', 'a', 'm', 'e', 's', 'e', 'r', 'v', 'e', 'r', '.', 'e', 'x', 'a', 'm', 'p', 'l', 'e' });
    }

    public static void clearValues()
    {
        // Later reads of these fields return null until initValues is called again.
        account = null;
        password = null;
        count = null;
        label = null;
        entries = null;
        attempts = null;
        offset = null;
        domain = null;
    }

    /**
     * Tracer.trace must run before initValues, since it is called first on every class load.
     */
    public static void initClass() 
    {
        Tracer.trace(48);
        ServerConfig.initValues();
            
    }

    /**
     * Nulls the same eight fields as clearValues, with the same effect.
     */
    public static void clears()
    {
        account = null;
        password = null;
        count = null;
        label = null;
        entries = null;
        attempts = null;
        offset = null;
        domain = null;
    }
}
