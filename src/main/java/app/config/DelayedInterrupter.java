package app.config;

public final class DelayedInterrupter
                    implements Runnable {

    private ConnectTask account;

    DelayedInterrupter(ConnectTask account) {
        this.account = account;
    }

    @Override
    public final void run() {
        try {
            // An interrupt during this sleep is swallowed, so the connecting check still runs, just
            // earlier than twenty seconds.
            Thread.sleep(20000L);
        }
        catch (InterruptedException e) {}
        try {
            // The connect thread is interrupted only if the account is still connecting.
            if (!account.account.RetryPolicy) return;
                Session.getBuffer(account.account).interrupt();
        }
        catch (Exception e) { return; }
    }

}
