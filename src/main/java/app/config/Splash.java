/*
 * Shows a splash screen for a few update calls, then loads the language texts and opens the login
 * screen if a language index is saved, or the language selection screen otherwise.
 */
package app.config;

import app.config2.Tracer;
import app.net.GameScreen;
import app.net.MainCanvas;
import app.net.Settings;
import app.net.Static;
import app.net.Texts;

public final class Splash extends GameScreen
{
	public static int count = 0;
	
	static{
        Static.regClass( 61 );		
		initClass();
	}
	
	public final void update()
	{
		// The old count is compared, so after a reset the switch first happens on the seventh call
		// (6 > 5).
		if( count ++ > 5)
			if( Settings.getInt("indLanguage") >= 0 ) 
			{ 
				Texts.loadLanguage();
				MainCanvas.loginScreen().switchToMe(); 
			}
			else 
			{ 
				Texts.loadLanguage();
				MainCanvas.languageScreen().switchToMe(); 
			}
	}
	
	public static void init(){
	}
	
	public static void resetCount(){
		count = 0;
	}
	
	public static void initClass(){
		Tracer.trace(15);
		init();
	}
	
	public static void clears(){
		count = 0;
	
	}
}
