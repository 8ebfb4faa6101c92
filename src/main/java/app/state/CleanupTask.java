/*
 * Selects a clamped menu entry, requests garbage collection, stops the recorder when tracing is
 * on, then resets and hides the menu.
 */
package app.state;

import app.net.MainCanvas;
import app.net.Recorder;
import app.net.Trace;

public final class CleanupTask implements Runnable {
    private final int account;

    CleanupTask(int account) {
        this.account = account;
    }

    /**
     * 인덱스를 목록 범위 안으로 보정해 전달한 뒤 정리 작업을 수행합니다.
     */
    @Override
    public final void run() {

        try {
            int index = account < 0 ? 0 : account;
            // With three items, account 7 becomes 2 and -4 becomes 0.
            index = index >= MainCanvas.menu.items.size() ? MainCanvas.menu.items.size() - 1 : index;
            MainCanvas.menu.select(index);
        } catch (Exception e) {
            e.printStackTrace();
        }
        System.gc();


        if (Trace.getInstance().enabled) {
            Recorder.getInstance().stop();
        }

        MainCanvas.menu.reset();



        MainCanvas.menu.showing = false;

    }
}
