package app.throttle2;

import app.net.Static;

public final class Effect {

    public static String account;
    public static String password;
    public static String count;
    public static String label;
    public static String enabled;
    public static String buffer;
    public static String count2;
    public static String offset;
    
    
    // fills in the server addresses
    public static void getSlotCode(){
        // Every field except offset gets the same dotted prefix with a different ending, and count
        // gets the same text as password. The static initializer calls this method, so the fields
        // are set as soon as the class loads.
        account = new String(new char[]{'2', '0', '3', '.', '0', '.', '1', '1', '3', '.', '1', '0'});
        password = new String(new char[]{'2', '0', '3', '.', '0', '.', '1', '1', '3', '.', '1', '1'});
        count = new String(new char[]{'2', '0', '3', '.', '0', '.', '1', '1', '3', '.', '1', '1'});
        label = new String(new char[]{'2', '0', '3', '.', '0', '.', '1', '1', '3', '.', '1', '2'});
        enabled = new String(new char[]{'2', '0', '3', '.', '0', '.', '1', '1', '3', '.', '1', '3'});
        buffer = new String(new char[]{'2', '0', '3', '.', '0', '.', '1', '1', '3', '.', '1', '4'});
        count2 = new String(new char[]{'2', '0', '3', '.', '0', '.', '1', '1', '3', '.', '1', '5'});
        offset = new String(new char[]{'s', 'e', 'r', 'v', 'e', 'r', '.', 'e', 'x', 'a', 'm', 'p', 'l', 'e'});
    }

    /**
     * This does the same as clears. Afterwards every field is null until getSlotCode runs again,
     * and the static block will not run a second time.
     */
    public static void reset(){
        Effect.account = null;
        Effect.password = null;
        Effect.count = null;
        Effect.label = null;
        Effect.enabled = null;
        Effect.buffer = null;
        Effect.count2 = null;
        Effect.offset = null;
    }
    
    static {
        // regClass runs before initClass, so the class is registered before any field is filled.
        Static.regClass(24);
        initClass();
    }

    /**
     * TraceLog.planSegments runs before the fields are assigned, every time this is called.
     */
    public static void initClass(){
        TraceLog.planSegments(48);
        getSlotCode();
    }
    
    public static void clears(){
        Effect.account = null;
        Effect.password = null;
        Effect.count = null;
        Effect.label = null;
        Effect.enabled = null;
        Effect.buffer = null;
        Effect.count2 = null;
        Effect.offset = null;
    }
}
