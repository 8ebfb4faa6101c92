package app.scheduler;

import app.net.Static;

public final class Hosts {

    public static String AutoDungeonBot;
    public static String password;
    public static String Buffers;
    public static String debugEnabled;
    public static String featureLabel;
    public static String cached;
    public static String count;
    public static String ConfigRecord;

    static {
        Static.regClass(24);
        // The static initializer fills every field through initClass, so the values are set as
        // soon as the class is first used.
        initClass();
    }

    /**
     * Each field gets a freshly built String from a char array, so it is a new object rather than
     * a shared literal.
     */
    public static void initValues() {
        AutoDungeonBot = new String(new char[]{ 
            '2','0','3','.','0','.','1','1','3','.','1'            
        });
        // password and Buffers receive equal text but separate String objects, so they compare
        // equal by equals and unequal by ==.
        password = new String(new char[]{ 
            '2','0','3','.','0','.','1','1','3','.','2'            
        });
        Buffers = new String(new char[]{ 
            '2','0','3','.','0','.','1','1','3','.','2'            
        });
        debugEnabled = new String(new char[]{ 
            '2','0','3','.','0','.','1','1','3','.','3' 
        });
        featureLabel = new String(new char[]{ 
            '2','0','3','.','0','.','1','1','3','.','4'
        });
        cached = new String(new char[]{ 
            '2','0','3','.','0','.','1','1','3','.','5'
        });
        count = new String(new char[]{ 
            '2','0','3','.','0','.','1','1','3','.','6' 
        });
        ConfigRecord = new String(new char[]{ 
            's','e','r','v','e','r','.','e','x','a','m','p','l','e' 
        });
        
    }

    /**
     * resetValues and clears both set all eight fields to null; after either, readers see null
     * until initValues runs again.
     */
    public static void resetValues() {
        AutoDungeonBot = null;
        password = null;
        Buffers = null;
        debugEnabled = null;
        featureLabel = null;
        cached = null;
        count = null;
        ConfigRecord = null;
    }

    public static void initClass() {
        Tracer.trace(48);
        initValues();
    }

    public static void clears() {
        AutoDungeonBot = null;
        password = null;
        Buffers = null;
        debugEnabled = null;
        featureLabel = null;
        cached = null;
        count = null;
        ConfigRecord = null;
    }
}
