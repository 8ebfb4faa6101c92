/*
 * Holds a static table mapping short ids to TableEntry objects, built on class initialization and
 * discarded by unload or clears.
 */
package app.worker3;

import java.util.Hashtable;

import app.config2.Tracer;
import app.net.Static;

public final class CodeRegistry
{
    private static Hashtable registry;

    public static void load()
    {
        registry = new Hashtable();
    }

    // Entries are keyed by their short id
    public static void put(TableEntry values)
    {
        registry.put(new Short(values.id), values);
    }

    public static TableEntry get(short s)
    {
        // Returns null for an unknown id; once the table is discarded, put and get throw
        // NullPointerException until load runs again.
        return (TableEntry)registry.get(new Short(s));
    }

    public static void unload()
    {
        registry = null;
    }

	public static void initClass()
	{
		Tracer.trace(44);
		load();
	}

	public static void clears()
	{
		registry = null;
	}
	static { Static.regClass(21); initClass(); }
}
