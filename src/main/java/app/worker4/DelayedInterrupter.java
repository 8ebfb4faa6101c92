/*
 * Waits twenty seconds, then interrupts the bot thread found for this account, but only if its
 * lock reports stopped.
 */
package app.worker4;

public final class DelayedInterrupter
                    implements Runnable {

    private AutoDungeonBot account;

    DelayedInterrupter(AutoDungeonBot account) {
        this.account = account;
    }

    @Override
    public final void run() {
        try {
            Thread.sleep(20000L);
        }
        catch (InterruptedException e) {}
        try {
            if (!account.lock.stopped) return;
                BotThreads.threadOf(account).interrupt();
        }
        catch (Exception e) { return; }
    }

}
