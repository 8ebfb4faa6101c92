package app.state;

import java.util.Hashtable;

import app.config2.Tracer;
import app.net.Static;

public final class TypeRegistry {
    // Entries keyed by their short id
    private static Hashtable account;

    static {
        Static.regClass(21);
        // Creates the table right after registration, so add and find work once the class has
        // loaded.
        initClass();
    }

    public static void init() {
        account = new Hashtable();
    }

    public static void add(TableEntry il) {
        // A later entry with the same id replaces the earlier one.
        account.put(new Short(il.id), il);
    }

    public static TableEntry find(short s) {
        return (TableEntry) account.get(new Short(s));
    }

    public static void reset() {
        // After this, add and find fail until init runs again.
        account = null;
    }

    // Runs the class setup step, then creates the table
    public static void initClass() {
        Tracer.trace(44);
        init();
    }

    public static void clears() {
        account = null;
    }
}
