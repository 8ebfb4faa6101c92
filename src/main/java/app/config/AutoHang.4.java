package app.config;

import app.config2.Tracer;
import app.net.Static;

public final class AutoHang extends app.config.BaseSession
{
	public static int count = 0;
	
	static{
        Static.regClass( 61 );		
		cinitclone();
	}
	
	public final void check()
	{
		// Post-increment compares the old value, so refresh first happens on the seventh call and
		// on every call after until the count is reset.
		if( count ++ > 5)
			if( Settings.indexOf( "indLanguage" ) >= 0 ) 
			{ 
				Display.refresh();
				Display.languageScreen.refresh(); 
			}
			else 
			{ 
				Display.refresh();
				Display.mainScreen.refresh(); 
			}
	}
	
	public static void init(){
	}
	
	public static void resetCount(){
		count = 0;
	}
	
	public static void cinitclone(){
		Tracer.trace(15);
		init();
	}
	
	public static void clears(){
		count = 0;
	
	}
}
