/*
 * Maps each Entry's short id to the Entry in one static table, created at class load; after reset
 * or clears, put and find fail until init runs again.
 */
package app.net;

import java.util.Hashtable;

import app.config2.Tracer;

public final class DefinitionRegistry {

    private static Hashtable entries;

    public static void init() {
        entries = new Hashtable();
    }

    public static void put(Entry entry) {
        // An entry with the same id replaces the earlier one.
        entries.put(new Short(entry.id), entry);
    }

    public static Entry find(short s) {
        return (Entry)entries.get(new Short(s));
    }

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

    static {
        Static.regClass(21);
        initClass();
    }
}
