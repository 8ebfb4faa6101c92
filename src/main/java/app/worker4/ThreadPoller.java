/*
 * Passes polled commands to the account's handler, at most limit of them and 20 ms apart, while
 * CommandHandler.getCount() stays positive and a BotSession is active; the static running flag
 * covers this span.
 */
package app.worker4;

public final  class ThreadPoller
                    implements  Runnable {

    private final BotAccount account;

    ThreadPoller(BotAccount account) {
        this.account = account;
    }

    @Override
    public final void run() {
        BotSession.running = true;
        try {
            int i = 0;
            while (i < account.limit &&
                            CommandHandler.getCount() > 0 &&
                            SessionHolder.active instanceof BotSession) {
                CommandQueue.poll().handle(account.handler);
                Thread.sleep(20);
                ++i;
            }
        }
        catch (InterruptedException e) { }
        BotSession.running = false;
    }

}
