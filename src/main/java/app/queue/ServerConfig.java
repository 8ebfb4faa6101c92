package app.queue;

import app.config2.Tracer;
import app.net.Static;

public final class ServerConfig {
    public static String account;
    public static String password;
    public static String count;
    public static String label;
    public static String entries;
    public static String buffer;
    public static String count2;
    public static String offset;

    static {
        // Runs once when the class is first loaded, so every field is already filled before any
        // other static member can be read.
        Static.regClass(24);
        initClass();
    }

    /** Fills in the server addresses and host name. */
    public static void initStrings() {
        // Each value is built from a char array at run time rather than written as a literal, so
        // it only exists after this method has run.
        account = new String(new char[]{
            '2','0','3','.','0','.','1','1','3','.','1'
        });

        password = new String(new char[]{
            '2','0','3','.','0','.','1','1','3','.','2'
        });

        // Holds the same address as password; changing one does not change the other.
        count = new String(new char[]{
            '2','0','3','.','0','.','1','1','3','.','2'
        });

        label = new String(new char[]{
            '2','0','3','.','0','.','1','1','3','.','3'
        });

        entries = new String(new char[]{
            '2','0','3','.','0','.','1','1','3','.','4'
        });

        buffer = new String(new char[]{
            '2','0','3','.','0','.','1','1','3','.','5'
        });

        count2 = new String(new char[]{
            '2','0','3','.','0','.','1','1','3','.','6'
        });

        // Host name, not a numeric address like the fields above.
        offset = new String(new char[]{
            's','e','r','v','e','r','.','e','x','a','m','p','l','e'
        });
    }

    /**
     * Leaves every field null; callers must run initStrings again before reading any of them.
     */
    public static void clearStrings() {
        account = null;
        password = null;
        count = null;
        label = null;
        entries = null;
        buffer = null;
        count2 = null;
        offset = null;
    }

    public static void initClass() {
        Tracer.trace(48);
        initStrings();
    }

    /**
     * Does exactly what clearStrings does.
     */
    public static void clears() {
        account = null;
        password = null;
        count = null;
        label = null;
        entries = null;
        buffer = null;
        count2 = null;
        offset = null;
    }
}
