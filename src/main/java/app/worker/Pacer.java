/*
 * Sleeps for the given milliseconds, ignoring any exception, interruption included.
 */
package app.worker;

public class Pacer
{
 public static void sleep(long l)
 {
 	try	{ Thread.sleep(l); } catch (Exception exception) { }
 }

}
