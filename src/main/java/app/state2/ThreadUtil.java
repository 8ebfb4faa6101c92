/*
 * Sleeps the current thread and ignores any exception, including interruption.
 */
package app.state2;

public class ThreadUtil {
   public static void sleep(long ms) {
      try {
         Thread.sleep(ms);
      } catch (Exception e) {
      }

   }
}
