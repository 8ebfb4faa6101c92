/*
 * Maps each item's kind, boxed as a Short, to that item; the static initializer creates the table,
 * and after release or clears register and find need initRegistry called first.
 */
package app.config3;

import java.util.Hashtable;

import app.config2.Tracer;
import app.net.Static;

// 模板注册机
public final class TemplateRegistry {
    private static Hashtable entries;

    static {
        Static.regClass(21);
        initClass();
    }

    public static void initRegistry() {
        entries = new Hashtable();
    }

    public static void register(Item item) {
        // A later item with the same kind replaces the earlier one.
        entries.put(new Short(item.kind), item);
    }

    public static Item find(short key) {
        // Null when no item of that kind is registered.
        return (Item) entries.get(new Short(key));
    }

    public static void release() {
        entries = null;
    }

    public static void initClass() {
        Tracer.trace(44);
        initRegistry();
    }

    public static void clears() {
        entries = null;
    }
}
