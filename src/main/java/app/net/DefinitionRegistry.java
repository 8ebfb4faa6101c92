package app.net;

import java.util.Hashtable;

import app.config2.Tracer;

public final class DefinitionRegistry {

    private static Hashtable account;

    public static void createAccount() {
        account = new Hashtable();
    }

    public static void put(Entry entry) {
        // Key is boxed as a Short; a lookup works only when keyed the same way, as find does.
        account.put(new Short(entry.id), entry);
    }

    public static Entry find(short s) {
        // Fails with an exception after reset or clears, since the map is then null.
        return (Entry)account.get(new Short(s));
    }

    public static void reset() {
        account = null;
    }

    public static void initClass() {
        Tracer.trace(44);
        createAccount();
    }

    public static void clears() {
        account = null;
    }

    static {
        Static.regClass(21);
        // Runs at class load, so the map exists before first use.
        initClass();
    }
}
