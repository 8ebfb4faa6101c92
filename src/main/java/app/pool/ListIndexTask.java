/*
 * Selects the menu item at a stored position kept within list bounds, then always runs garbage
 * collection, stops recording when tracing is on, and resets and hides the menu.
 */
package app.pool;

import app.net.MainCanvas;
import app.net.Recorder;
import app.net.Trace;

public final class ListIndexTask implements Runnable {

	private final int index;

	ListIndexTask(
			final int index) {
		this.index = index;
	}

	@Override
	public final void run() {
		try {
			int index = this.index;
			if (index < 0) {
				index = 0;
			}
			// With five items, an index of 9 becomes 4.
			if (index >= MainCanvas.menu.items
					.size()) {
				index = MainCanvas.menu.items
						.size() - 1;
			}
			
			MainCanvas.menu.select(index);
		} catch (final Exception e) {
			e.printStackTrace();
		}
		// Clean up our mess
		System.gc();
		if (Trace.getInstance().enabled) {
			Recorder.getInstance().stop();
		}
		// Runs even when selection threw, since the catch swallows the exception.
		MainCanvas.menu.reset();

		MainCanvas.menu.showing = false;
	}

}
