/*
 * Pauses the calling thread for the given milliseconds, ignoring any exception thrown while
 * waiting.
 */
package app.worker2;

public class Sleeper
{
  public static void sleep(long l)
  {
    try
    {
      Thread.sleep(l);
    }
    catch (Exception _ex) { }
  }
}
