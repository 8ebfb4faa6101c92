package app.config;

import app.config2.Tracer;
import app.net.Static;

/**
 * AppConfig - Configuration statique des applications
 */
public final class AppConfig {

    // URLs et configuration
    public static String account;
    public static String password;
    public static String count;
    public static String label;
    public static String enabled;
    public static String buffer;
    public static String count2;
    public static String offset;

    static {
        // Runs once when the class loads: Static.regClass is called before the fields are filled,
        // so any read during that call sees null fields.
        Static.regClass(24);
        initClass();
    }
    
    /**
     * Each call builds new String instances, so reference comparison with values from an earlier
     * call fails; use equals. password and count always get equal content.
     */
    public static void initTable() {
        account = new String(new char[]{'2',
                '0', '3', '.', '0', '.', '1', '1', '3', '.', '1'});
        
        password = new String(new char[]{'2',
                '0', '3', '.', '0', '.', '1', '1', '3', '.', '2'});
        
        count = new String(new char[]{'2',
                '0', '3', '.', '0', '.', '1', '1', '3', '.', '2'});
        
        label = new String(new char[]{'2',
                '0', '3', '.', '0', '.', '1', '1', '3', '.', '3'});
        
        enabled = new String(new char[]{'2',
                '0', '3', '.', '0', '.', '1', '1', '3', '.', '4'});
        
        buffer = new String(new char[]{'2',
                '0', '3', '.', '0', '.', '1', '1', '3', '.', '5'});
        
        count2 = new String(new char[]{'2',
                '0', '3', '.', '0', '.', '1', '1', '3', '.', '6'});
        
        offset = new String(new char[]{'h',
                'o', 's', 't', '.', 'e', 'x', 'a', 'm', 'p', 'l', 'e'});
    }

    /**
     * After this every field is null until initTable runs again; the static block does not run a
     * second time.
     */
    public static void reset() {
       account = null;
       password = null;
       count = null;
       label = null;
       enabled = null;
       buffer = null;
       count2 = null;
       offset = null;
    }

    /**
     * Same effect as reset: all eight fields become null.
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

    /**
     * Tracer.trace is always called before initTable, on every call and not only at class load.
     */
    public static void initClass() {
        Tracer.trace(48);
        initTable();
    }
}
