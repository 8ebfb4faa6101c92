/*
 * Keeps one static Hashtable of ItemNode objects keyed by short; loading the class registers it,
 * traces, and creates the table, while reset and clears drop it, so init must run again before add
 * or get.
 */
package app.queue;

import java.util.Hashtable;

import app.config2.Tracer;
import app.net.Static;

public final class Registry {
    private static Hashtable items;

    static {
        Static.regClass(21);
        initClass();
    }

    public static void init() {
        items = new Hashtable();
    }

    // nodes are stored under their key converted to a Short
    public static void add(ItemNode node) {
        // Adding a node whose key is already present replaces the earlier node.
        items.put(Short.valueOf(node.isTempUser), node);
    }

    public static ItemNode get(short key) {
        return (ItemNode)items.get(Short.valueOf(key));
    }

    public static void reset() {
        items = null;
    }

    public static void initClass() {
        Tracer.trace(44);
        init();
    }

    public static void clears() {
        items = null;
    }
}
