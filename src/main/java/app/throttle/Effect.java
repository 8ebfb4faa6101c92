/*
 * Abstract base for subclasses that implement refresh and handle(GameGraphics), with four static
 * Collector fields shared by all of them. Loading the class calls Static.regClass and then init,
 * which traces and creates the fields.
 */
package app.throttle;

import app.config.Collector;
import app.config2.Tracer;
import app.net.GameGraphics;
import app.net.Static;

public abstract class Effect {

    public static Collector count;
    public static Collector label;
    public static Collector enabled;
    public static Collector buffer;

    static {
        Static.regClass(40);
        // Runs after registration, so the Collector fields are non-null before any code uses the
        // class.
        init();
    }


    public static void initFields() {
        count = new Collector();
        label = new Collector();
        enabled = new Collector();
        buffer = new Collector();
    }

    public abstract void refresh();

    public abstract void handle(GameGraphics event);

    public static void nullFields() {
        count = null;
        label = null;
        enabled = null;
        buffer = null;
    }

    public static void init() {
        Tracer.trace(61);
        initFields();
    }

    /**
     * Does the same as nullFields; after either call the fields stay null until initFields runs
     * again.
     */
    public static void clears() {
        count = null;
        label = null;
        enabled = null;
        buffer = null;
    }
}
