package app.layout;

import app.net.Static;

/** RetryCounter
 * counts the retries to send data.
 * after more than five retries the cursor and the connection are reset
 */
public final class RetryCounter extends BaseSession
{
 public static int retries ;
 
 static
 {  
    Static.regClass(61);
    RetryCounter.cinitclone () ;
 }

 public RetryCounter ()
 {
 }

 /** 
  * onRetry()
  */
 public final void onRetry ()
 {
    // Post-increment compares the old value, so the reset first happens on the seventh call since
    // the count was last zeroed.
    if (retries++ > 5)
    {
       // The branch picks which pool is reset with the cursor, depending on whether indLanguage is
       // present.
       if (label.getVnField ("indLanguage") >= 0) 
       {
          frameCursor.reset () ;
          frameCursor.finishPool.reset () ;
       }
       else
       {
          frameCursor.reset () ;
          frameCursor.socketLink.reset () ;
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
  * cinitclone()
  */
 public static void cinitclone ()
 {
    // Run once from the static initializer when the class is loaded.
    retryControl.setRetryLimit (15) ;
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
