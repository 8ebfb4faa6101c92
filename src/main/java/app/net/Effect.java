package app.net;

import app.config.Collector;

import app.config2.Tracer;

/** The base of what the game screen plays: skill effects and small animations, each kept in its list. */
public abstract class Effect {
    public static Collector skillEffects;
    
    public abstract void update();
    
    public abstract void paint(GameGraphics g);
    
    static {
        // Class initialization runs regClass, then initClass, which calls Tracer.trace before
        // init, so all four collectors are non-null once the class is loaded.
        Static.regClass(40);
        Effect.initClass();
    }

    /**
     * Calling init again replaces each collector with a new empty one.
     */
    public static void init() {
        Effect.skillEffects = new Collector();
        Effect.label = new Collector();
        Effect.animations = new Collector();
        Effect.buffer = new Collector();
    }
    
    public static Collector label;
    public static Collector animations;
    public static Collector buffer;

    public static void clearAll() {
        Effect.skillEffects = null;
        Effect.label = null;
        Effect.animations = null;
        Effect.buffer = null;
    }
    
    /**
     * Same effect as clearAll; afterwards every collector is null until init runs again.
     */
    public static void clears() {
        Effect.skillEffects = null;
        Effect.label = null;
        Effect.animations = null;
        Effect.buffer = null;
    }

    public static void initClass() {
        Tracer.trace(61);
        init();
    }
}
