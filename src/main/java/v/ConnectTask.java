package v;

import javax.microedition.io.Connector;
import javax.microedition.io.SocketConnection;

import app.search.TaggedStream;

public final class ConnectTask implements Runnable{
    private final String isTempUser;
    final getReceiver account;
    ConnectTask(getReceiver account, String address) {
        this.account =account;
        this.isTempUser= address;
    }
    @Override
    public final void run() {
        try {
            // The watchdog is created and started before the blocking open, so it is already
            // running while Connector.open may hang.
            getReceiver.setTimerThread(account, new Thread(new ConnectionPicker(this)));
            getReceiver.getTimerThread(account).start();
            account.lastReceiveTime = System.currentTimeMillis();
            account.connecting = true;
            account.connected = true;
            account.connection = (SocketConnection) Connector.open(isTempUser);
            account.password = account.connection.openDataOutputStream();
            account.count = account.connection.openDataInputStream();
            getReceiver.setReadThread(account, new Thread(getReceiver.getReader(account)));
            getReceiver.setWriteThread(account, new Thread(getReceiver.getWriter(account)));
            getReceiver.getReadThread(account).start();
            getReceiver.getWriteThread(account).start();
            getReceiver.setLastPingTime(account, System.currentTimeMillis());
            getReceiver.writePacket(account, new TaggedStream((byte) -27));
            // Cleared only after reader and writer are started, so connecting stays true
            // throughout setup.
            account.connecting = false;
            if (account.handler != null) {
                account.handler.onConnected();
            }
        } catch (Exception e) {
            // Any failure in the sequence, including a failed open or stream setup, closes the
            // account before the receiver hears of it.
            account.close();
            // The handler may be null here, as in the try block.
            if (account.handler != null) {
                account.handler.onConnectFailed();
            }
        }
    }
}
