/*
 * Manages one socket link to a server through a shared singleton, account, created at class load.
 * connect builds a socket URL and starts a ConnectTask thread; outgoing packets go through handle
 * into the WriteWorker queue, and writePacket gives package classes access to writeBody, which
 * writes each packet as a type byte, a two-byte length and the body. Once ready is set, writeBody
 * XORs bytes with the rolling key in bytes, while nextKeyByte walks the same key with its own
 * position for the other direction. Package-level static accessors let helper tasks read and set
 * the threads, deadline2 and ready. closeStreams resets the key state, closes the streams and
 * interrupts the threads, and waitFor and signalAll coordinate threads on the shared lock.
 */
package app.config3;

import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.io.SocketConnection;

import app.config2.Tracer;
import app.net.MainCanvas;
import app.net.ServerConfig;
import app.net.Static;
import app.search.MessageHandler;

public final class SocketLink
        implements PacketHandler {

    /**
     * Set by init, which the static block runs at class load; release and clears set it back to
     * null.
     */
    public static SocketLink account;

    /**
     * XOR key shared by nextByte and nextKeyByte; it must hold at least one byte whenever ready is
     * true.
     */
    public byte[] bytes = null;
    /**
     * Key position for nextKeyByte; index is the separate position for nextByte, and closeStreams
     * resets both to 0.
     */
    private byte lastByte;
    private byte index;

    public DataOutputStream password;
    public SocketConnection connection;
    public DataInputStream count;
    public PacketListener listener;
    public boolean buffer;
    public boolean count2;
    /**
     * Chooses XOR or plain output in writeBody; only setReady sets it, and connect and
     * closeStreams clear it.
     */
    private boolean ready;
    /**
     * Grows by 5 plus the payload length for each packet written, so a 10-byte body adds 15.
     */
    public int offset;
    public int readOffset;
    public String label = "";

    private WriteWorker writeWorkerHolder = new WriteWorker(this);
    private ReadWorker readWorkerHolder = new ReadWorker(this);

    private Thread Printer;
    private Thread itemShuriken;
    private Thread active2;
    private Thread closeThread;

    public long deadline;
    private long deadline2;

    public static String lastHost;
    public static int lastPort;
    public static byte lastConnectionType;
    public static boolean connecting;

    /**
     * Monitor for waitFor and signalAll; init creates it and release and clears set it to null, so
     * both methods need init to have run since then.
     */
    private static Object lock;

    static {
        // Runs at class load, so account and lock exist before any static caller reads them.
        Static.regClass(1);
        initClass();
    }

    public static void init() {
        account = new SocketLink();
        lock = new Object();
    }

    public static SocketLink getReceiver() {
        return account;
    }

    public final void connect(String host, int port) {
        String url = "socket://" + host + ":" + port;

        if (MainCanvas.useTransportSuffix) {
            if (!MainCanvas.useMobileData)
                url = url + ";interface=wifi";
            else
                url = url + ";deviceside=true";
        }

        System.out.println("connect to " + url + " : " + ServerConfig.serverId);
        // No new connection starts while count2 or buffer is set; closeStreams clears both, and
        // this early return also leaves lastHost and lastPort unchanged.
        if (count2 || buffer) return;
        // Clearing ready makes the new link send plain bytes until setReady is called.
        ready = false;
        connection = null;
        Printer = new Thread(new ConnectTask(this, url));
        Printer.start();

        lastHost = host;
        lastPort = port;
        lastConnectionType = (byte) ServerConfig.serverId;
    }

    @Override
    public final void handle(BinaryPacket packet) {
        // The packet is only queued here and is not written on the caller's thread.
        writeWorkerHolder.enqueue(packet);
    }


    /**
     * Synchronized so that header and body bytes from different threads do not interleave and
     * index advances in write order.
     */
    synchronized private void writeBody(BinaryPacket packet) {
        byte[] data = packet.toByteArray();
        try {
            if (ready)
                password.writeByte(nextByte(packet.type));
            else
                password.writeByte(packet.type);
            // A missing body is written as the type byte and a zero length.
            if (data == null) {
                password.writeShort(0);
                offset += 5;
            } else {
                int length = data.length;
                // Type -31 keeps a plain big-endian length even when ready, though its body is
                // still XORed; for any other type, a length of 300 goes out as bytes 1 and 44,
                // each XORed with the next key byte.
                if (packet.type != -31 && ready) {
                    password.writeByte(nextByte((byte) (length >> 8)));
                    password.writeByte(nextByte((byte) length));
                } else
                    password.writeShort(length);
                if (ready)
                    for (int i = 0; i < data.length; i++)
                        data[i] = nextByte(data[i]);
                password.write(data);
                offset += 5 + data.length;
            }
            password.flush();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    // XORs b with the next key byte, wrapping the key position
    private byte nextByte(byte b) {
        // With key {5, 9}, index 1 and b = 3, this returns 9 ^ 3 = 10, and index becomes 2 and
        // then wraps to 0.
        byte r = (byte) (bytes[index++] & 0xff ^ b & 0xff);
        if (index >= bytes.length)
            index %= bytes.length;
        return r;
    }

    public final void closeAll() {
        MessageHandler worker = MessageHandler.instance;
        MessageHandler.release();
        closeStreams();
    }

    /**
     * Resets the mode and key positions first, so a later connection starts plain at key position
     * 0, then closes the connection and streams before interrupting the threads.
     */
    public final void closeStreams() {
        ready = false;
        buffer = false;
        count2 = false;
        bytes = null;
        index = 0;
        lastByte = 0;
        writeWorkerHolder.reset();
        try {
            if (connection != null) {
                connection.close();
                connection = null;
            }
            if (password != null) {
                password.close();
                password = null;
            }
            if (count != null) {
                count.close();
                count = null;
            }
            if (Printer != null) {
                if (Printer.isAlive()) Printer.interrupt();
                Printer = null;
            }
            if (itemShuriken != null) {
                if (itemShuriken.isAlive()) itemShuriken.interrupt();
                itemShuriken = null;
            }
            if (active2 != null) {
                if (active2.isAlive()) active2.interrupt();
                active2 = null;
            }
            if (closeThread != null) {
                if (closeThread.isAlive()) closeThread.interrupt();
                closeThread = null;
            }
            System.gc();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void startWorker() {
        // The waiting indicator is shown only when the current screen is not the login screen.
        if (MainCanvas.currentScreen != MainCanvas.loginScreen) {
            MessageHandler.showWaiting();
        }

        // Only the first call starts a WorkerTask; while connecting is true, later calls just wake
        // threads blocked in waitFor. release and clears reset the flag.
        if (connecting) {
            signalAll();
        } else {
            connecting = true;
            new Thread(new WorkerTask(this)).start();
        }
    }

    public static void signalAll() {
        synchronized (lock) {
            lock.notifyAll();
        }
    }

    /**
     * Package accessors that helper tasks use to share this link's threads, workers and state.
     */
    static Thread getPrinter(SocketLink link) {
        return link.Printer;
    }

    static Thread getItemShuriken(SocketLink link) {
        return link.itemShuriken;
    }

    static WriteWorker getWriteWorker(SocketLink link) {
        return link.writeWorkerHolder;
    }

    static ReadWorker getReadWorker(SocketLink link) {
        return link.readWorkerHolder;
    }

    static void setItemShuriken(SocketLink link, Thread thread) {
        link.itemShuriken = thread;
    }

    static Thread getActive2(SocketLink link) {
        return link.active2;
    }

    static void setActive2(SocketLink link, Thread thread) {
        link.active2 = thread;
    }

    static void setCloseThread(SocketLink link, Thread thread) {
        link.closeThread = thread;
    }

    static Thread getCloseThread(SocketLink link) {
        return link.closeThread;
    }

    static void setDeadline2(SocketLink link, long l) {
        link.deadline2 = l;
    }

    static long getDeadline2(SocketLink link) {
        return link.deadline2;
    }

    static void writePacket(SocketLink link, BinaryPacket packet) {
        link.writeBody(packet);
    }

    static boolean isReady(SocketLink link) {
        return link.ready;
    }

    // Same rolling XOR as nextByte, with its own key position
    static byte nextKeyByte(SocketLink link, byte b) {
        // Uses lastByte rather than index, so the two directions move through the same key
        // independently.
        byte r = (byte) (link.bytes[link.lastByte++] & 0xff ^ b & 0xff);
        if (link.lastByte >= link.bytes.length)
            link.lastByte %= link.bytes.length;
        return r;
    }

    static void setReady(SocketLink link, boolean z) {
        link.ready = true;
    }

    /**
     * Waits up to l milliseconds or until signalAll, and l = 0 waits until notified; an interrupt
     * or other exception is swallowed, so the method just returns early.
     */
    static void waitFor(long l) {
        synchronized (lock) {
            try {
                lock.wait(l);
            } catch (Exception e) {
            }
        }
    }

    public static void release() {
        account = null;
        lastHost = null;
        lastPort = 0;
        lastConnectionType = 0;
        connecting = false;
        lock = null;
    }

    public static void initClass() {
        Tracer.trace(29);
        init();
    }

    /**
     * Resets the same static fields as release.
     */
    public static void clears() {
        account = null;
        lastHost = null;
        lastPort = 0;
        lastConnectionType = 0;
        connecting = false;
        lock = null;
    }
}
