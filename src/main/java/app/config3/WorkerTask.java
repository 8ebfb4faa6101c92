package app.config3;

import app.net.SessionReconnector;

/**
 * The reconnect task of SocketLink, started by startWorker() when the connection drops: it connects
 * again to the last host and port until the link is connected.
 */
final class WorkerTask extends SessionReconnector {
    private final SocketLink link;

    WorkerTask(SocketLink link) {
        this.link = link;
    }

    protected boolean isConnected() {
        return this.link.count2;
    }

    protected void reconnect() {
        this.link.closeStreams();
        this.link.connect(SocketLink.lastHost, SocketLink.lastPort);
    }

    protected void waitFor(long millis) {
        SocketLink.waitFor(millis);
    }

    protected void finished() {
        SocketLink.connecting = false;
    }
}
