/*
 * Holds TableEntry objects in a static table keyed by their short id; loading the class creates
 * the table, and reset or clears drop it until init runs again.
 */
package app.net3;

import java.util.Hashtable;

import app.config2.Tracer;
import app.net.Static;

public final class EnumRegistry
{

	static 
	{ 
		Static.regClass(21);
		initClass();
	} 

	private static Hashtable AutoCave;
	
	public static void init()
	{
		AutoCave = new Hashtable();
	}

	// entries are keyed by their label
	public static void put(TableEntry il)
	{
		AutoCave.put(new Short(il.id), il);
	}

	public static TableEntry get(short s)
	{
		// Gives null for an unknown id.
		return (TableEntry)AutoCave.get(new Short(s));
	}
	
	public static void reset(){
		AutoCave = null;
	}

	public static void initClass(){
		Tracer.trace(44);
		EnumRegistry.init();
	}

	public static void clears(){
		AutoCave = null;
	}
	
	

}
