package app.throttle;

import app.config2.Tracer;
import app.net.Static;

public final class SyncVector extends GameCanvas
{
	// Ticks counted since the last reset
	public static int	counter;

	/**
	 * Runs once when the class loads, setting the tick rate to 15.
	 */
	static
	{
		Static.regClass(61);
		cinitclone();
	}

	// Refreshes the screen once more than five ticks have passed
	@Override
	public final void tick()
	{
		// Compares the value before incrementing, so the refresh starts on the seventh tick after
		// a reset and repeats on every tick until the counter is reset.
		if (counter++ > 5)
		{
			if (Params.indexOf("indLanguage") >= 0)
			{
				Screen.refresh();
				Screen.languageView.refresh();
				return;
			}
			Screen.refresh();
			Screen.defaultView.refresh();
		}
	}

	public static void init()
	{
	}

	public static void resetCounter()
	{
		counter = 0;
	}

	public static void cinitclone()
	{
		Tracer.trace(15);
		init();
	}
	
	public static void clears(){
		counter = 0;
	}

}
