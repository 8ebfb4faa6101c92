/*
 * Static registry mapping short ids to TableEntry objects in a shared Hashtable, created when the
 * class loads. Clearing drops the table, so put and get throw NullPointerException until init runs
 * again.
 */
package j;

import java.util.Hashtable;

import app.config2.Tracer;
import app.net.Static;

public final class Lookup {
    private static Hashtable entries;

    public static void init() {
        entries = new Hashtable();
    }

    // Registers the entry under its id, boxed as a Short.
    public static void put(TableEntry entry) {
        entries.put(new Short(entry.id), entry);
    }

    public static void clear() {
        entries = null;
    }

    public static TableEntry get(short s) {
        // Short equality compares values, so a freshly boxed key finds the stored entry; an
        // unregistered id yields null.
        return (TableEntry) entries.get(new Short(s));
    }

    static {
        Static.regClass(21);
        initClass();
    }

    public static void initClass() {
        Tracer.trace(44);
        init();
    }

    public static void clears() {
        entries = null;
    }
}
