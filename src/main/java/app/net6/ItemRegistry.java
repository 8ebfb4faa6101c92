/*
 * Maps item ids to items in a static table that class loading creates and the clearing methods
 * drop.
 */
package app.net6;

import java.util.Hashtable;

import app.config2.Tracer;
import app.net.Static;

public final class ItemRegistry {

    private static Hashtable table;

    public static void createTable() {
        table = new Hashtable();
    }

    public static void register(Item item) {
        // Same-id registration replaces the earlier item.
        table.put(new Short(item.id), item);
    }

    public static Item find(short itemId) {
        return (Item) table.get(new Short(itemId));
    }

    public static void releaseTable() {
        // Until createTable runs again, register and find then throw NullPointerException.
        table = null;
    }

    static {
        Static.regClass(21);
        initClass();
    }

    public static void initClass() {
        Tracer.trace(44);
        createTable();
    }

    public static void clears() {
        table = null;
    }
}
