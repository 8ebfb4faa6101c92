package l;

import java.util.Hashtable;

import app.config2.Tracer;
import app.net.Static;

/**
 * Static registry keyed by the short id of each entry; the table is created when the class
 * loads.
 */
public final class ShortMap {
    private static Hashtable cache;

    static {
        Static.regClass(21);
        initClass();
    }

    public static void init() {
        ShortMap.cache = new Hashtable();
    }

    public static void put(TableEntry entry) {
        // A later put with the same id replaces the earlier entry.
        ShortMap.cache.put(new Short(entry.id), entry);
    }

    public static TableEntry get(short s) {
        // Throws NullPointerException after release or clears until init runs again.
        return (TableEntry) ShortMap.cache.get(new Short(s));
    }

    public static void release() {
        ShortMap.cache = null;
    }

    public static void initClass() {
        Tracer.trace(44);
        init();
    }

    public static void clears() {
        ShortMap.cache = null;
    }
}
