/*
 * Sleeps the calling thread for x milliseconds; any exception, such as an interruption, ends the
 * wait early and silently.
 */
package app.net4;

public class Delay {
	public static void pause( long x){
		try{
			Thread.sleep(x);
		}catch(Exception e){}
	}
}
