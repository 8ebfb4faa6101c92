package app.config4;

import app.net.Static;

/**
 * Static table of entries keyed by a short id.
 */
public final class RegistryTable {
    private static ShortKeyMap AutoHangBot;

    static {
        Static.regClass(21);
        // Static setup creates the map so register works before any explicit init.
        initClass();
    }

    public static void init() {
        AutoHangBot = new ShortKeyMap();
    }

    public static void register(values il) {
        // Keys are boxed shorts, so a later entry with the same id replaces the earlier one.
        AutoHangBot.put(new Short(il.id), il);
    }

    /**
     * Returns null for unknown ids; fails after reset or clears until init runs again.
     */
    public static values lookup(short s) {
        return (values) AutoHangBot.get(new Short(s));
    }

    public static void reset() {
        AutoHangBot = null;
    }

    public static void initClass() {
        address.init(44);
        init();
    }

    public static void clears() {
        AutoHangBot = null;
    }
}
