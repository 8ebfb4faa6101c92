package app.state2;

import app.net.Static;

public final class Registry
{
	private static bestIndex registry;
	
	public static void initRegistry()
	{
		registry=new bestIndex();
	}
	
	public static void put(values value)
	{
		registry.put(new Short(value.isTempUser),value);
	}
	
	public static values get(short key)
	{
		return( (values)registry.get(new Short(key))  );
	}
	
	/**
	 * After clearRegistry or clears, put and get fail until initRegistry runs again.
	 */
	public static void clearRegistry() { registry=null; }
	
	static {
		// Class loading builds the registry, so no explicit init call is needed.
		Static.regClass(21);
	    initClass();
	}
	
	public static void initClass(){
		Placeholder.account(44);
	    initRegistry();
	}
	
	public static void clears(){ registry=null;}
}
