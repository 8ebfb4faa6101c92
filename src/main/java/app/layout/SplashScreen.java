package app.layout;

import app.net.GameScreen;
import app.net.MainCanvas;
import app.net.Settings;
import app.net.Static;
import app.net.Texts;

/**
 * The splash screen: from its seventh tick it opens the login, or the language choice while none
 * is saved.
 */
public final class SplashScreen extends GameScreen
{
 public static int ticks ;
 
 static
 {  
    Static.regClass(61);
    SplashScreen.initClass () ;
 }

 public SplashScreen ()
 {
 }

 /** 
  * onRetry()
  */
 public final void update ()
 {
    // Post-increment compares the old value, so the reset first happens on the seventh call since
    // the count was last zeroed.
    if (ticks++ > 5)
    {
       // The branch picks which pool is reset with the cursor, depending on whether indLanguage is
       // present.
       if (Settings.getInt("indLanguage") >= 0) 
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
 }

 /** 
  * resetRetries()
  */
 public static void resetRetries ()
 {
 }

 /** 
  * resetCounter()
  */
 public static void resetCounter ()
 {
    ticks = 0 ;
 }

 /** 
  * initClass()
  */
 public static void initClass ()
 {
    // Run once from the static initializer when the class is loaded.
    Tracer.trace (15) ;
    SplashScreen.resetRetries () ;
 }

 /** 
  * clears()
  */
 public static void clears ()
 {
    ticks = 0 ;
 }

}//eof
