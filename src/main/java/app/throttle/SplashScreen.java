/*
 * Waits out a few update ticks, then loads the language texts and switches to the login screen if
 * a language index is stored, or to the language screen if not.
 */
package app.throttle;

import app.config2.Tracer;
import app.net.GameScreen;
import app.net.MainCanvas;
import app.net.Settings;
import app.net.Static;
import app.net.Texts;

public final class SplashScreen extends GameScreen
{
	// Ticks counted since the last reset
	public static int	counter;

	static
	{
		Static.regClass(61);
		initClass();
	}

	// Refreshes the screen once more than five ticks have passed
	@Override
	public final void update()
	{
		// The old value is compared before the increment, so starting from zero the seventh call
		// sees 6 > 5 and proceeds.
		if (counter++ > 5)
		{
			if (Settings.getInt("indLanguage") >= 0)
			{
				Texts.loadLanguage();
				MainCanvas.loginScreen().switchToMe();
				return;
			}
			Texts.loadLanguage();
			MainCanvas.languageScreen().switchToMe();
		}
	}

	public static void init()
	{
	}

	public static void resetCounter()
	{
		counter = 0;
	}

	public static void initClass()
	{
		Tracer.trace(15);
		init();
	}
	
	public static void clears(){
		counter = 0;
	}

}
