/*
 * Sends framed packets over a socket and keeps the per-connection XOR key state. A shared instance
 * is created when the class loads. connect starts a SocketWorker on a new thread with the built
 * URL. Packets handed to accept are queued on a ReaderTask, and write puts them on the wire. Once
 * the session is marked ready, write XORs the kind byte, the payload and (except for kind 225) the
 * length with a cycling key in bestIndex. closeAll resets the key positions and tears down streams
 * and threads, and reconnect either wakes threads blocked on the shared lock or starts a
 * ReconnectTask.
 */
package app.throttle;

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

public final class SocketSession implements PacketAcceptor {

    /**
     * Shared session created by init; resetAccount and clears set it back to null.
     */
    public static SocketSession account;
    public DataOutputStream password;
    public DataInputStream count;
    public PacketListener receiver;
    public SocketConnection connection;
    public boolean enabled;
    public boolean buffer;
    private ReaderTask readerTask;
    private WriterTask writerTask;
    private Thread sessionThread;
    private Thread readThread;
    private Thread writeThread;
    private Thread closeThread;
    public int retryCount;
    public int limit4;
    public long startTime;
    private boolean ready;
    /**
     * XOR key; closeAll sets it to null, and it must be non-empty whenever ready is true because
     * both nextKey methods index into it.
     */
    public byte[] bestIndex = null;
    /**
     * Key position for the static nextKey, kept apart from moveCount (used by write) so each
     * sequence advances on its own.
     */
    private byte cursor;
    private byte moveCount;
    private long capacity;
    public String label = "";

    public static String domainName;
    public static int classVersion;
    public static byte hostSecondary;
    public static boolean shouldReconnect;
    /**
     * Monitor for waitFor and notifyLock; it is null after resetAccount or clears, so init must
     * run again before either is used.
     */
    private static Object lock;

    static {
        Static.regClass(1);
        initClass();
    }

    public SocketSession() {
        readerTask = new ReaderTask(this);
        writerTask = new WriterTask(this);
    }

    public static void init() {
        account = new SocketSession();
        SocketSession.lock = new Object();
    }

    public static SocketSession getAccount() {
        return account;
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
        System.out.println("connect to " + url + " : " + ServerConfig.serverId);
        // A new worker starts only when neither enabled nor buffer is set; ready is cleared so the
        // first packets go out unencoded.
        if (!this.enabled && !this.buffer) {
            this.ready = false;
            this.connection = null;
            this.sessionThread = new Thread(new SocketWorker(this, url));
            this.sessionThread.start();
            SocketSession.domainName = host;
            SocketSession.classVersion = port;
            SocketSession.hostSecondary = (byte) ServerConfig.serverId;
        }
    }

    @Override
    public final void accept(TaggedStream packet) {
        // Packets are queued on the reader task rather than written on the caller's thread.
        this.readerTask.enqueue(packet);
    }

    /**
     * Synchronized so one packet's header and payload are not interleaved with another's and the
     * moveCount sequence stays in wire order.
     */
    private synchronized void write(TaggedStream packet) {

        //Write The Header
        byte[] b = packet.getBytes();

        try {

            // Before ready, the kind and length are sent as plain bytes.
            if (this.ready) {
                this.password.writeByte(nextKey(packet.kind));
            } else {
                this.password.writeByte(packet.kind);
            }

            // A null payload is sent as length 0, and retryCount grows by 5.
            if (b == null) {
                this.password.writeShort(0);
                this.retryCount += 5;
            } else {
                int len = b.length;
                // Kind 225 always gets a plain length. Otherwise the length 300 goes out as the
                // high byte 0x01 and the low byte 0x2C, each XORed with the next key byte.
                if (packet.kind == (byte) 225 || !(this.ready)) {
                    this.password.writeShort(len);
                } else {
                    byte b1, b2;
                    b1 = (byte) nextKey(((byte) (len >> 8)));
                    this.password.writeByte(b1);
                    b2 = (byte) nextKey(((byte) len));
                    this.password.writeByte(b2);
                }

                // Write the payload to the wire.
                if (ready) {
                    for (int i = 0; i < b.length; i++) {
                        b[i] = (byte) nextKey((byte) b[i]);
                    }
                }
                this.password.write(b);
                // Each packet adds 5 plus its payload length to retryCount.
                this.retryCount += (5 + b.length);

            }

            // Flush the stream.
            this.password.flush();

        } catch (Exception e) {
            // The error is printed and swallowed; the caller is not told the write failed.
            e.printStackTrace();
        }
    }

    // XORs the byte with the next byte of the key, cycling through the key.
    private byte nextKey(byte byte2) {
        byte key;
        key = (byte) (this.bestIndex[this.moveCount++] & 0xFF ^ byte2 & 0xFF);
        // With a 4-byte key and moveCount 3, bestIndex[3] is used, moveCount becomes 4 and wraps
        // to 0.
        if (this.moveCount >= bestIndex.length) {
            this.moveCount %= bestIndex.length;
        }
        return key;
    }

    /**
     * Releases the MessageHandler before tearing down the connection.
     */
    public final void close() {
        MessageHandler manager = MessageHandler.instance;
        MessageHandler.release();
        closeAll();
    }

    /**
     * Clears the flags and the key and zeroes both key positions, so the next connection starts
     * unencoded from key byte 0.
     */
    public final void closeAll() {
        this.ready = false;
        this.enabled = false;
        this.buffer = false;
        this.bestIndex = null;
        this.cursor = 0;
        this.moveCount = 0;
        // Reader streams are closed before the socket and this session's own streams.
        this.readerTask.closeStreams();
        try {
            if (this.connection != null) {
                this.connection.close();
                this.connection = null;
            }
            if (this.password != null) {
                this.password.close();
                this.password = null;
            }
            if (this.count != null) {
                this.count.close();
                this.count = null;
            }

            // Each thread is interrupted only if still alive, and its reference is dropped either
            // way so a later connect starts fresh threads.
            if (this.readThread != null) {
                if (this.readThread.isAlive()) {
                    this.readThread.interrupt();
                }
                this.readThread = null;
            }
            if (this.sessionThread != null) {
                if (this.sessionThread.isAlive()) {
                    this.sessionThread.interrupt();
                }
                this.sessionThread = null;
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

    public final void reconnect() {
        // The waiting indicator is skipped while the login screen is showing.
        if (MainCanvas.currentScreen
                != MainCanvas.loginScreen) {
            MessageHandler.showWaiting();
        }
        // If a reconnect is already pending, threads blocked in waitFor are woken instead of
        // starting a second ReconnectTask.
        if (SocketSession.shouldReconnect) {
            SocketSession.notifyLock();
        } else {
            SocketSession.shouldReconnect = true;
            new Thread(new ReconnectTask(this)).start();
        }
    }

    public static void notifyLock() {
        synchronized (SocketSession.lock) {
            SocketSession.lock.notifyAll();
        }
    }


    //Methods from inner classes.
    static Thread getSessionThread(SocketSession sessionEngine) {
        return sessionEngine.sessionThread;
    }

    static void setReadThread(SocketSession sessionEngine, Thread readThread) {
        sessionEngine.readThread = readThread;
    }

    static Thread getReadThread(SocketSession sessionEngine) {
        return sessionEngine.readThread;
    }

    static ReaderTask getReader(SocketSession sessionEngine) {
        return sessionEngine.readerTask;
    }

    static void setWriteThread(SocketSession sessionEngine, Thread writeThread) {
        sessionEngine.writeThread = writeThread;
    }

    static WriterTask getWriter(SocketSession sessionEngine) {
        return sessionEngine.writerTask;
    }

    static void setCloseThread(SocketSession sessionEngine, Thread closeThread) {
        sessionEngine.closeThread = closeThread;
    }

    static Thread getWriteThread(SocketSession sessionEngine) {
        return sessionEngine.writeThread;
    }

    static Thread getCloseThread(SocketSession sessionEngine) {
        return sessionEngine.closeThread;
    }

    static void setCapacity(SocketSession sessionEngine, long capacity) {
        sessionEngine.capacity = capacity;
    }

    static void writePacket(SocketSession sessionEngine, TaggedStream packet) {
        sessionEngine.write(packet);
    }

    static boolean isReady(SocketSession sessionEngine) {
        return sessionEngine.ready;
    }

    // XORs the byte with the next byte of the key, cycling through the key.
    static byte nextKey(SocketSession sessionEngine, byte byte2) {
        byte key;
        // Same cycling XOR as the instance version, but it advances cursor instead of moveCount.
        key = (byte) (sessionEngine.bestIndex[sessionEngine.cursor++] & 0xFF ^ byte2 & 0xFF);
        if (sessionEngine.cursor >= sessionEngine.bestIndex.length) {
            sessionEngine.cursor %= sessionEngine.bestIndex.length;
        }
        return key;
    }

    static long getCapacity(SocketSession sessionEngine) {
        return sessionEngine.capacity;
    }

    /**
     * After this call, write encodes every later packet with the key.
     */
    static void markReady(SocketSession sessionEngine, boolean bSession) {
        sessionEngine.ready = true;
    }

    /**
     * Blocks for up to the given milliseconds or until notifyLock. A value of 0 waits until
     * notified, and an interrupt just returns early.
     */
    static void waitFor(long startTime) {
        final long startTime1 = startTime;
        synchronized (SocketSession.lock) {
            try {
                SocketSession.lock.wait(startTime1);
            } catch (Exception e) {
            }
        }
    }

    /**
     * Clears all shared static state, including lock; clears does the same.
     */
    public static void resetAccount(){
        account = null;
        domainName = null;
        classVersion = 0;
        hostSecondary = 0;
        shouldReconnect = false;
        lock = null;
    }

    /**
     * Traces, then builds the shared instance and lock through init.
     */
    public static void initClass() {
        Tracer.trace(29);
        init();
    }

    public static void clears() {
        account = null;
        domainName = null;
        classVersion = 0;
        hostSecondary = 0;
        shouldReconnect = false;
        lock = null;
        
    }
}
