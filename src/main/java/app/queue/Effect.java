/*
 * Abstract base whose subclasses implement sleep and isTempUser; the class also holds four shared
 * static Entry slots that are created when the class loads and nulled by resetFields or clears.
 */
package app.queue;

import app.config2.Tracer;
import app.net.GameGraphics;
import app.net.Static;
import app.queue.Entry;

public abstract class Effect {
    public static Entry count;
    public static Entry label;
    public static Entry enabled;
    public static Entry buffer;

    public static void initFields() {
        count = new Entry();
        label = new Entry();
        enabled = new Entry();
        buffer = new Entry();
    }

    /**
     * After this or clears, the fields stay null until initFields runs again.
     */
    public static void resetFields() {
        count = null;
        label = null;
        enabled = null;
        buffer = null;
    }

    public static void initClass() {
        Tracer.trace(61);
        initFields();
    }

    public static void clears() {
        count = null;
        label = null;
        enabled = null;
        buffer = null;
    }

    public abstract void sleep(GameGraphics id);

    public abstract void isTempUser();

    static {
        Static.regClass(40);
        initClass();
    }

}
