/*
 * Suspends the search, re-centers the tracker if the selection has drifted, releases the pending
 * lock, flushes the display, then may clear one board cell and the best move.
 */
package app.search;

public final class AutoMining implements Runnable {
	
	private final int offDurationMs;

	AutoMining(BoardSearch frame, int offDurationMs){
		this.offDurationMs = offDurationMs;
	}

	private static final int CAN_TARGET_BOTH = 13;
	
	@Override
	public final void run(){

		Selection frame;
		// A null selection ends the run with nothing released or changed.
		if ((frame = BoardSearch.suspend(CAN_TARGET_BOTH)) == null ) {
			return;
		}

		// re-center when the selection is too far from the tracked state
		if( 
				Math.abs( frame.currentIndex - Tracker.getState().currentIndex ) > 22 
				|| Math.abs( frame.selectedIndex - Tracker.getState().selectedIndex ) > 22 
		){
			Tracker.adjust(frame.currentIndex, frame.selectedIndex);
		}
		
		SuspentionLock.pending().release();
		Display.flush();

		// Example: with 64 cells, an offDurationMs of 5 is set to -1 unless it equals
		// BestMove.bestIndex, while -1 or 64 are skipped.
		if (BestMove.bestIndex != offDurationMs && offDurationMs >= 0 && offDurationMs < BoardSearch.getBoard().cells.length) {
			SuspentionLock.pending().setCell(offDurationMs,
					-1);
			BestMove.clear();
			
			try {
				Thread.sleep(100L);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}		
		}

	}

}
