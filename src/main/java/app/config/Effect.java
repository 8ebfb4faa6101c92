/*
 * Abstract base whose subclasses handle a graphics event and a no-argument hook, while the class
 * itself holds four shared static Collector slots that are filled when the class loads and set
 * back to null by dispose or clears.
 */
package app.config;

import app.config2.Tracer;
import app.net.GameGraphics;
import app.net.Static;

public abstract class Effect
{
    public abstract void onHang(GameGraphics event);
    public abstract void isTempUser();
    public Effect()
    {
    }
    public static Collector count;
    public static Collector label;
    public static Collector enabled;
    public static Collector buffer;
    public static void init()
    {
        count = new Collector();
        label = new Collector();
        enabled = new Collector();
        buffer = new Collector();
    }
    public static void dispose()
    {
        // Readers of these fields see null until init runs again.
        count = null;
        label = null;
        enabled = null;
        buffer = null;
    }
    public static void initClass()
    {
        Tracer.trace(61);
        init();
    }
    public static void clears()
    {
        count = null;
        label = null;
        enabled = null;
        buffer = null;
    }
    static {
        // Registration comes before initClass, so all four collectors are non-null once static
        // setup ends.
        Static.regClass(40);
        initClass();
    }
}
