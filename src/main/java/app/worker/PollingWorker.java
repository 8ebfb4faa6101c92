/*
 * When Queue holds an entry at 13, the worker resyncs the clock, connects the session, refreshes
 * the screen, and moves to its stored slot if that slot is valid and unselected.
 */
package app.worker;

public final class PollingWorker implements Runnable {

    private final int interval;

    PollingWorker(Queue queue, int i1) {
    	interval = i1;
    }

    @Override
    public final void run() {
    	Entry entry;
		if ((entry = Queue.get(13)) != null) {
		    // The clock resyncs only when either index differs by more than 22, for example entry
		    // 130 against clock 100.
		    if (Math.abs(entry.currentIndex - Clock.get().currentIndex) > 22
			    || Math.abs(entry.bestIndex - Clock.get().bestIndex) > 22) {
			Clock.update(entry.currentIndex, entry.bestIndex);
		    }
		    
		    Session.lock().connect();
		    Screen.refresh();

		    // A negative interval, or one at or past the list length, skips the slot switch.
		    if (Selection.current != interval
			    && interval >= 0
			    && interval < Queue.getList().items.length) {
		        Session.lock().setSlot(interval, -1);
		        Selection.clear();
		        try {
		        	Thread.sleep(100L);
		        	return;
		        } catch (InterruptedException e) {
		        	e.printStackTrace();
		        	return;
		        }
		    }
		    return;
		}
    }
}
