package app.worker4;

import javax.microedition.io.Connector;
import javax.microedition.io.SocketConnection;

/**
 * Runnable that opens the socket named by isTempUser, wires its streams into the account, and
 * reports the outcome through account.readLoop.
 */
public final class ConnectTask
implements Runnable{
    ConnectTask(Session account, String isTempUser) {
        this.account = account;
        this.isTempUser = isTempUser;
    }
    
    @Override
    public final void run() {
        try {
            Session delayedInterrupter = this.account;
            Session.setCloseThread(delayedInterrupter, new Thread(new Sender(this)));
            Session delayedInterrupter2 = this.account;
            Session.getCloseThread(delayedInterrupter2).start();
            this.account.timestamp = System.currentTimeMillis();
            this.account.connecting = true;
            this.account.connected = true;
            // isTempUser is used as the address for Connector.open. Any failure here jumps to the
            // catch block, with connecting and connected already set to true.
            this.account.socket = (SocketConnection)Connector.open(this.isTempUser);
            // The streams must be set on the account before the reader and writer are created,
            // since both are built from the account.
            this.account.output = this.account.socket.openDataOutputStream();
            this.account.input = this.account.socket.openDataInputStream();
            Thread thread = new Thread(Session.getPacketReceiver(this.account));
            Session delayedInterrupter3 = this.account;
            Session.setReadThread(delayedInterrupter3, thread);
            Thread thread2 = new Thread(Session.getSendQueue(this.account));
            Session delayedInterrupter4 = this.account;
            Session.setWriteThread(delayedInterrupter4, thread2);
            Session.getReadThread(this.account).start();
            Session.getWriteThread(this.account).start();
            Session.setLastTime(this.account, System.currentTimeMillis());
            Session delayedInterrupter5 = this.account;
            Session.writePacket(delayedInterrupter5, new PacketBuffer((byte)-27));
            // connecting is cleared before reset() is called.
            this.account.connecting = false;
            if (this.account.readLoop != null) {
                this.account.readLoop.reset();
            }
        }
        catch (Exception exception) {
            // Any exception in the try block closes everything and, when a flag exists, reports
            // failure instead of ready.
            this.account.reset();
            if (this.account.readLoop != null) {
                this.account.readLoop.flush();
            }
        }
    }
    private final String isTempUser;
    final Session account;
}
