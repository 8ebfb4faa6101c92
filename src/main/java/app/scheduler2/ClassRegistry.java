/*
 * Keeps a static table from each TableEntry's short id to that entry, built when the class loads;
 * register replaces any entry sharing an id.
 */
package app.scheduler2;

import java.util.Hashtable;

import app.config2.Tracer;
import app.net.Static;

public final class ClassRegistry {

    private static Hashtable cache;
    static {
        // Registration runs before the cache is created by initClass.
        Static.regClass(21);
        initClass();
    }

    public static void init() {
        cache = new Hashtable();
    }

    public static void register(TableEntry def) {
        cache.put(new Short(def.id), def);
    }

    /**
     * Returns null when no entry has that id, and throws once release or clears has emptied the
     * cache field.
     */
    public static TableEntry find(short classId) {
        return (TableEntry) cache.get(new Short(classId));
    }

    public static void release() {
        cache = null;
    }

    public static void initClass() {
        Tracer.trace(44);
        init();
    }

	public static void clears(){
		cache = null;
	}

}
