package app.config3;

import javax.microedition.io.Connector;
import javax.microedition.io.SocketConnection;

/**
 * Runnable that opens the socket at the address passed in and wires the send, receive and watch
 * threads of the given SocketLink before notifying its listener.
 */
public final class ConnectTask
        implements Runnable {
    private final String isTempUser;
    final SocketLink account;

    ConnectTask(SocketLink interrupter,
                   String s) {
        account = interrupter;
        isTempUser = s;
    }

    @Override
    public final void run() {
        try {
            SocketLink.setCloseThread(account, new Thread(new ConnectionMonitor(this)));
            SocketLink.getCloseThread(account).start();
            account.deadline = System.currentTimeMillis();
            account.buffer = true;
            account.count2 = true;
            // Timing and state flags are set before open, since Connector.open can block until the
            // connection is made or fails.
            account.connection = (SocketConnection) Connector.open(isTempUser);
            account.password = account.connection.openDataOutputStream();
            account.count = account.connection.openDataInputStream();
            SocketLink.setItemShuriken(account, new Thread(SocketLink.getReadWorker(account)));
            SocketLink.setActive2(account, new Thread(SocketLink.getWriteWorker(account)));
            SocketLink.getItemShuriken(account).start();
            SocketLink.getActive2(account).start();
            SocketLink.setDeadline2(account, System.currentTimeMillis());
            SocketLink.writePacket(account, new BinaryPacket((byte) -27));
            account.buffer = false;
            if (account.listener != null) {
                account.listener.onOpen();
            }
        } catch (Exception e) {
            account.closeStreams();
            if (account.listener != null) {
                account.listener.onClose();
            }
        }
    }
}
