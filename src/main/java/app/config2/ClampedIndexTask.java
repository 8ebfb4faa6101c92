package app.config2;

import app.net.MainCanvas;
import app.net.Recorder;
import app.net.Trace;

/**
 * Selects the entry at the given index, clamped to the bounds of the entry
 * list, and then flushes the pending output.
 */
public final class ClampedIndexTask implements Runnable {
	private final int index;

	/**
	 * Constructs the task.
	 * 
	 * @param index the index of the entry to select; it is clamped to the
	 *                valid range before use
	 */
	
	ClampedIndexTask(final int index) {
		this.index = index;
	}

	@Override
	public final void run() {
		try {
			int usedIndex = this.index;

			if (usedIndex < 0) {
				usedIndex = 0;
			}
			// An empty list gives -1 here, which is passed to select unchanged.
			if (usedIndex >= MainCanvas.menu.items.size()) {
				usedIndex = MainCanvas.menu.items.size() - 1;
			}
			MainCanvas.menu.select(usedIndex);
		} catch (final Exception e) {
			e.printStackTrace();
		}
		// Runs even when selection throws, so the flush below always happens.
		System.gc();
		
		// Dispatch only when the current settings enable buffering.
		if(Trace.getInstance().enabled) Recorder.getInstance().stop();
		MainCanvas.menu.reset();
		MainCanvas.menu.showing = false;
	}
}
