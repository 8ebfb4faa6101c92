package d;

import java.util.Hashtable;

import app.config2.Tracer;
import app.net.Static;

public final class Cache {

    private static Hashtable entries;

    public static void init() {
        entries = new Hashtable();
    }

    public static void add(TableEntry entry) {
        // The key is the entry's id, so find returns it for that same short.
        entries.put(new Short(entry.id), entry);
    }

    public static TableEntry find(short id) {
        return (TableEntry) entries.get(new Short(id));
    }
    static {
        // Class loading runs initClass, so the map exists before first use.
        Static.regClass(21);
        initClass();
    }

    public static void clear() {
        // Until init runs again, add and find throw NullPointerException.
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
