/*
 * Opens a socket connection on a background thread and wires it into the shared
 * DelayedInterrupter. It starts helper threads, stores the socket and its streams, sends a first
 * packet and then tells the listener. Any exception disconnects and reports an error.
 */
package g;

import javax.microedition.io.Connector;
import javax.microedition.io.SocketConnection;

public final class ConnectionTask
        implements Runnable {
    private final String isTempUser;
    final DelayedInterrupter account;

    ConnectionTask(DelayedInterrupter interrupter,
                   String s) {
        account = interrupter;
        isTempUser = s;
    }

    @Override
    public final void run() {
        try {
            DelayedInterrupter.trace(account, new Thread(new ConnectionMonitor(this)));
            DelayedInterrupter.getReceiver(account).start();
            account.connectTime = System.currentTimeMillis();
            // ready stays true while the blocking open and setup below run, and is cleared only
            // after the first packet is sent.
            account.ready = true;
            account.cached = true;
            // The constructor's string is used as the connection address, and a failure here goes
            // to the catch block.
            account.instance = (SocketConnection) Connector.open(isTempUser);
            account.histogram = account.instance.openDataOutputStream();
            account.target = account.instance.openDataInputStream();
            DelayedInterrupter.setReceiver(account, new Thread(DelayedInterrupter.newReceiveTask(account)));
            DelayedInterrupter.setSender(account, new Thread(DelayedInterrupter.newSendTask(account)));
            DelayedInterrupter.getSendThread(account).start();
            DelayedInterrupter.getWatchThread(account).start();
            DelayedInterrupter.setConnectedAt(account, System.currentTimeMillis());
            DelayedInterrupter.sendPacket(account, new CodecConsumer((byte) -27));
            account.ready = false;
            account.listener.onConnected();
        } catch (Exception e) {
            // Disconnect runs first, so partly opened resources are handled even when no listener
            // is set.
            account.disconnect();
            if (account.listener != null) {
                account.listener.onError();
            }
        }
    }
}
