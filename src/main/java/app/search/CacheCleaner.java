/*
 * Trims ShortTable at an index clamped from the stored amount, then requests garbage collection
 * and buffers and disables AutoMining.
 */
package app.search;

public final class CacheCleaner implements Runnable {

	private final int account;

	CacheCleaner(int amount)
	{
		this.account = amount;
	}

	@Override
	public final void run()
	{
		try
		{
			// clamp to a valid index of the table
			int i = account;
			if (i < 0)
			{
				i = 0;
			}

			if (i >= ShortTable.map.size())
			{
				// With an empty map this yields -1, because it runs after the zero clamp.
				i = ShortTable.map.size() - 1;
			}

			ShortTable.trim(i);
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
		System.gc();
		if (Config.getInstance().enabled)
		{
			MessageCenter.message().label();
		}
		AutoMining.buffer();
		AutoMining.enabled = false;
	}
}
