/*
 * Holds four shared static Collector instances for subclasses that implement Pause and AutoHang;
 * loading the class registers it, traces, then fills all four through init, while reset and clears
 * set them back to null.
 */
package app.scheduler2;

import app.config2.Tracer;
import app.net.GameGraphics;
import app.net.Static;

public abstract class Effect {
    public static Collector label;
    public static Collector enabled;
    public static Collector buffer;
    public static Collector Buffers;
    static {
        // Registration runs before initClass, so the four collectors exist only after both steps
        // finish on first class load.
        Static.regClass(40);
        initClass();
    }

    public abstract void Pause();
    public abstract void AutoHang(GameGraphics target);

    public static void reset() {
        Buffers = null;
        label = null;
        enabled = null;
        buffer = null;
    }

    public static void initClass() {
        Tracer.trace(61);
        init();
    }

    public static void clears() {
        Buffers = null;
        label = null;
        enabled = null;
        buffer = null;
    }

    /**
     * Replaces any existing collectors with fresh empty ones, so calling it after reset or clears
     * restores a usable state.
     */
    public static void init() {
        Buffers = new Collector();
        label = new Collector();
        enabled = new Collector();
        buffer = new Collector();
    }
}
