/*
 * Runs one socket session to a server. connect() builds a socket URL and starts a ConnectTask
 * thread. Messages handed to accept() go into a SendQueue, and the package helpers let other
 * classes write frames through writeInternal and reach the private threads, flags and counters.
 * Once the ready flag is set, outgoing bytes are XORed with the key using the send counter, and
 * incoming bytes are decoded with a separate receive counter. A static lock lets waitLock() and
 * notifyLock() coordinate with the Reconnector thread that start() launches.
 */
package e;

import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.io.SocketConnection;

import app.config2.Tracer;
import app.net.MainCanvas;
import app.net.ServerConfig;
import app.net.Static;
import app.search.MessageHandler;
import app.search.PacketAcceptor;
import app.search.PacketListener;
import app.search.TaggedStream;

/**
 * A socket session to the game server: its connect, reader, send-queue and watchdog threads, the
 * XOR key that the server sends in reply to -27, and the reconnect task.
 */
public final class Session
        implements PacketAcceptor {
    public static Session instance = null;
    public static String lastHost;
    public static int limit4 = 0;
    public static byte retryCount = 0;
    public static boolean aborted = false;
    public SocketConnection connection;
    public DataOutputStream out;
    public DataInputStream in;
    public boolean enabled;
    public boolean count2;
    public int currentIndex;
    public int bestIndex;
    public long startTime;
    public byte[] key = null;
    public String label = "";
    public PacketListener handler;
    private boolean ready;
    private byte count;
    private byte count3;
    private long deadline2;
    private Thread workerThread;
    private Thread readerThread;
    private Thread monitorThread;
    private Thread closeThread;
    private static Object lock = null;

    private SendQueue sendQueue
            = new SendQueue(this);

    private MessageReader dispatcher
            = new MessageReader(this);

    static {
        // Loading the class already creates the shared instance and the lock, so getInstance() is
        // non-null until reset() or clears() runs.
        Static.regClass(1);
        initClass();
    }

    public static void initClass() {
        Tracer.trace(29);
        init();
    }

    public static void init() {
        instance = new Session();
        lock = new Object();
    }

    public static Session getInstance() {
        return instance;
    }

    public final void connect(String host, int port) {
        String url = "socket://" + host + ":" + port;
        if (MainCanvas.useTransportSuffix) {
            if (!MainCanvas.useMobileData) {
                url += ";interface=wifi";
            } else {
                url += ";deviceside=true";
            }
        }
        System.out.println("connect to " + url + " : "
                + ServerConfig.serverId);
        if (enabled ||
                count2) {
            return;
        }
        // Clearing ready before the worker starts means the first frames are written unencoded
        // until setReady is called.
        ready = false;
        connection = null;
        workerThread = new Thread(new ConnectTask(this, url));
        workerThread.start();
        // Host, port and server id are recorded only when a connect thread is actually started.
        lastHost = host;
        limit4 = port;
        retryCount
                = (byte) ServerConfig.serverId;
    }

    @Override
    public final void accept(TaggedStream msg) {
        sendQueue.enqueue(msg);
    }

    /**
     * Writes one frame: a kind byte, a two-byte length, then the payload. When ready, getMark is
     * applied in wire order (kind, length high byte, length low byte, then each payload byte), so
     * the peer must decode in the same order. The payload array is XORed in place. Exceptions are
     * printed and swallowed, so callers never see a failed write.
     */
    private synchronized void writeInternal(TaggedStream msg) {
        byte[] bytes = msg.getBytes();
        try {
            if (ready) {
                out.writeByte(getMark(msg.kind));
            } else {
                out.writeByte(msg.kind);
            }
            // A null payload is sent as length 0 with no body.
            if (bytes == null) {
                out.writeShort(0);
                currentIndex += 5;
            } else {
                int len = bytes.length;
                // For kind -31 the length goes out plain even when ready, but the kind and payload
                // are still XORed.
                if (msg.kind != -31 && ready) {
                    byte n1 = getMark((byte) (len >> 8));
                    out.writeByte(n1);
                    byte n2 = getMark((byte) len);
                    out.writeByte(n2);
                } else {
                    out.writeShort(len);
                }
                if (ready) {
                    for (int i = 0; i < bytes.length; ++i) {
                        bytes[i] = getMark(bytes[i]);
                    }
                }
                out.write(bytes);
                currentIndex += 5 + bytes.length;
            }
            out.flush();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    // XORs the byte with the next key byte, cycling through the key
    private byte getMark(byte b) {
        // With a key of length 3 and count 2, key[2] is used, count becomes 3 and wraps to 0. The
        // next byte then uses key[0].
        byte ret = (byte) ((b & 255) ^ (key[count++] & 255));
        if (count >= key.length) {
            count %= key.length;
        }
        return ret;
    }

    public final void close() {
        MessageHandler
                callback = MessageHandler.instance;
        MessageHandler.release();
        closeInternal();
    }

    /**
     * Dropping the key and zeroing both counters makes a later session restart the XOR at key[0]
     * in each direction. If closing the connection or a stream throws, the remaining steps are
     * skipped and the exception is printed.
     */
    public final void closeInternal() {
        ready = false;
        enabled = false;
        count2 = false;
        key = null;
        count3 = 0;
        count = 0;
        sendQueue.clear();
        try {
            if (connection != null) {
                connection.close();
                connection = null;
            }
            if (out != null) {
                out.close();
                out = null;
            }
            if (in != null) {
                in.close();
                in = null;
            }
            // Each live thread is interrupted and its reference dropped, so the accessors below
            // return null afterwards.
            if (readerThread != null) {
                if (readerThread.isAlive()) {
                    readerThread.interrupt();
                }
                readerThread = null;
            }
            if (workerThread != null) {
                if (workerThread.isAlive()) {
                    workerThread.interrupt();
                }
                workerThread = null;
            }
            if (monitorThread != null) {
                if (monitorThread.isAlive()) {
                    monitorThread.interrupt();
                }
                monitorThread = null;
            }
            if (closeThread != null) {
                if (closeThread.isAlive()) {
                    closeThread.interrupt();
                }
                closeThread = null;
            }
            System.gc();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Only the first call after reset() starts a Reconnector. Later calls just wake threads
     * blocked in waitLock().
     */
    public final void start() {
        if (MainCanvas.currentScreen != MainCanvas.loginScreen) {
            MessageHandler.showWaiting();
        }
        if (!aborted) {
            aborted = true;
            new Thread(new Reconnector(this)).start();
        } else {
            notifyLock();
        }
    }

    public static void notifyLock() {
        synchronized (lock) {
            lock.notifyAll();
        }
    }

    /**
     * Package-level accessors let the connect, reader, queue and monitor classes read and set this
     * session's private state.
     */
    static Thread getWorker(Session x0) {
        return x0.workerThread;
    }

    static void setReader(Session x0, Thread x1) {
        x0.readerThread = x1;
    }

    static Thread getReader(Session x0) {
        return x0.readerThread;
    }

    static SendQueue getSendQueue(Session x0) {
        return x0.sendQueue;
    }

    static void setMonitor(Session x0, Thread x1) {
        x0.monitorThread = x1;
    }

    static MessageReader getDispatcher(Session x0) {
        return x0.dispatcher;
    }

    static void setClose(Session x0, Thread x1) {
        x0.closeThread = x1;
    }

    static Thread getMonitor(Session x0) {
        return x0.monitorThread;
    }

    static Thread getClose(Session x0) {
        return x0.closeThread;
    }

    static void setStart(Session x0, long x1) {
        x0.deadline2 = x1;
    }

    static void writeTo(Session x0, TaggedStream x1) {
        x0.writeInternal(x1);
    }

    static boolean isReady(Session x0) {
        return x0.ready;
    }

    // XORs the byte with the next key byte on the receiving side
    static byte decode(Session x0, byte x1) {
        byte ret = (byte) ((x1 & 255) ^ (x0.key[x0.count3++] & 255));
        if (x0.count3 >= x0.key.length) {
            x0.count3 %= x0.key.length;
        }
        return ret;
    }

    static long getStart(Session x0) {
        return x0.deadline2;
    }

    static void setReady(Session x0, boolean x1) {
        x0.ready = true;
    }

    /**
     * Waits up to ms milliseconds, or until notifyLock() is called, and ignores interruption. Per
     * Object.wait, an ms of 0 waits until notified.
     */
    static void waitLock(long ms) {
        synchronized (lock) {
            try {
                lock.wait(ms);
            } catch (Exception ex) {
            }
        }
    }

    /**
     * Clears the lock as well, so init() must run again before waitLock() or notifyLock() is used.
     */
    public static void reset() {
        instance = null;
        lastHost = null;
        limit4 = 0;
        retryCount = 0;
        aborted = false;
        lock = null;
    }

    public static void clears() {
        instance = null;
        lastHost = null;
        limit4 = 0;
        retryCount = 0;
        aborted = false;
        lock = null;
    }
}
