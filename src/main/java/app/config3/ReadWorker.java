package app.config3;

import java.io.DataInputStream;

import app.net.SessionReader;

/** The message reader of SocketLink: each message goes to the link's listener. */
final class ReadWorker extends SessionReader {
    private final SocketLink link;

    ReadWorker(SocketLink link) {
        this.link = link;
    }

    protected boolean isConnected() {
        return this.link.count2;
    }

    protected DataInputStream input() {
        return this.link.count;
    }

    protected boolean isCoded() {
        return SocketLink.isReady(this.link);
    }

    protected byte decode(byte b) {
        return SocketLink.nextKeyByte(this.link, b);
    }

    protected void deliver(byte[] body) {
        this.link.readOffset += 3 + body.length;
        SocketLink.setDeadline2(this.link, System.currentTimeMillis());
        if (this.link.listener != null) {
            this.link.listener.onPacket(new BinaryPacket(this.kind, body));
        }
    }

    protected void close() {
        this.link.closeAll();
    }
}
