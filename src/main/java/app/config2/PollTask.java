/*
 * Runnable that, when the lookup finds a record, realigns the pacer if either index has drifted,
 * clears and redraws the selection, and then moves the selection to its stored slot. It does
 * nothing when the lookup yields null.
 */
package app.config2;

public final class PollTask implements Runnable {

    private final int index;

    PollTask(AbstractSearch search, int slot) {
        index = slot;
    }

    @Override
    public final void run() {

        HandleRecord flexer;

        if ((flexer = AbstractSearch.lookup(13)) == null) {
            return;
        }

        // adjust when either value is more than 22 away from the pacer's
        if (Math.abs(flexer.currentIndex - Pacer.getPacer().currentIndex) > 22
                || Math.abs(flexer.bestIndex - Pacer.getPacer().bestIndex) > 22) {
            Pacer.adjust(flexer.currentIndex, flexer.bestIndex);
        }

        Selection.get().clearActive();
        Display.refresh();

        // Acts only on a slot that differs from the connected one and indexes into the current
        // search's items.
        if (SlotState.connected != index && (index >= 0 && index < AbstractSearch.current().items.length)) {

            Selection.get().sync(index, -1);
            SlotState.finish();

            try {
                Thread.sleep(100L);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

        }

    }
}
