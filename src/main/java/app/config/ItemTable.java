/*
 * Holds a static Hashtable of ItemInfo keyed by boxed short id, built at class load; clears and
 * reset null the table, so later calls fail until createTable runs again.
 */
package app.config;

import java.util.Hashtable;

import app.config2.Tracer;
import app.net.ItemInfo;
import app.net.Static;

public final class ItemTable {

    public static Hashtable account;

    static {
        Static.regClass(48);
        initClass();
    }

    public static void createTable() {
        account = new Hashtable();
    }

    public static void register(ItemInfo item) {
        account.put(new Short(item.id), item);
    }

    public static ItemInfo getItem(short code) {
        return (ItemInfo) account.get(new Short(code));
    }

    public static short getCount(short code) {
        // Returns the icon field; an unknown code throws NullPointerException.
        return getItem(code).icon;
    }

    public static void clears() {
        account = null;
    }

    public static void initClass() {
        Tracer.trace(1);
        createTable();
    }

    public static void reset() {
        account = null;
    }

}
