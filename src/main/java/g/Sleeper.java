package g;

/**
 * @category Basic Sleeper
 */
public class Sleeper
{
	public static void sleep(final long time)
	{
		// An interrupt or any other exception ends the sleep early and is ignored.
		try
		{
			/**
			 * Will sleep for specified time
			 */
			Thread.sleep(time);
		}
		
		catch(final Exception exception)
		{
			
		}
	}
}
