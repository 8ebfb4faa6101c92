/*
 * Holds eight shared static string fields that are filled when the class is first used: initClass
 * records a trace and then calls init, which assigns every field. reset and clears both set all
 * eight back to null, so reads after either return null until init or initClass runs again.
 */
package app.net4;

import app.config2.Tracer;
import app.net.Static;

/**
 * 系统常量
 */
public final class AppConstants {
    /**
     * The fields are public and not final, so any code can replace a value at any time.
     */
    public static String account;
    public static String isTempUser;
    public static String password;
    public static String count;
    public static String label;
    public static String enabled;
    public static String buffer;
    public static String count2;

    static {
        // Static initialization registers the class, then fills every field through initClass, so
        // the fields hold values as soon as the class is first used.
        Static.regClass(24);
        initClass();
    }

    public static void init(){
        // Each call builds new String objects from char arrays, so comparing these values with ==
        // across init calls fails; use equals.
        account=new String(new char[]{'2','0','3','.','0','.','1','1','3','.','1','0'});
        isTempUser=new String(new char[]{'2','0','3','.','0','.','1','1','3','.','2','0'});
        // password gets the same characters as isTempUser.
        password=new String(new char[]{'2','0','3','.','0','.','1','1','3','.','2','0'});
        count=new String(new char[]{'2','0','3','.','0','.','1','1','3','.','3','0'});
        label=new String(new char[]{'2','0','3','.','0','.','1','1','3','.','3','1'});
        enabled=new String(new char[]{'2','0','3','.','0','.','1','1','3','.','3','2'});
        buffer=new String(new char[]{'2','0','3','.','0','.','1','1','3','.','1','1'});
        count2=new String(new char[]{'l','o','g','i','n','.','e','x','a','m','p','l','e'});
    }

    /**
     * reset and clears null the same eight fields.
     */
    public static void reset() {
        account=null;
        isTempUser=null;
        password=null;
        count=null;
        label=null;
        enabled=null;
        buffer=null;
        count2=null;
    }

    public static void initClass() {
        // The trace is recorded before init assigns the fields.
        Tracer.trace(48);
        init();
    }

    public static void clears() {
        account=null;
        isTempUser=null;
        password=null;
        count=null;
        label=null;
        enabled=null;
        buffer=null;
        count2=null;
    }
}
