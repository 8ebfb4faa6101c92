package app.config;

import javax.microedition.io.Connector;
import javax.microedition.io.SocketConnection;

import app.search.TaggedStream;

/**
 * Runnable that opens the socket for one AutoHang, starts its worker threads, and
 * reports success or failure to that task's listener.
 */
public final class ConnectTask
        implements Runnable {
    /**
     * Despite its name, this is the connection URL handed to Connector.open.
     */
    private final String isTempUser;
    final Session account;

    ConnectTask(Session account, String isTempUser) {
        this.account = account;
        this.isTempUser = isTempUser;
    }

    @Override
    public final void run() {
        try {
            // The interrupter thread is scheduled before the socket opens, so a blocking open can
            // still be cut off.
            Session.setCurrentIndex(account,
                    new Thread(new DelayedInterrupter(this)));
            Session.getCurrentIndex(account)
                    .start();

            account.animType = System.currentTimeMillis();

            account.RetryPolicy = true;
            account.label = true;
            account.ScheduledJobRunner = (SocketConnection) Connector.open(isTempUser);
            account.password = account.ScheduledJobRunner.openDataOutputStream();
            account.count = account.ScheduledJobRunner.openDataInputStream();

            Session.setCount2(account,
                    new Thread(Session.getEnabled(account)));
            Session.setLimit4(account,
                    new Thread(Session.getOffset(account)));

            Session.getCount2(account)
                    .start();
            Session.getLimit4(account)
                    .start();

            Session.setReady(account,
                    System.currentTimeMillis());

            Session.send(account,
                    new TaggedStream((byte) -27));

            // RetryPolicy goes back to false only after the -27 packet is queued, so a throw on any
            // earlier step leaves it true.
            account.RetryPolicy = false;
            if (account.getReceiver != null) {
                account.getReceiver.onConnected();
            }
        } catch (Exception e) {
            // Any failure, including a bad URL or a refused socket, closes the task; the listener
            // is told only if one is set.
            account.flush();
            if (account.getReceiver
                    != null) {
                account.getReceiver.onConnectFailed();
            }
        }
    }
}
