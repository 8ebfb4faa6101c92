/*
 * Selects a menu item at a clamped index, then cleans up and hides the menu.
 */
package app.layout;

import app.net.MainCanvas;
import app.net.Recorder;
import app.net.Trace;

public final class CleanupTask implements Runnable
{
	private final int index;

	CleanupTask(final int i)
	{
		this.index = i;
	}

	public final void run()
	{
		try
		{
			// Clamp into range: with five items, 7 becomes 4.
			int offset = index;
			if (offset < 0)
			{
				offset = 0;
			}
			if (offset >= MainCanvas.menu.items.size())
			{
				offset = MainCanvas.menu.items.size() - 1;
			}
			MainCanvas.menu.select(offset);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		// Cleanup runs even when selection throws.
		System.gc();
		if (Trace.getInstance().enabled)
		{
			Recorder.getInstance().stop();
		}
		MainCanvas.menu.reset();
		MainCanvas.menu.showing = false;
	}
}
