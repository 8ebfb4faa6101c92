/*
 * Connects a Session over a socket on its own thread. run() starts a ConnectTask thread, opens the
 * connection and its data streams, starts reader and writer threads over the session's packet
 * handler and send queue, then queues an opening message. Any exception closes the session's
 * resources and resets its scheduler instead of flushing it.
 */
package app.worker;

import javax.microedition.io.Connector;
import javax.microedition.io.SocketConnection;

public final class SocketWorker implements Runnable {
    private final String address;

    final Session account;

    SocketWorker(Session account, String address) {
        this.account = account;
        this.address = address;
    }

    @Override
    public final void run() {
        try {
            // The ConnectTask thread starts before Connector.open, so it runs alongside an open
            // call that may block.
            Session.setCloseThread(this.account,
                    new Thread(new ConnectTask(this)));
            Session.getCloseThread(this.account).start();
            // currentIndex records when this connection attempt began, in milliseconds.
            this.account.currentIndex = System.currentTimeMillis();
            this.account.connecting = true;
            this.account.enabled = true;
            this.account.connection = (SocketConnection) Connector.open(this.address);
            this.account.password = this.account.connection.openDataOutputStream();
            this.account.count = this.account.connection.openDataInputStream();
            // Both threads are created only after both streams are stored in the session.
            Session.setReader(this.account,
                    new Thread(Session.getPacketHandler(this.account)));
            Session.setWriter(this.account,
                    new Thread(Session.getSendQueue(this.account)));
            Session.getReader(this.account).start();
            Session.getWriter(this.account).start();
            Session.setLastUpdated(this.account,
                    System.currentTimeMillis());
            Session.sendMessage(this.account,
                    new Message((byte) -27));
            // Cleared only after the first message is queued; an exception skips this and
            // flush().
            this.account.connecting = false;
            if (this.account.scheduler != null)
                this.account.scheduler.flush();
        } catch (Exception e) {
            this.account.closeResources();
            // The listener may be unset, here as before flush().
            if (this.account.scheduler != null)
                this.account.scheduler.reset();
        }
    }
}
