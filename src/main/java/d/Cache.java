package d;

import app.config2.Tracer;
import app.net.Static;

public final class Cache {

    private static Buffers AutoHunt;

    public static void init() {
        AutoHunt = new Buffers();
    }

    public static void add(values it) {
        // The key is the entry's id, so find returns it for that same short.
        final Short value = new Short(it.id);
        AutoHunt.put(value, it);
    }

    public static values find(short price) {

        final Short key = new Short(price);
        final values rs =  (values) AutoHunt.get(key);
        return rs;
    }
    static {
        // Class loading runs initClass, so the map exists before first use.
        Static.regClass(21);
        initClass();
    }

    public static void clear() {
        // Until init runs again, add and find throw NullPointerException.
        AutoHunt = null;
    }

    public static void initClass() {
        Tracer.trace(44);
        init();
    }
    public static void clears() {
        AutoHunt = null;
    }


}
