package e;

import javax.microedition.io.Connector;
import javax.microedition.io.SocketConnection;

import app.search.TaggedStream;

/**
 * Runnable that opens one socket connection for the given account and starts its worker threads;
 * any failure shuts the account down.
 */
public final class ConnectTask implements Runnable {
    private final String isTempUser;
    final MessageBanner account;

    ConnectTask(MessageBanner account, String isTempUser) {
        this.account = account;
        this.isTempUser = isTempUser;
    }

    @Override
    public final void run() {
        try {
            MessageBanner.setClose(account, new Thread(new Tracer(this)));
            MessageBanner.getClose(account).start();
            account.startTime = System.currentTimeMillis();
            account.enabled = true;
            account.count2 = true;
            // The field named isTempUser is passed to Connector.open as the connection address,
            // and the result is cast to SocketConnection, so a non-socket address fails here and
            // lands in the catch.
            account.connection = (SocketConnection)Connector.open(this.isTempUser);
            account.password = account.connection.openDataOutputStream();
            account.Table = account.connection.openDataInputStream();
            // Streams must be open before these threads start, since they read and write through
            // them.
            MessageBanner.setReader(account, new Thread(MessageBanner.getDispatcher(account)));
            MessageBanner.setMonitor(account, new Thread(MessageBanner.getSendQueue(account)));
            MessageBanner.getReader(account).start();
            MessageBanner.getMonitor(account).start();
            MessageBanner.setStart(account, System.currentTimeMillis());
            MessageBanner.writeTo(account, new TaggedStream((byte) -27));
            account.enabled = false;
            if (account.handler != null) {
                account.handler.onConnected();
            }
        }
        catch (Exception e) {
            // handler may still be null when an early step throws, hence the check before
            // stop().
            account.closeInternal();
            if (account.handler != null) {
                account.handler.onConnectFailed();
            }
        }
    }
}
