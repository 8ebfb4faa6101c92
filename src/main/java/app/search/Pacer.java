/*
 * Sleeps the current thread, swallowing interruption and the exception from negative ms.
 */
package app.search;

public class Pacer {

	public static void sleep(long ms) {
		try{
			Thread.sleep(ms);
		}catch(Exception e){}
	}

}
