/*
 * Selects a table entry by clamped index, then runs cleanup and clears the scheduler's running
 * flag.
 */
package app.net5;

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
			// For example, index 7 with 5 entries selects entry 4.
			if (i >= Table.entries.size())
				i = Table.entries.size() - 1;
			Table.select(i);
		} catch (Exception e) {
			e.printStackTrace();
		}
		System.gc();
		if (ConnectionStarter.isRunning().enabled)
			CodeRegistry.getInstance().onFinish();
		Scheduler.refresh();
		Scheduler.running = false;
	}
}
