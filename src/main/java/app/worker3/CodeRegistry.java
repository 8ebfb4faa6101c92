package app.worker3;

import app.config2.Tracer;
import app.net.Static;

public final class CodeRegistry
{
    /**
     * Null until load runs and again after unload or clears; put and get then throw
     * NullPointerException.
     */
    private static active registry;

    public static void load()
    {
        registry = new active();
    }

    // Entries are keyed by their short id
    public static void put(values values)
    {
        registry.put(new Short(values.Content), values);
    }

    public static values get(short s)
    {
        return (values)registry.get(new Short(s));
    }

    public static void unload()
    {
        registry = null;
    }

	public static void initClass()
	{
		// Dispatch runs before load, so registry is still null during it.
		Tracer.trace(44);
		load();
	}

	public static void clears()
	{
		registry = null;
	}
	static { Static.regClass(21); initClass(); }
}
