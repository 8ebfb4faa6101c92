package app.layout;

import app.net.GameScreen;
import app.net.MainCanvas;
import app.net.Settings;
import app.net.Static;
import app.net.Texts;

/** RetryCounter
 * counts the retries to send data.
 * after more than five retries the cursor and the connection are reset
 */
public final class RetryCounter extends GameScreen
{
 public static int retries ;
 
 static
 {  
    Static.regClass(61);
    RetryCounter.initClass () ;
 }

 public RetryCounter ()
 {
 }

 /** 
  * onRetry()
  */
 public final void update ()
 {
    // Post-increment compares the old value, so the reset first happens on the seventh call since
    // the count was last zeroed.
    if (retries++ > 5)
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
    retries = 0 ;
 }

 /** 
  * initClass()
  */
 public static void initClass ()
 {
    // Run once from the static initializer when the class is loaded.
    AutoHang.getVnField (15) ;
    RetryCounter.resetRetries () ;
 }

 /** 
  * clears()
  */
 public static void clears ()
 {
    retries = 0 ;
 }

}//eof
