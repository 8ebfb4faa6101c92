/*
 * Opens a socket connection for a DelayedInterrupter account on its own thread, assigns the
 * account's data streams and starts its helper threads, then sends one initial packet. All state
 * is kept on the shared account object, whose flags and streams are set in a fixed order here.
 */
package q;

import javax.microedition.io.Connector;
import javax.microedition.io.SocketConnection;

public final class ConnectWorker implements Runnable {
    private final String isTempUser;
    final DelayedInterrupter account;

    ConnectWorker(DelayedInterrupter account, String isTempUser) {
        this.account = account;
        this.isTempUser = isTempUser;
    }

    @Override
    public final void run() {
        try {
            DelayedInterrupter.startReader(account, new Thread(new Tracer(this)));
            DelayedInterrupter.startWriter(account).start();
            app.state.InterruptAfterDelay = System.currentTimeMillis();
            account.running = true;
            account.ready = true;
            // Both streams below come from this connection, so it must open first; any failure
            // jumps to the catch.
            account.connection = (SocketConnection)lib.Connector.open(this.isTempUser);
            account.dataOutput = account.connection.openDataOutputStream();
            account.dataInput = account.connection.openDataInputStream();
            // These threads start only after both streams are assigned on the account.
            DelayedInterrupter.startSender(account, new Thread(DelayedInterrupter.newReceiver(account)));
            DelayedInterrupter.startHandler(account, new Thread(DelayedInterrupter.newHeartbeat(account)));
            DelayedInterrupter.startTimer(account).start();
            DelayedInterrupter.startWatch(account).start();
            DelayedInterrupter.resetClock(account, System.currentTimeMillis());
            DelayedInterrupter.sendPacket(account, new Packet((byte) -27));
            account.running = false;
            account.packetSink.close();
        }
        catch (Exception e) {
            // Any exception during setup or sending lands here.
            account.shutdown();
            // The guard skips abort when the account has no packet sink.
            if (account.packetSink != null) {
                account.packetSink.abort();
            }
        }
    }
}
