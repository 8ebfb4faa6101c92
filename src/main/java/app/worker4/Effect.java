/*
 * Abstract base whose subclasses supply run and a handler for a GameGraphics; it also holds four
 * static Collector fields shared by every subclass, built once at class load and set to null again
 * by reset or clears.
 */
package app.worker4;

import app.config.Collector;
import app.config2.Tracer;
import app.net.GameGraphics;
import app.net.Static;

abstract public class Effect {
    public static Collector count;
    public static Collector label;
    public static Collector enabled;
    public static Collector buffer;

    static {
        Static.regClass(40);
        initClass();
    }

    public static void init() {
        count = new Collector();
        label = new Collector();
        enabled = new Collector();
        buffer = new Collector();
    }

    abstract public void run();

    abstract public void handle(GameGraphics task);

    /**
     * After this, the fields stay null until init is called again.
     */
    public static void reset() {
        count= null;
        label= null;
        enabled= null;
        buffer= null;
    }

    public static void initClass() {
        Tracer.trace(61);
        init();
    }

    public static void clears(){
        count= null;
        label= null;
        enabled= null;
        buffer= null;
    }
}
