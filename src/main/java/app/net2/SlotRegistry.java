/*
 * Keeps Slot2 objects in a static Hashtable keyed by each slot's isTempUser value; the table is
 * built when the class loads.
 */
package app.net2;

import java.util.Hashtable;

import app.config2.Tracer;

import app.net.Static;

public final class SlotRegistry {

    private static Hashtable account;

    public static void init()
    {
        account = new Hashtable();
    }

    public static void merge(Slot2 il)
    {
        // A later slot with the same isTempUser value replaces the earlier one.
        account.put(new Short(il.isTempUser), il);
    }

    public static Slot2 find(short s)
    {
        // Returns null when no slot is stored under s.
        return (Slot2)account.get(new Short(s));
    }

    public static void reset()
    {
        // Until init runs again, merge and find throw NullPointerException.
        account = null;
    }

    static 
    {
        Static.regClass(21);
        initClass();
    }
    public static void initClass() {    Tracer.trace(44); init(); }
    public static void clears() { account = null; }

}
