/*
 * Keeps a static Hashtable of TableEntry objects keyed by their short id. The static initializer
 * builds the table. Once release or clears sets it to null, create must run again before register
 * or get.
 */
package app.worker4;

import java.util.Hashtable;

import app.config2.Tracer;
import app.net.Static;

public final class TypeRegistry
{

    // Registered entries, keyed by their id
    private static Hashtable account;

    static {
		Static.regClass(21);
		initClass();
    }

    public static void create()
    {
        account = new Hashtable();
    }

    public static void register(TableEntry x)
    {
        // A later entry with the same id replaces the earlier one.
        account.put(new Short(x.id), x);
    }

    public static TableEntry get(short id)
    {
        // Returns null when no entry has this id.
        return (TableEntry)account.get(new Short(id));
    }

    public static void release()
    {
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
