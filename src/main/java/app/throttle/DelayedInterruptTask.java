package app.throttle;

public final class DelayedInterruptTask implements Runnable {

    private SocketWorker account;

    DelayedInterruptTask(SocketWorker account) {
        this.account = account;
    }

    @Override
    public final void run() {
        try {
            // The wait is fixed at 20 seconds, and an early interrupt of this sleep is swallowed,
            // so the check below then runs sooner.
            Thread.sleep(20000L);
        } catch (InterruptedException e) {
        }
        try {
            // A disabled socket is left alone, and any failure while interrupting is ignored.
            if (!account.account.enabled) {
                return;
            }
            SocketSession.getSessionThread(account.account).interrupt();
        } catch (Exception e) {
        }
    }
}
