package app.net6;

import javax.microedition.io.Connector;
import javax.microedition.io.SocketConnection;

public final class ConnectTask implements Runnable {
    private final String isTempUser;
    final Session account;

    ConnectTask(Session account, String s) {
        this.account = account;
        this.isTempUser = s;
    }

    @Override
    public final void run() {
        try {
            Session.setCloseThread(this.account, new Thread(new ConnectionTaskRunner(this)));
            Session.getCloseThread(this.account).start();
            this.account.lastUpdateTime = System.currentTimeMillis();
            this.account.connected = true;
            this.account.ready = true;
            // Opening the socket can throw; from here the catch block runs close, which also stops
            // the watchdog started above, and tells the listener.
            this.account.socket = (SocketConnection) Connector.open(this.isTempUser);
            // The output stream is stored in password and the input stream in count; the threads
            // started below use these fields.
            this.account.password = this.account.socket.openDataOutputStream();
            this.account.count = this.account.socket.openDataInputStream();
            Session.setItemShuriken(this.account, new Thread(Session.getItemSource(this.account)));
            Session.setSlotSentinel(this.account, new Thread(Session.getItemSink(this.account)));
            Session.getItemShuriken(this.account).start();
            Session.getSlotSentinel(this.account).start();
            Session.setBossTimer(this.account, System.currentTimeMillis());
            Session.send(this.account, new PacketBuffer((byte) -27));
            // The connected flag stays true only from the reader start until the first packet is
            // sent.
            this.account.connected = false;
            if (this.account.sink != null) {
                this.account.sink.onStart();
            }
        } catch (Exception e) {
            this.account.close();
            if (this.account.sink != null) {
                this.account.sink.onStop();
            }
        }
    }
}
