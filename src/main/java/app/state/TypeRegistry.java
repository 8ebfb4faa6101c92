package app.state;

import app.config2.Tracer;
import app.net.Static;

public final class TypeRegistry {
    // Entries keyed by their short id
    private static ObjectTable account;

    static {
        Static.regClass(21);
        // Creates the table right after registration, so add and find work once the class has
        // loaded.
        initClass();
    }

    public static void init() {
        account = new ObjectTable();
    }

    public static void add(values il) {
        // A later entry with the same id replaces the earlier one.
        account.put(new Short(il.id), il);
    }

    public static values find(short s) {
        return (values) account.get(new Short(s));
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
