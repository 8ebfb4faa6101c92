/*
 * Keeps one socket session to a server. connect starts a ConnectTask thread on a URL built from
 * the host, port and transport flags, and handle puts outgoing packets in a SendQueue. write
 * frames each packet and XOR-encodes it once encryption is on, while decode gives the receive side
 * its own key position. The connect, read, write and close threads are tracked in fields that
 * other classes in the package reach through the static accessors. reset closes the socket and
 * streams and interrupts each tracked thread, stop hands shutdown to a CloseTask, and waitFor and
 * notifyLock let threads park on one shared lock and wake from it.
 */
package app.worker4;

import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.io.SocketConnection;

import app.config2.Tracer;
import app.net.MainCanvas;
import app.net.ServerConfig;
import app.net.Static;
import app.search.MessageHandler;

public final class Session implements PacketHandler {

    /**
     * Singleton built by init when the class loads; it is null after dispose or clears until init
     * runs again.
     */
    public static Session instance;
    public DataOutputStream output;
    public DataInputStream input;
    public PacketListener readLoop;
    public SocketConnection socket;
    public boolean connecting;
    public boolean connected;
    /**
     * Packets from handle wait here, and reset clears it, so packets still queued are dropped on
     * teardown.
     */
    private SendQueue sendQueue = new SendQueue(this);
    private PacketReceiver packetReceiver = new PacketReceiver(this);
    private Thread connectThread;
    private Thread readThread;
    private Thread writeThread;
    private Thread closeThread;
    public int bytesSent;
    public int bytesReceived;
    public long timestamp;
    private boolean encrypted;
    /**
     * Shared by encode and decode, so it must be non-null whenever encrypted is true; reset sets
     * it back to null.
     */
    public byte[] key = null;
    /**
     * Sending and receiving keep separate positions in key, so each direction must use key bytes
     * in exactly the order the peer does.
     */
    private byte receiveKeyIndex;
    private byte sendKeyIndex;
    private long lastTime;
    public String message = "";
    public static String lastHost;
    public static int lastPort;
    public static byte lastServerId;
    /**
     * Set by stop and cleared only by dispose or clears, so after one stop, later calls only wake
     * the threads waiting on lock.
     */
    public static boolean stopping;
    private static Object lock;

    static {
        // Loading the class runs init, so getInstance is non-null from first use.
        Static.regClass(1);
        initClass();
    }

    public static void init() {
        instance = new Session();
        lock = new Object();
    }

    public static Session getInstance() {
        return instance;
    }

    public final void connect(final String host, final int port) {
        String url = "socket://" + host + ":" + port;
        if (MainCanvas.useTransportSuffix) {
            if (!MainCanvas.useMobileData) {
                url = url + ";interface=wifi";
            } else {
                url = url + ";deviceside=true";
            }
        }

        System.out.println("connect to " + url + " : " + ServerConfig.serverId);
        // While a connection is in progress or up, the call only prints. Last host, port and
        // server id are recorded only when a ConnectTask is actually started.
        if (!this.connecting && !this.connected) {
            // Each attempt starts unencrypted; encryption stays off until setEncrypted is called.
            this.encrypted = false;
            this.socket = null;
            this.connectThread = new Thread(new ConnectTask(this, url));
            this.connectThread.start();
            lastHost = host;
            lastPort = port;
            lastServerId = (byte) ServerConfig.serverId;
        }
    }

    @Override
    public final void handle(final PacketBuffer packet) {
        // Only enqueues; the framing happens in write, which is reached through writePacket.
        this.sendQueue.add(packet);
    }

    // Writes the packet id, a two-byte length and the payload; once encrypted, all but the id -31 length are XOR-encoded.
    private synchronized void write(final PacketBuffer packet) {
        // The method is synchronized so that frames from different threads do not interleave and
        // sendKeyIndex advances in a single sequence.
        byte[] data = packet.toBytes();
        try {
            // The id byte is encoded first, so it uses the first key byte of each packet; the
            // length bytes and payload follow in order.
            if (this.encrypted) {
                this.output.writeByte(this.encode(packet.account));
            } else {
                this.output.writeByte(packet.account);
            }

            // A null body sends length 0 and no payload, and bytesSent still grows by 5.
            if (data == null) {
                this.output.writeShort(0);
                this.bytesSent += 5;
            } else {
                int len = data.length;
                // For id -31 the length goes out plain and uses no key bytes, while its id and
                // payload are still encoded.
                if (packet.account != -31 && this.encrypted) {
                    byte high = this.encode((byte) (len >> 8));
                    this.output.writeByte(high);
                    byte low = this.encode((byte) len);
                    this.output.writeByte(low);
                } else {
                    this.output.writeShort(len);
                }

                if (this.encrypted) {
                    for (int i = 0; i < data.length; i++) {
                        data[i] = this.encode(data[i]);
                    }
                }

                this.output.write(data);
                // Example: a 10-byte payload adds 15 to bytesSent.
                this.bytesSent += 5 + data.length;
            }

            this.output.flush();
        } catch (Exception e) {
            // Write errors are only printed; the session is not reset here.
            e.printStackTrace();
        }
    }

    // XORs a byte with the next key byte of the sending side, wrapping around the key.
    private byte encode(final byte value) {
        byte[] keyBytes = this.key;
        byte index = this.sendKeyIndex;
        this.sendKeyIndex = (byte) (index + 1);
        byte result = (byte) (keyBytes[index] & 0xff ^ value & 0xff);
        // Example: with a key of length 4, encoding at index 3 returns key[3] XOR value and leaves
        // the index at 4, which this check folds back to 0.
        if (this.sendKeyIndex >= this.key.length) {
            this.sendKeyIndex %= this.key.length;
        }

        return result;
    }

    public final void disconnect() {
        MessageHandler worker = MessageHandler.instance;
        // The message handler is released before the socket is torn down.
        MessageHandler.release();
        this.reset();
    }

    public final void reset() {
        this.encrypted = false;
        this.connecting = false;
        this.connected = false;
        // The key and both indexes return to their start, so the next encrypted session begins at
        // key position 0.
        this.key = null;
        this.receiveKeyIndex = 0;
        this.sendKeyIndex = 0;
        this.sendQueue.clear();

        // A single try covers every close and interrupt, so an exception from an earlier close
        // skips the rest of the cleanup and goes straight to the print.
        try {
            if (this.socket != null) {
                this.socket.close();
                this.socket = null;
            }

            if (this.output != null) {
                this.output.close();
                this.output = null;
            }

            if (this.input != null) {
                this.input.close();
                this.input = null;
            }

            // Each thread is interrupted only when it is alive, and its reference is dropped
            // either way.
            if (this.readThread != null) {
                if (this.readThread.isAlive()) {
                    this.readThread.interrupt();
                }

                this.readThread = null;
            }

            if (this.connectThread != null) {
                if (this.connectThread.isAlive()) {
                    this.connectThread.interrupt();
                }

                this.connectThread = null;
            }

            if (this.writeThread != null) {
                if (this.writeThread.isAlive()) {
                    this.writeThread.interrupt();
                }

                this.writeThread = null;
            }

            if (this.closeThread != null) {
                if (this.closeThread.isAlive()) {
                    this.closeThread.interrupt();
                }

                this.closeThread = null;
            }

            System.gc();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void stop() {
        // The waiting indicator is skipped on the login screen.
        if (MainCanvas.currentScreen != MainCanvas.loginScreen) {
            MessageHandler.showWaiting();
        }

        // A second stop while the flag is set wakes the threads in waitFor instead of starting
        // another CloseTask.
        if (stopping) {
            notifyLock();
        } else {
            stopping = true;
            new Thread(new CloseTask(this)).start();
        }
    }

    public static void notifyLock() {
        // Requires lock to be set, that is, init must have run since the last dispose or clears.
        synchronized (lock) {
            lock.notifyAll();
        }
    }

    /**
     * These static accessors give classes in this package access to private fields, such as the
     * tasks this session starts.
     */
    static Thread getConnectThread(final Session connection) {
        return connection.connectThread;
    }

    static void setReadThread(final Session connection, final Thread thread) {
        connection.readThread = thread;
    }

    static Thread getReadThread(final Session connection) {
        return connection.readThread;
    }

    static SendQueue getSendQueue(final Session connection) {
        return connection.sendQueue;
    }

    static void setWriteThread(final Session connection, final Thread thread) {
        connection.writeThread = thread;
    }

    static PacketReceiver getPacketReceiver(final Session connection) {
        return connection.packetReceiver;
    }

    static void setCloseThread(final Session connection, final Thread thread) {
        connection.closeThread = thread;
    }

    static Thread getWriteThread(final Session connection) {
        return connection.writeThread;
    }

    static Thread getCloseThread(final Session connection) {
        return connection.closeThread;
    }

    static void setLastTime(final Session connection, final long time) {
        connection.lastTime = time;
    }

    static void writePacket(final Session connection, final PacketBuffer packet) {
        connection.write(packet);
    }

    static boolean isEncrypted(final Session connection) {
        return connection.encrypted;
    }

    // XORs a byte with the next key byte of the receiving side, wrapping around the key.
    static byte decode(final Session connection, final byte value) {
        byte[] keyBytes = connection.key;
        // Uses receiveKeyIndex, which is separate from the send side, so incoming bytes must be
        // decoded in the order the peer encoded them.
        byte index = connection.receiveKeyIndex;
        connection.receiveKeyIndex = (byte) (index + 1);
        byte result = (byte) (keyBytes[index] & 0xff ^ value & 0xff);
        if (connection.receiveKeyIndex >= connection.key.length) {
            connection.receiveKeyIndex %= connection.key.length;
        }

        return result;
    }

    static long getLastTime(final Session connection) {
        return connection.lastTime;
    }

    static void setEncrypted(final Session connection, final boolean value) {
        connection.encrypted = true;
    }

    static void waitFor(long time) {
        long timeout = time;
        synchronized (lock) {
            try {
                // Returns when notifyLock runs or the timeout passes; a timeout of 0 waits until
                // notified, and an interrupt is swallowed, so the caller simply returns.
                lock.wait(timeout);
            } catch (Exception e) {
            }
        }
    }

    public static void dispose() {
        // Drops static references only and closes no socket or thread; afterwards getInstance
        // returns null, and notifyLock or waitFor fail until init runs again.
        instance = null;
        lastHost = null;
        lastPort = 0;
        lastServerId = 0;
        stopping = false;
        lock = null;
    }

    public static void initClass() {
        // Called from the static initializer, so the instance and lock exist as soon as the class
        // loads.
        Tracer.trace(29);
        init();
    }

    public static void clears() {
        // Resets the same statics as dispose.
        instance = null;
        lastHost = null;
        lastPort = 0;
        lastServerId = 0;
        stopping = false;
        lock = null;
    }
}
