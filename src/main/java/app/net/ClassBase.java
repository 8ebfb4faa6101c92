package app.net;

import app.config.Collector;

import app.config2.Tracer;

public abstract class ClassBase {
    public static Collector count;
    
    public abstract void reset();
    
    public abstract void hasItem(GameGraphics pos);
    
    static {
        // Class initialization runs regClass, then initClass, which calls Tracer.trace before
        // init, so all four collectors are non-null once the class is loaded.
        Static.regClass(40);
        ClassBase.initClass();
    }

    /**
     * Calling init again replaces each collector with a new empty one.
     */
    public static void init() {
        ClassBase.count = new Collector();
        ClassBase.label = new Collector();
        ClassBase.enabled = new Collector();
        ClassBase.buffer = new Collector();
    }
    
    public static Collector label;
    public static Collector enabled;
    public static Collector buffer;

    public static void clearAll() {
        ClassBase.count = null;
        ClassBase.label = null;
        ClassBase.enabled = null;
        ClassBase.buffer = null;
    }
    
    /**
     * Same effect as clearAll; afterwards every collector is null until init runs again.
     */
    public static void clears() {
        ClassBase.count = null;
        ClassBase.label = null;
        ClassBase.enabled = null;
        ClassBase.buffer = null;
    }

    public static void initClass() {
        Tracer.trace(61);
        init();
    }
}
