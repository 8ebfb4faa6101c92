/*
 * Manages a single socket connection, held as a static singleton. connect() builds the socket URL
 * and starts a ConnectTask thread. Outgoing buffers are queued through accept(), and write()
 * frames each one as a kind byte, a two-byte length and the payload. Once ready is set, write()
 * XORs the frame bytes with the key in buffer at a rolling write position, and decode() does the
 * same for incoming bytes at a separate read position. reset() tears the link down. The
 * package-level static helpers give the tasks access to the private threads, queue and state, and
 * the static lock lets waitLock and closeLock block and wake threads.
 */
package app.layout;

import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.io.SocketConnection;

import app.net.MainCanvas;
import app.net.ServerConfig;
import app.net.Static;
import app.search.MessageHandler;

public final class SocketLink implements StreamAcceptor {
    /**
     * Created by init at class load and set to null by resetState and clears.
     */
    public static SocketLink account;
    /**
     * Frames are written here by write; reset closes it and sets it to null.
     */
    public DataOutputStream password;
    public DataInputStream count;
    public TaskCallback handler;
    public SocketConnection socketConnection;
    public boolean connected;
    public boolean connecting;
    private QueueDrainer writer = new QueueDrainer(this);
    private ReadTask reader = new ReadTask(this);
    private Thread connectThread;
    private Thread readThread;
    private Thread writeThread;
    private Thread pingThread;
    /**
     * Grows by 5 plus the payload length for every message written.
     */
    public int offset;
    public int count2;
    public long lastCheck;
    /**
     * When true, write and its length bytes go through encode; it is set by setReady, cleared by
     * reset and reported by hasPending.
     */
    private boolean ready;
    /**
     * XOR key shared by encode and decode; once ready is set it must be non-null and non-empty, or
     * indexing and the modulo fail.
     */
    public byte[] buffer = null;
    /**
     * Read position in the key, advanced by decode and reset to 0 by reset.
     */
    private byte retryCount;
    /**
     * Write position in the key, advanced by encode and reset to 0 by reset.
     */
    private byte count3;
    private long lastUpdateTime;
    public String label = "";
    public static String groupName;
    public static int elementCount;
    public static byte gain;
    public static boolean paused;
    private static Object lock;

    static {
        // Class loading runs initClass, which calls init, so account and lock exist before any
        // instance method is used.
        Static.regClass(1);
        initClass();
    }

    public static void init() {
        account = new SocketLink();
        lock = new Object();
    }

    public static SocketLink getAccount() {
        return account;
    }

    public final void connect(String host, int port) {
        String url = "socket://" + host + ":" + port;
        // Transport parameters appended to the socket URL
        if (MainCanvas.useTransportSuffix) {
            if (!MainCanvas.useMobileData) {
                url = url + ";interface=wifi";
            } else {
                url = url + ";deviceside=true";
            }
        }
        System.out.println("connect to " + url + " : " + ServerConfig.serverId);
        // A call made while already connected or connecting is ignored, and the static host, port
        // and server id are then left unchanged.
        if (!connected && !connecting) {
            // Cleared so the first frames of a new connection go out unencoded until setReady is
            // called.
            ready = false;
            socketConnection = null;
            connectThread = new Thread(new ConnectTask(this, url));
            connectThread.start();
            groupName = host;
            elementCount = port;
            gain = (byte) ServerConfig.serverId;
        }
    }

    @Override
    public final void accept(BinaryStreamBuffer data) {
        // Only queues the buffer on the writer; the caller's thread does no socket I/O.
        writer.enqueue(data);
    }

    /**
     * Synchronized so frames from different threads don't interleave and the key position advances
     * in frame order.
     */
    private synchronized void write(BinaryStreamBuffer msg) {
        byte[] data = msg.getBytes();
        try {
            if (ready) {
                password.writeByte(encode(msg.kind));
            } else {
                password.writeByte(msg.kind);
            }
            if (data == null) {
                password.writeShort(0);
                offset += 5;
            } else {
                int length = data.length;
                // Kind -31 keeps a plain short length even when ready, so its frame uses one
                // fewer... two fewer key bytes. Example: with a 4-byte key, count3 at 0, ready set
                // and kind 5 with a 2-byte payload, key indices 0,1,2,3,0 are used and count3 ends
                // at 1.
                if (msg.kind != -31 && ready) {
                    byte high = encode((byte) (length >> 8));
                    password.writeByte(high);
                    byte low = encode((byte) length);
                    password.writeByte(low);
                } else {
                    password.writeShort(length);
                }
                if (ready) {
                    for (int i = 0; i < data.length; i++) {
                        // Encodes in place, overwriting the array returned by getBytes.
                        data[i] = encode(data[i]);
                    }
                }
                password.write(data);
                offset += 5 + data.length;
            }
            password.flush();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // XORs one outgoing byte with the key, advancing the write position
    private byte encode(byte value) {
        byte[] key = buffer;
        byte index = count3;
        count3 = (byte) (index + 1);
        byte result = (byte) (key[index] & 0xff ^ value & 0xff);
        // Example: with a key length of 3 and count3 at 2, key[2] is used, count3 becomes 3 and
        // then wraps to 0.
        if (count3 >= buffer.length) {
            count3 %= buffer.length;
        }
        return result;
    }

    public final void close() {
        MessageHandler session = MessageHandler.instance;
        MessageHandler.release();
        // Clears the flags and both key positions, closes the connection and streams, and
        // interrupts any live worker threads.
        reset();
    }

    public final void reset() {
        ready = false;
        connected = false;
        connecting = false;
        buffer = null;
        retryCount = 0;
        count3 = 0;
        writer.clear();
        try {
            if (socketConnection != null) {
                socketConnection.close();
                socketConnection = null;
            }
            if (password != null) {
                password.close();
                password = null;
            }
            if (count != null) {
                count.close();
                count = null;
            }
            if (readThread != null) {
                if (readThread.isAlive()) {
                    readThread.interrupt();
                }
                readThread = null;
            }
            if (connectThread != null) {
                if (connectThread.isAlive()) {
                    connectThread.interrupt();
                }
                connectThread = null;
            }
            if (writeThread != null) {
                if (writeThread.isAlive()) {
                    writeThread.interrupt();
                }
                writeThread = null;
            }
            if (pingThread != null) {
                if (pingThread.isAlive()) {
                    pingThread.interrupt();
                }
                pingThread = null;
            }
            System.gc();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void closeThread() {
        // Shows the waiting indicator unless the login screen is current.
        if (MainCanvas.currentScreen != MainCanvas.loginScreen) {
            MessageHandler.showWaiting();
        }
        // The first call sets paused and starts a PingTask; a later call while paused only wakes
        // threads blocked in waitLock.
        if (paused) {
            closeLock();
        } else {
            paused = true;
            new Thread(new PingTask(this)).start();
        }
    }

    // Wakes threads blocked in waitLock
    public static void closeLock() {
        synchronized (lock) {
            lock.notifyAll();
        }
    }

    static Thread getConnectThread(SocketLink connection) {
        return connection.connectThread;
    }

    static void setReadThread(SocketLink connection, Thread thread) {
        connection.readThread = thread;
    }

    static Thread getReadThread(SocketLink connection) {
        return connection.readThread;
    }

    static QueueDrainer getWriter(SocketLink connection) {
        return connection.writer;
    }

    static void setWriteThread(SocketLink connection, Thread thread) {
        connection.writeThread = thread;
    }

    static ReadTask getReader(SocketLink connection) {
        return connection.reader;
    }

    static void setPingThread(SocketLink connection, Thread thread) {
        connection.pingThread = thread;
    }

    static Thread getWriteThread(SocketLink connection) {
        return connection.writeThread;
    }

    static Thread getPingThread(SocketLink connection) {
        return connection.pingThread;
    }

    static void setLastUpdateTime(SocketLink connection, long time) {
        connection.lastUpdateTime = time;
    }

    static void send(SocketLink connection, BinaryStreamBuffer msg) {
        connection.write(msg);
    }

    static boolean hasPending(SocketLink connection) {
        return connection.ready;
    }

    // XORs one incoming byte with the key, advancing the read position
    static byte decode(SocketLink connection, byte value) {
        byte[] key = connection.buffer;
        byte index = connection.retryCount;
        connection.retryCount = (byte) (index + 1);
        byte result = (byte) (key[index] & 0xff ^ value & 0xff);
        if (connection.retryCount >= connection.buffer.length) {
            connection.retryCount %= connection.buffer.length;
        }
        return result;
    }

    static long getLastUpdateTime(SocketLink connection) {
        return connection.lastUpdateTime;
    }

    static void setReady(SocketLink connection, boolean value) {
        // Sets ready to true whatever the argument is.
        connection.ready = true;
    }

    /**
     * Blocks for up to timeout milliseconds or until closeLock notifies; interruptions are
     * swallowed. lock must be non-null, so after resetState or clears this throws until init runs
     * again.
     */
    static void waitLock(long timeout) {
        synchronized (lock) {
            try {
                lock.wait(timeout);
            } catch (Exception e) {
            }
        }
    }

    /**
     * Drops the singleton and every static field; clears does the same.
     */
    public static void resetState() {
        account = null;
        groupName = null;
        elementCount = 0;
        gain = 0;
        paused = false;
        lock = null;
    }

    public static void initClass() {
        Tracer.trace(29);
        init();
    }

    public static void clears() {
        account = null;
        groupName = null;
        elementCount = 0;
        gain = 0;
        paused = false;
        lock = null;
    }
}
