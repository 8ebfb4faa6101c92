package app.config3;



import app.config2.Tracer;
import app.net.Static;
// 模板注册机
public final class TemplateRegistry {
    /**
     * Keyed by each item's kind; every call below assumes initRegistry has run and release or
     * clears has not.
     */
    private static ShortKeyMap AutoHang;

    static {
        Static.regClass(21);
        initClass();
    }

    public static void initRegistry() {
        AutoHang = new ShortKeyMap();
    }

    public static void register(Item item) {
        // A second item with the same kind replaces the earlier one.
        AutoHang.put(new Short(item.kind), item);
    }

    public static Item find(short key) {
        return (Item) AutoHang.get(new Short(key));
    }

    public static void release() {
        AutoHang = null;
    }

    public static void initClass() {
        Tracer.trace(44);
        initRegistry();
    }

    public static void clears() {
        AutoHang = null;
    }
}
