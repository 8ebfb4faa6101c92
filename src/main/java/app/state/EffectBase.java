/*
 * Abstract base for effects that run and handle a GameGraphics event, with four static Vectors
 * shared by every subclass; loading the class registers it, traces, and creates the Vectors.
 */
package app.state;

import java.util.Vector;

import app.config2.Tracer;
import app.net.GameGraphics;
import app.net.Static;

public abstract class EffectBase {
    public static Vector account;
    public static Vector count;
    public static Vector label;
    public static Vector buffer;

    public abstract void run();

    public abstract void handle(GameGraphics event);

    /** Creates the shared instances. */
    public static void init(){
        account = new Vector();
        count = new Vector();
        label = new Vector();
        buffer = new Vector();
    }

    /** Drops the shared instances. */
    public static void dispose(){
        account = null;
        count = null;
        label = null;
        buffer = null;
    }

    public static void initClass(){
        Tracer.trace(61);
        init();
    }

    /**
     * Does the same as dispose: after either one, all four Vectors stay null until init runs
     * again.
     */
    public static void clears(){
        account = null;
        count = null;
        label = null;
        buffer = null;
    }

    static{
        Static.regClass(40);
        initClass();
    }

}
