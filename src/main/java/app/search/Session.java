/*
 * Manages one socket session to a server. connect builds a socket URL and starts a ConnectWorker
 * thread. Outgoing TaggedStreams pass through accept into a QueueDrainer and are later framed by
 * write. Package helpers reach the private threads, timestamps and decode cursor through the
 * static accessors. Once a key is present and encryption is on, bytes are XORed with the key in
 * each direction, each direction with its own cursor. reset tears down the connection, streams and
 * threads, while the shared lock lets waitFor park a thread until notifyLock wakes it.
 */
package app.search;

import app.config2.Tracer;
import app.net.MainCanvas;
import app.net.ServerConfig;
import app.net.Static;

import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.io.SocketConnection;

/**
 * The socket session to the game server: its connect, reader, send-queue and watchdog threads, the
 * XOR key that the server sends in reply to -27, and the reconnect loop.
 */
public final class Session implements PacketAcceptor
{
    /**
     * Singleton created by init during class loading and set back to null by clearShared or
     * clears.
     */
    public static Session instance;
    private QueueDrainer drainer;
    private MessageReader reader;
    public DataInputStream in;
    public DataOutputStream out;
    public String text;
    private Thread connectThread;
    private Thread receiveThread;
    private Thread sendThread;
    private Thread timerThread;
    public MessageHandler listener;
    public SocketConnection connection;
    public boolean connecting;
    public boolean connected;
    private boolean encrypted;
    public byte[] key;
    /**
     * Position in key for the next incoming byte, kept apart from encodeIndex so each direction
     * follows its own sequence; reset returns both cursors to 0.
     */
    private byte decodeIndex;
    private byte encodeIndex;
    /**
     * Read and written only through setLastReceiveTime and getLastReceiveTime.
     */
    private long lastReceiveTime;
    public int bytesSent;
    public int bytesReceived;
    public long timestamp;
    public static String host;
    public static int port;
    public static byte serverIndex;
    public static boolean workerStarted;
    /**
     * Created in init and nulled by clearShared; waitFor and notifyLock synchronize on it, so they
     * need init to have run.
     */
    private static Object lock;

    static {
        // Runs initClass at class load, so instance and lock exist before any caller uses
        // getInstance.
        Static.regClass(1);
        initClass();
    }
    
    public Session() {
        this.drainer = new QueueDrainer(this);
        this.reader = new MessageReader(this);
        this.text = "";
        this.key = null;
    }
    
    public static void init() {
        Session.instance = new Session();
        Session.lock = new Object();
    }
    
    public static Session getInstance() {
        return Session.instance;
    }
    
    public final void connect(final String host, final int port) {
        String str = "socket://" + host + ":" + port;
        if (MainCanvas.useTransportSuffix) {
            if (!MainCanvas.useMobileData) {
                str = str + ";interface=wifi";
            }
            else {
                str = str + ";deviceside=true";
            }
        }
        System.out.println("connect to " + str + " : " + ServerConfig.serverId);
        // While connecting or connected, the URL is still built and logged, but no new thread
        // starts and the stored host, port and server index stay unchanged.
        if (!this.connecting && !this.connected) {
            // Encryption is switched off and the old connection reference dropped, so the new link
            // starts in plain mode until setEncrypted is called.
            this.encrypted = false;
            this.connection = null;
            (this.connectThread = new Thread(new ConnectWorker(this, str))).start();
            Session.host = host;
            Session.port = port;
            Session.serverIndex = (byte) ServerConfig.serverId;
        }
    }
    
    @Override
    public final void accept(final TaggedStream taggedStream) {
        // Only queues the stream; the actual write happens later when the drainer calls send.
        this.drainer.enqueue(taggedStream);
    }
    
    /**
     * Synchronized so that frames from different threads never interleave and encodeIndex advances
     * in write order. A frame is the kind byte, a two-byte length, then the payload.
     */
    private synchronized void write(final TaggedStream taggedStream) {
        final byte[] bytes = taggedStream.getBytes();
        try {
            if (this.encrypted) {
                this.out.writeByte(this.encodeByte(taggedStream.kind));
            }
            else {
                this.out.writeByte(taggedStream.kind);
            }
            // A null payload is sent as length 0 with no body; bytesSent still grows by 5.
            if (bytes == null) {
                this.out.writeShort(0);
                this.bytesSent += 5;
            }
            else {
                final int length = bytes.length;
                // Kind -31 keeps its length in plain form even when encrypted. Otherwise the
                // length goes high byte first, as writeShort would, so 300 becomes 1 then 44
                // before encoding.
                if (taggedStream.kind != -31 && this.encrypted) {
                    this.out.writeByte(this.encodeByte((byte)(length >> 8)));
                    this.out.writeByte(this.encodeByte((byte)length));
                }
                else {
                    this.out.writeShort(length);
                }
                // Encodes in place, overwriting the array that getBytes returned.
                if (this.encrypted) {
                    for (int i = 0; i < bytes.length; ++i) {
                        bytes[i] = this.encodeByte(bytes[i]);
                    }
                }
                this.out.write(bytes);
                this.bytesSent += 5 + bytes.length;
            }
            this.out.flush();
        }
        catch (Exception ex) {
            // On an I/O failure the rest of the frame is abandoned and bytesSent is not increased.
            ex.printStackTrace();
        }
    }
    
    // XORs one outgoing byte with the next key byte, cycling through the key
    private byte encodeByte(final byte b) {
        final byte[] key = this.key;
        final byte index = this.encodeIndex;
        this.encodeIndex = (byte)(index + 1);
        // With a 3-byte key the cursor runs 0, 1, 2, 0, 1 and so on; the wrap below keeps it
        // inside the key.
        final byte b2 = (byte)((key[index] & 0xFF) ^ (b & 0xFF));
        if (this.encodeIndex >= this.key.length) {
            this.encodeIndex %= this.key.length;
        }
        return b2;
    }
    
    public final void close() {
        // Releases the handler first, then clears all session state through reset.
        MessageHandler.release();
        this.reset();
    }
    
    public final void reset() {
        this.encrypted = false;
        this.connecting = false;
        this.connected = false;
        // The key is dropped and both cursors zeroed, so a later key starts at position 0 for
        // sending and receiving alike.
        this.key = null;
        this.decodeIndex = 0;
        this.encodeIndex = 0;
        // Frames still queued for sending are discarded.
        this.drainer.clear();
        try {
            // The connection is closed before the streams, and each reference is nulled so a later
            // connect starts from nothing.
            if (this.connection != null) {
                this.connection.close();
                this.connection = null;
            }
            if (this.out != null) {
                this.out.close();
                this.out = null;
            }
            if (this.in != null) {
                this.in.close();
                this.in = null;
            }
            // Threads are interrupted only if still alive, but each reference is dropped either
            // way.
            if (this.receiveThread != null) {
                if (this.receiveThread.isAlive()) {
                    this.receiveThread.interrupt();
                }
                this.receiveThread = null;
            }
            if (this.connectThread != null) {
                if (this.connectThread.isAlive()) {
                    this.connectThread.interrupt();
                }
                this.connectThread = null;
            }
            if (this.sendThread != null) {
                if (this.sendThread.isAlive()) {
                    this.sendThread.interrupt();
                }
                this.sendThread = null;
            }
            if (this.timerThread != null) {
                if (this.timerThread.isAlive()) {
                    this.timerThread.interrupt();
                }
                this.timerThread = null;
            }
            System.gc();
        }
        catch (Exception ex) {
            // A failure while closing skips the remaining steps, leaving any later streams or
            // threads uncleared.
            ex.printStackTrace();
        }
    }
    
    public final void activate() {
        // Shows the waiting indicator on every screen except the login screen.
        if (MainCanvas.currentScreen != MainCanvas.loginScreen) {
            MessageHandler.showWaiting();
        }
        // The ScheduledJobRunner thread is started only while workerStarted is false; later calls
        // just wake threads blocked in waitFor.
        if (Session.workerStarted) {
            notifyLock();
        }
        else {
            Session.workerStarted = true;
            new Thread(new scheduler.ScheduledJobRunner(this)).start();
        }
    }
    
    public static void notifyLock() {
        synchronized (Session.lock) {
            Session.lock.notifyAll();
        }
    }

    /**
     * These static accessors give package helpers access to the session's private threads,
     * drainer, reader and cursors.
     */
    public static Thread getConnectThread(Session self) {
        return self.connectThread;
    }

    static void setReceiveThread(Session self, Thread t) {
        self.receiveThread = t;
    }

    static Thread getReceiveThread(Session self) {
        return self.receiveThread;
    }

    static QueueDrainer getDrainer(Session self) {
        return self.drainer;
    }

    static void setSendThread(Session self, Thread t) {
        self.sendThread = t;
    }

    static MessageReader getReader(Session self) {
        return self.reader;
    }

    static void setTimerThread(Session self, Thread t) {
        self.timerThread = t;
    }

    static Thread getSendThread(Session self) {
        return self.sendThread;
    }

    static Thread getTimerThread(Session self) {
        return self.timerThread;
    }

    static void setLastReceiveTime(Session self, long value) {
        self.lastReceiveTime = value;
    }

    static void send(Session self, TaggedStream tagged) {
        self.write(tagged);
    }

    static boolean isEncrypted(Session self) {
        return self.encrypted;
    }

    // XORs one incoming byte with the next key byte, using its own position in the key
    static byte decode(Session self, byte b) {
        // Uses the same XOR scheme as encodeByte but advances decodeIndex, so incoming bytes
        // follow their own key position.
        final byte[] key = self.key;
        final byte index = self.decodeIndex;
        self.decodeIndex = (byte)(index + 1);
        final byte b2 = (byte)((key[index] & 0xFF) ^ (b & 0xFF));
        if (self.decodeIndex >= self.key.length) {
            self.decodeIndex %= self.key.length;
        }
        return b2;
    }

    static long getLastReceiveTime(Session self) {
        return self.lastReceiveTime;
    }

    static void setEncrypted(Session self, boolean flag) {
        self.encrypted = true;
    }

    /**
     * Blocks for up to millis, or until notifyLock; an interruption or other exception ends the
     * wait quietly. Per Object.wait, 0 waits with no time limit.
     */
    public static void waitFor(long millis) {
        synchronized (Session.lock) {
            try {
                Session.lock.wait(millis);
            }
            catch (Exception ex) {}
        }
    }

    /**
     * Resets every static field, including the lock, so init must run again before waitFor or
     * notifyLock are used.
     */
    public static void clearShared() {
        Session.instance = null;
        Session.host = null;
        Session.port = 0;
        Session.serverIndex = 0;
        Session.workerStarted = false;
        Session.lock = null;
    }

    public static void initClass() {
        // Emits trace 29, then builds the instance and lock.
        Tracer.trace(29);
        init();
    }

    /**
     * Does the same resets as clearShared.
     */
    public static void clears() {
        Session.instance = null;
        Session.host = null;
        Session.port = 0;
        Session.serverIndex = 0;
        Session.workerStarted = false;
        Session.lock = null;
    }

}
