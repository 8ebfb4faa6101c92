/*
 * Runs one cleanup pass: dispatches a clamped route index, requests garbage collection, optionally
 * resets the controller, flushes task state and clears the running flag.
 */
package app.state;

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
            // With five routes, 9 becomes 4; an empty list yields -1.
            index = index >= Routes.list.size() ? Routes.list.size() - 1 : index;
            Routes.dispatch(index);
        } catch (Exception e) {
            // Dispatch failures are printed, not rethrown, so the later steps still run.
            e.printStackTrace();
        }
        System.gc();


        if (AutoHang.isTempUser().enabled) {
            Controller.getInstance().reset();
        }

        TaskState.flush();



        TaskState.running = false;

    }
}
