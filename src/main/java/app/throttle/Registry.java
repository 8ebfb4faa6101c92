package app.throttle;

import java.util.Hashtable;

import app.config2.Tracer;
import app.net.Static;

/**
 * Static table of entries, keyed by a short index.
 */
public final class Registry
{

    /**
     * Constant entries
     */
    private static Hashtable entries;

    /**
     * Static initializer; registers the class and creates the table
     */
    static
    {
        // Runs once when the class loads, so the table exists before the first put or get.
        Static.regClass(21);
        initClass();
    }

    /**
     * Initialize the entries table
     */
    public static void initEntries()
    {
        entries = new Hashtable();
    }

    /**
     * Add a new entry to the symbol table.
     *
     * @param entry the entry to add
     */
    public static void putEntry(TableEntry entry)
    {
        // The key is the boxed index, matching the boxed lookup in getEntry.
        entries.put(new Short(entry.index), entry);
    }

    /**
     * Get a previously stored entry in the symbol table.
     *
     * @param index entry key
     * @return the entry itself
     */
    public static TableEntry getEntry(short index)
    {
        return (TableEntry) entries.get(new Short(index));
    }

    /**
     * Clear symbol table.
     */
    public static void clearEntries()
    {
        // After this, putEntry and getEntry throw NullPointerException until initEntries runs
        // again.
        entries = null;
    }

	 public  static void initClass()
	{
				Tracer.trace(44);
				Registry .initEntries();
	}

     public static void clears()
	{
		entries = null;
	}

}
