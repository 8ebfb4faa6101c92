/*
 * Holds a splash screen for a few update calls, then loads the language texts and moves on: to the
 * login screen if a language index is stored, otherwise to the language selection screen. The
 * static counter counts calls, and clearCounter or clears sets it back to zero.
 */
package app.state2;

import app.net.GameScreen;
import app.net.MainCanvas;
import app.net.Settings;
import app.net.Static;
import app.net.Texts;

public final class SplashScreen extends GameScreen
{
    public static int counter;

    static {
        Static.regClass(61);
        initClass();
    }
    
    // Once more than five polls have passed, activates the screens depending on the "indLanguage" setting.
    @Override
    public final void update() {
    	
        // With counter starting at 0, the seventh call is the first to switch, since its
        // pre-increment value 6 exceeds 5.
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

    
    public static void resetCounter()
    {
    	
    }

    public static void clearCounter(){
       SplashScreen.counter = 0;
    }


	public static void initClass() {
		Placeholder.account(15);
		SplashScreen.resetCounter();
	}
    
    public static void clears() {
   	  clearCounter();
   }
}
