package app.search;

import app.net.MainCanvas;
import app.net.Recorder;
import app.net.Trace;

public final class ClampedRunner implements Runnable {

	private final int index;

	ClampedRunner(int index)
	{
		this.index = index;
	}

	@Override
	public final void run()
	{
		try
		{
			// clamp to a valid index of the menu
			int i = index;
			if (i < 0)
			{
				i = 0;
			}

			// An empty menu leaves i at -1 here, so select receives -1.
			if (i >= MainCanvas.menu.items.size())
			{
				i = MainCanvas.menu.items.size() - 1;
			}

			MainCanvas.menu.select(i);
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
		}
		// These steps run even when selecting throws, since the catch swallows every Exception.
		System.gc();
		if (Trace.getInstance().enabled)
		{
			Recorder.getInstance().stop();
		}
		MainCanvas.menu.reset();
		MainCanvas.menu.showing = false;
	}
}
