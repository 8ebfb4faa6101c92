package app.worker4;

import app.net.Static;

public final class StartupCounter extends GameScreen
{	public static int account;
	@Override
	public final void update()
	{  	if (account++ > 5)
	  	{	if (Config.getValue("indLanguage") >= 0)
		   	{	BaseSession.reset();
				BaseSession.primaryView.flush();
	  	  	}
		  	else
		  	{	BaseSession.reset();
 				BaseSession.secondaryView.flush();
		 	}
	  	}
	}
    public static void caling0() { }
    public static void caling1() { account = 0; }
    public static void cinitclone() { FrameClock.setTimer(15); caling0(); }
    public static void clears() { account = 0; }
    static { Static.regClass(61); cinitclone(); }


}
