/*
 * Static registry mapping short item ids to ItemInfo in a Hashtable keyed by boxed Short; the
 * static initializer creates the table, and destroy or clears null it.
 */
package app.net;

import java.util.Hashtable;

import app.config2.Tracer;

public final class ItemTable {
    public static Hashtable items;
    /**
     * An id with no stored item makes get return null, so reading icon throws
     * NullPointerException.
     */
    public static short getIcon(short id) {
        return ItemTable.get(id).icon;
    }
    public static void init() {items = new Hashtable();}

    public static void put(ItemInfo item) {
        ItemTable.items.put(new Short(item.id), item);
    }

    public static ItemInfo get(short id) {
        return (ItemInfo) ItemTable.items.get(new Short(id));
    }
    public static void destroy() {items = null;}
    public static void clears() {items = null;}

    static {
        Static.regClass(48);
        initClass();
    }

    public static void initClass() {
        Tracer.trace(1);
        init();
    }
}
