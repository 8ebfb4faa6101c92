package app.worker3;

import javax.microedition.io.Connector;
import javax.microedition.io.SocketConnection;

/**
 * Runnable that connects one getReceiver account to the url given at construction.
 */
public final class NearestFinder
implements Runnable {
    final getReceiver account;
    private final String isTempUser;

    NearestFinder(getReceiver sender, String url) {
        this.account = sender;
        this.isTempUser = url;
    }

    // Opens the socket connection and starts the account's worker threads.
    @Override
    public final void run() {
        try {
            getReceiver.schedule(this.account, new Thread(new FinderTask(this)));
            getReceiver.startWorker(this.account).start();
            // running and connected are set before Connector.open, so they are already true while
            // the connection attempt is in progress.
            this.account.lastStart = System.currentTimeMillis();
            this.account.running = true;
            this.account.connected = true;
            this.account.socket = (SocketConnection)Connector.open(this.isTempUser);
            this.account.input = this.account.socket.openDataOutputStream();
            this.account.output = this.account.socket.openDataInputStream();
            getReceiver.readFrom(this.account, new Thread(getReceiver.loader(this.account)));
            getReceiver.read(this.account, new Thread(getReceiver.sender(this.account)));
            getReceiver.loaderThread(this.account).start();
            getReceiver.senderThread(this.account).start();
            getReceiver.send(this.account, System.currentTimeMillis());
            getReceiver.write(this.account, new BytePacket((byte) -27));
            // running is cleared only on the success path, after the first packet is written.
            this.account.running = false;
            this.account.handler.onConnected();
        }
        catch (Exception e) {
            // A failure at any step, including Connector.open, stops the account; the handler is
            // closed only when it is non-null.
            this.account.stop();
            if (this.account.handler != null) {
                this.account.handler.close();
            }
        }
    }
}
