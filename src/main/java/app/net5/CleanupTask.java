/*
 * Runnable that selects a menu entry at its stored index, clamped into range, then requests
 * garbage collection, stops recording when tracing is on, and resets and hides the menu.
 */
package app.net5;

import app.net.MainCanvas;
import app.net.Recorder;
import app.net.Trace;

public final class CleanupTask
		implements Runnable {
	private final int account;

	CleanupTask(int i) {
		this.account = i;
	}

	@Override
	public final void run() {
		try {
			int i;
			// clamp the index into the range of the table entries
			if ((i = this.account) < 0)
				i = 0;
			if (i >= MainCanvas.menu.items.size())
				i = MainCanvas.menu.items.size() - 1;
			MainCanvas.menu.select(i);
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Cleanup still runs when selection throws, because the exception is caught and only
		// printed.
		System.gc();
		if (Trace.getInstance().enabled)
			Recorder.getInstance().stop();
		MainCanvas.menu.reset();
		MainCanvas.menu.showing = false;
	}
}
