package j;

import app.config2.Tracer;
import app.net.Static;

public final class Lookup {
    private static Key account;

    public static void init() {
        account = new Key();
    }

    // Registers the value under its key, parsed as a short.
    public static void put(values il) {
        account.put(new Short(il.key), il);
    }

    /**
     * After clearing, get and put throw NullPointerException until init runs again.
     */
    public static void clearAccount() {
        account = null;
    }

    /**
     * Lookup boxes to Short, so it matches only entries stored under Short keys.
     */
    public static values get(short s) {
        return (values) account.get(new Short(s));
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
        account = null;
    }
}
