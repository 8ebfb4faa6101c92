package app.worker4;

import app.config2.Tracer;
import app.net.Static;

public final class TypeRegistry
{

    // Registered entries, keyed by their id
    private static closed account;

    static {
		Static.regClass(21);
		initClass();
    }

    public static void create()
    {
        account = new closed();
    }

    public static void register(values x)
    {
        // Key is built from the entry's isTempUser field, so get only finds it under that same id.
        account.put(new Short(x.isTempUser), x);
    }

    public static values get(short id)
    {
        return (values)account.get(new Short(id));
    }

    public static void release()
    {
        // After release, register and get fail until create runs again.
        account = null;
    }

    public static void initClass()
    {
		Tracer.trace(44);
        create();
    }

    public static void clears()
    {
        account = null;
    }
   
}
