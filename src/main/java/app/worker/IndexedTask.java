package app.worker;

import app.net.MainCanvas;
import app.net.Recorder;
import app.net.Trace;

public final class IndexedTask implements Runnable {

    private final int index;

    IndexedTask(int idx) {
        this.index = idx;
    }

    @Override
    public final void run() {
        try {
            // Clamp the index into the bounds of the menu's item list
            int i = index >= 0 ? index : 0;

            // Indices past the end map to the last item, so an index of 7 with 5 items selects
            // item 4.
            i = i < MainCanvas.menu.items.size() ? i : MainCanvas.menu.items.size() - 1;

            int indexOther = i;

            MainCanvas.menu.select(indexOther);
        } catch (Exception ex) {

            ex.printStackTrace();
        }
        System.gc();
        if (Trace.getInstance().enabled) {
            Recorder.getInstance().stop();
        }
        MainCanvas.menu.reset();
        MainCanvas.menu.showing = false;
    }

}
