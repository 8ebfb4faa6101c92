/*
 * Keeps a static table that maps each TableEntry's short id to the entry. The table is created
 * when the class loads, and put and get wrap the id in a Short key.
 */
package app.state2;

import java.util.Hashtable;

import app.net.Static;

public final class Registry
{
	private static Hashtable registry;
	
	public static void initRegistry()
	{
		registry=new Hashtable();
	}
	
	public static void put(TableEntry value)
	{
		// A later entry with the same id replaces the earlier one.
		registry.put(new Short(value.id),value);
	}
	
	public static TableEntry get(short key)
	{
		// Gives null when no entry has this id.
		return( (TableEntry)registry.get(new Short(key))  );
	}
	
	/**
	 * After this, put and get need initRegistry to run again first.
	 */
	public static void clearRegistry() { registry=null; }
	
	static {
		Static.regClass(21);
	    initClass();
	}
	
	public static void initClass(){
		Placeholder.account(44);
	    initRegistry();
	}
	
	public static void clears(){ registry=null;}
}
