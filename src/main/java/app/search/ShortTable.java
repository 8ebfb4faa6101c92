package app.search;

import java.util.Hashtable;

import app.config2.Tracer;
import app.net.Static;

public final class ShortTable {

    private static Hashtable map;
    
    static {
        Static.regClass(21);
        initClass();
    }
    
    public static void init() {
        map = new Hashtable();
    }

    public static void put(TableEntry m) {
        // Entries are keyed by their id, so a later entry with an equal key replaces
        // the earlier one.
        map.put(new Short(m.id), m);
    }

    public static TableEntry get(short ID) {
        return (TableEntry) map.get(new Short(ID));
    }

    /**
     * After release or clears, put and get throw NullPointerException until init runs again.
     */
    public static void release() {
        map = null;
    }

    public static void clears() {
        map = null;
    }

    public static void initClass() {
        Tracer.trace(44);

        init();
    }

}
