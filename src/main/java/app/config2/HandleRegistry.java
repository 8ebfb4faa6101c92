/*
 * Holds a static table of ItemInfo entries keyed by boxed short id; class loading builds the
 * table, register and find use it, and reset or clears set it to null.
 */
package app.config2;

import app.net.ItemInfo;
import app.net.Static;

public final class HandleRegistry {

    public static ItemTable account;

    static {
        Static.regClass(48);
        initClass();
    }

    public static void create() {
        account = new ItemTable();
    }

    public static void register(ItemInfo info) {
        // The id is boxed as a Short, the same key type that find builds.
        account.put(new Short(info.id), info);
    }

    public static ItemInfo find(short id) {
        ItemInfo retInf = (ItemInfo) account.get(new Short(id));
        return retInf;
    }

    public static short countOf(short id) {
        return find(id).icon;
    }

    public static void reset() {
        account = null;
    }

    public static void initClass() {
        Tracer.trace(1);
        create();
    }

    public static void clears() {
        account = null;
    }
}
