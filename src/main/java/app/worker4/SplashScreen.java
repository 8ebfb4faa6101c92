/*
 * Splash screen that waits a few update calls, loads the texts, then switches to login if a
 * language index is stored, else to language selection.
 */
package app.worker4;

import app.config2.Tracer;

import app.net.GameScreen;
import app.net.MainCanvas;
import app.net.Settings;
import app.net.Static;
import app.net.Texts;

public final class SplashScreen extends GameScreen
{	public static int account;
	@Override
	public final void update()
	{  	if (account++ > 5)
	  	{	if (Settings.getInt("indLanguage") >= 0)
		   	{	Texts.loadLanguage();
				MainCanvas.loginScreen().switchToMe();
	  	  	}
		  	else
		  	{	Texts.loadLanguage();
 				MainCanvas.languageScreen().switchToMe();
		 	}
	  	}
	}
    public static void caling0() { }
    public static void caling1() { account = 0; }
    public static void initClass() { Tracer.trace(15); caling0(); }
    public static void clears() { account = 0; }
    static { Static.regClass(61); initClass(); }


}
