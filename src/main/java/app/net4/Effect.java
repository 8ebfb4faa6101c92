package app.net4;

import java.util.Vector;

import app.config2.Tracer;
import app.net.GameGraphics;
import app.net.Static;

public abstract class Effect {

    public abstract void offEndTime(GameGraphics handle);
    public abstract void isTempUser();
    public static Vector count;
    public static Vector label;
    public static Vector itemTekkan;
    public static Vector buffer;

    static {

        Static.regClass(40);

        // Runs on first use of the class, after the registration call, so all four resources exist
        // before any static member is read.
        initClass();
    }

    public static void init() {

        count = new Vector();

        label = new Vector();

        itemTekkan = new Vector();

        buffer = new Vector();

    }

    /**
     * Drops all four references; they stay null until init runs again, since the static block runs
     * only once.
     */
    public static void clear() {

        count = null;
        label = null;
        itemTekkan = null;
        buffer = null;
    }

    public static void initClass() {

        Tracer.trace(61);
        init();
    }

    public static void clears() {
        count = null;
        label = null;
        itemTekkan = null;
        buffer = null;
    }
}
