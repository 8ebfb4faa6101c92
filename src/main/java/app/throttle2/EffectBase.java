package app.throttle2;

import java.util.Vector;

import app.net.GameGraphics;
import app.net.Static;

public abstract class EffectBase {
    public static Vector vn;
    public static Vector holder;
    public static Vector proxy;
    public static Vector text;

    static {
        Static.regClass(40);
        // Fields are built only after the registration call and the bootstrap step, so the static
        // initializer runs those first and the holders second.
        initClass();
    }

    public static void initFields() {
        vn = new Vector();
        holder = new Vector();
        proxy = new Vector();
        text = new Vector();
    }

    public abstract void run();

    public abstract void process(GameGraphics payload);

    /**
     * Any access to the holders after this call and before another initFields sees null.
     */
    public static void resetFields() {
        vn = null;
        holder = null;
        proxy = null;
        text = null;
    }

    public static void initClass() {
        TraceLog.planSegments(61);
        initFields();
    }

    public static void clears() {
        vn = null;
        holder = null;
        proxy = null;
        text = null;
    }
}
