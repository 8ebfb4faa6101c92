/*
 * Keeps four Collector instances in static fields shared by all subclasses; they are built when
 * the class loads and set to null by clears or clearAll.
 */
package app.config4;

import app.config.Collector;
import app.net.GameGraphics;
import app.net.Static;

abstract public class Effect {
    public static Collector account;
    public static Collector itemTekkan;
    public static Collector label;
    public static Collector buffer;

    static {
        // Register this class with the runtime before building the shared instances
        Static.regClass(40);
        initClass();
    }

    public abstract void execute();
    public abstract void process(GameGraphics entry);

    /**
     * Assigns a new Collector to each of the four fields, so calling it after clears gives them
     * values again.
     */
    public static void init(){
        account =  new Collector();
        itemTekkan =  new Collector();
        label = new Collector();
        buffer = new Collector();
    };

    public static void initClass(){
        // Tracer.trace must run before init builds the collectors.
        Tracer.trace(61);
        init();
    };

    /**
     * Has the same effect as clearAll: every field stays null until init runs again.
     */
    public static void clears() {
        account = null;
        itemTekkan = null;
        label = null;
        buffer = null;
    }

    public static void clearAll() {
        account = null;
        itemTekkan = null;
        label = null;
        buffer = null;
    }
}
