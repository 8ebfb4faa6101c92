/*
 * A task that runs only when monitor 13 exists: it resyncs the navigator if the monitor's score or
 * retry count differs by more than 22, refreshes the record view and renderer, then may reset one
 * record and close the link.
 */
package app.config;

public final class Pacer implements Runnable {

    private final int lastTick;


    Pacer(ProgressMonitor p, int lastActionTick) {
        this.lastTick = lastActionTick;
    }

    @Override
    public final void run() {
        Target m;

        if ((m = ProgressMonitor.getMonitor(13)) != null) {
            if (Math.abs(m.bestScore - Navigator.current().bestScore) > 22
                    || Math.abs(m.retryCount - Navigator.current().retryCount) > 22) {
                Navigator.getCalendarField(m.bestScore, m.retryCount);
            }
            RecordView.getInstance().fourthText();
            Renderer.refresh();
            // lastTick must differ from the connected tick and be a valid index into the monitor's
            // item values before it is used as a record slot.
            if (Link.connected != lastTick && lastTick >= 0 && lastTick < ProgressMonitor.getItems().values.length) {
                RecordView.getInstance().setRecord(lastTick, -1);
                Link.closed();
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
