/*
 * Keeps a static Hashtable from Short ids to TableEntry objects, created when the class loads;
 * register replaces any entry with the same id, and lookup returns null for unknown ids.
 */
package app.config4;

import java.util.Hashtable;

import app.net.Static;

/**
 * Static table of entries keyed by a short id.
 */
public final class RegistryTable {
    private static Hashtable entries;

    static {
        Static.regClass(21);
        initClass();
    }

    public static void init() {
        entries = new Hashtable();
    }

    public static void register(TableEntry il) {
        entries.put(new Short(il.id), il);
    }

    public static TableEntry lookup(short s) {
        return (TableEntry) entries.get(new Short(s));
    }

    /**
     * Drops the table, so register and lookup throw until init runs again.
     */
    public static void reset() {
        entries = null;
    }

    public static void initClass() {
        Tracer.trace(44);
        init();
    }

    public static void clears() {
        entries = null;
    }
}
