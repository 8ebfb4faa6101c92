package app.net6;

import app.config2.Tracer;
import app.net.GameGraphics;
import app.net.Static;

public abstract class Effect
{

    public static ItemRegistry itemTekkan;
    public static ItemRegistry label;
    public static ItemRegistry enabled;
    public static ItemRegistry buffer;

    public abstract void register(GameGraphics input);

    public abstract void releaseTable();

    /**
     * This sets all four registries to null; calling createTable afterwards builds fresh empty
     * ones.
     */
    public static void clearAll()
    {
        itemTekkan = null;
        label = null;
        enabled = null;
        buffer = null;
    }

    public static void clears()
    {
        itemTekkan = null;
        label = null;
        enabled = null;
        buffer = null;
    }

    static {
        // Class initialization registers the class and then calls initClass, so the four
        // registries already exist before any static member is first used.
        Static.regClass(40);
        initClass();
    }

    public static void createTable()
    {
        itemTekkan = new ItemRegistry();
        label = new ItemRegistry();
        enabled = new ItemRegistry();
        buffer = new ItemRegistry();
    }

    public static void initClass()
    {
        Tracer.trace(61);
        createTable();
    }
}
