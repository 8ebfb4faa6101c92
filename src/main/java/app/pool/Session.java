/*
 * Manages one socket session to a server. connect builds a socket URL and hands it to a
 * ConnectTask on its own thread, and accept queues incoming packets on the PacketReader.
 * writeMessage frames outgoing packets as a type byte, a two-byte length and the payload. Once
 * encryption is switched on, framed bytes are XORed with the key in pending, and each direction
 * keeps its own rolling position. Worker threads are stored through package-level static accessors
 * and torn down by reset, while a static lock lets waitFor block until notifyLock or a timeout.
 */
package app.pool;

import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.io.SocketConnection;

import app.config2.Tracer;
import app.net.MainCanvas;
import app.net.ServerConfig;
import app.net.Static;
import app.search.MessageHandler;

public final class Session implements Listener
{
    /**
     * The shared instance, created by init, which the static initializer reaches through
     * initClass.
     */
    public static Session account;

    public DataOutputStream output;

    public DataInputStream input;

    public Callback handler;

    public SocketConnection connection;

    /**
     * connect starts a new attempt only while both connecting and connected are false; reset
     * clears both.
     */
    public boolean connecting;

    public boolean connected;

    private PacketReader reader = new PacketReader(this);
    private PacketWriter writer = new PacketWriter(this);

    private Thread connectThread;

    private Thread readerThread;

    private Thread writerThread;

    private Thread timeoutThread;

    /**
     * writeMessage adds 5 for every message plus the payload length, so this is not an exact count
     * of bytes on the wire.
     */
    public int bytesSent;

    public int bytesReceived;

    public long timestamp;

    private boolean encrypted;

    // XOR key shared by encode(byte) and decode(getReceiver, byte)
    public byte[] pending = null;

    /**
     * Positions into pending for each direction; reset returns both to 0, so a new key is applied
     * from its first byte.
     */
    private byte inputCursor;

    private byte outputCursor;

    private long deadline;

    public String label = "";

    public static String tag;

    public static int retries;

    public static byte flag;

    public static boolean ready;

    /**
     * Created by init; waitFor and notifyLock synchronize on it, so init must run before either is
     * used, and dispose or clears set it back to null.
     */
    private static Object lock;

    static {
        Static.regClass(1);
        initClass();
    }

    public static void init() {
        Session.account = new Session();
        Session.lock = new Object();
    }

    public static Session getAccount() {
        return Session.account;
    }

    public final void connect(final String string, final int n) {
        String string2 = "socket://" + string + ":" + n;
        if (MainCanvas.useTransportSuffix) {
            if (!MainCanvas.useMobileData) {
                string2 += ";interface=wifi";
            } else {
                string2 += ";deviceside=true";
            }
        }
        System.out.println("connect to " + string2 + " : " + ServerConfig.serverId);
        if (!this.connecting && !this.connected) {
            // Encryption is reset so the first exchange on a new connection goes out unencoded,
            // and the old connection reference is dropped.
            this.encrypted = false;
            this.connection = null;
            (this.connectThread = new Thread(new ConnectTask(this, string2))).start();
            // Records the host, the port (stored in retries) and the server id of the latest
            // attempt.
            Session.tag = string;
            Session.retries = n;
            Session.flag = (byte) ServerConfig.serverId;
        }
    }

    @Override
    public final void accept(final DataStreamBuffer packet) {
        // Incoming packets are only queued here, not handled on the caller's thread.
        this.reader.enqueue(packet);
    }

    /**
     * Synchronized so frames from different threads do not interleave and outputCursor advances in
     * the same order the bytes are written.
     */
    private synchronized void writeMessage(final DataStreamBuffer packet) {
        final byte[] array = packet.getBytes();
        try {
            // When encrypted, the type byte also consumes a key position, so the receiver must
            // decode it first to stay in step.
            if (this.encrypted) {
                this.output.writeByte(this.encode(packet.type));
            } else {
                this.output.writeByte(packet.type);
            }
            if (array == null) {
                // A packet with no payload gets an unencoded zero length, even when encryption is
                // on.
                this.output.writeShort(0);
                this.bytesSent += 5;
            } else {
                final int length = array.length;
                // Packet type -31 keeps its length in the clear, while its payload is still
                // encoded. For length 300, the high byte 1 and low byte 44 are each XORed with the
                // next key byte.
                if (packet.type != -31 && this.encrypted) {
                    final byte high = this.encode((byte)(length >> 8));
                    this.output.writeByte(high);
                    final byte low = this.encode((byte)length);
                    this.output.writeByte(low);
                } else {
                    this.output.writeShort(length);
                }
                // The array returned by getBytes is overwritten in place with the encoded bytes
                // before it is written.
                if (this.encrypted) {
                    for (int i = 0; i < array.length; ++i) {
                        array[i] = this.encode(array[i]);
                    }
                }
                this.output.write(array);
                this.bytesSent += 5 + array.length;
            }
            this.output.flush();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // XORs one byte with the next key byte and advances the outgoing key position
    private byte encode(final byte b) {
        final byte[] key = this.pending;
        final byte index = this.outputCursor;
        this.outputCursor = (byte)(index + 1);
        final byte result = (byte)(key[index] & 0xFF ^ b & 0xFF);
        // Wraps the position: with a 4-byte key, index 3 moves the cursor to 4, which becomes 0.
        if (this.outputCursor >= this.pending.length) {
            this.outputCursor %= this.pending.length;
        }
        return result;
    }

    public final void shutdown() {
        final MessageHandler session = MessageHandler.instance;
        // MessageHandler is released before reset closes the connection and clears the session
        // state.
        MessageHandler.release();
        this.reset();
    }

    public final void reset() {
        this.encrypted = false;
        this.connecting = false;
        this.connected = false;
        this.pending = null;
        this.inputCursor = 0;
        this.outputCursor = 0;
        // The reader queue is cleared so packets from the old connection are not processed after a
        // reconnect.
        this.reader.clear();
        try {
            if (this.connection != null) {
                this.connection.close();
                this.connection = null;
            }
            if (this.output != null) {
                this.output.close();
                this.output = null;
            }
            if (this.input != null) {
                this.input.close();
                this.input = null;
            }
            // Each worker thread is interrupted only while alive, and its reference is then
            // dropped so a later connect starts fresh threads.
            if (this.readerThread != null) {
                if (this.readerThread.isAlive()) {
                    this.readerThread.interrupt();
                }
                this.readerThread = null;
            }
            if (this.connectThread != null) {
                if (this.connectThread.isAlive()) {
                    this.connectThread.interrupt();
                }
                this.connectThread = null;
            }
            if (this.writerThread != null) {
                if (this.writerThread.isAlive()) {
                    this.writerThread.interrupt();
                }
                this.writerThread = null;
            }
            if (this.timeoutThread != null) {
                if (this.timeoutThread.isAlive()) {
                    this.timeoutThread.interrupt();
                }
                this.timeoutThread = null;
            }
            System.gc();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public final void close() {
        // The waiting indicator is shown everywhere except the login screen.
        if (MainCanvas.currentScreen != MainCanvas.loginScreen) {
            MessageHandler.showWaiting();
        }
        // The first close sets ready and starts a DisconnectTask; later calls only wake threads
        // blocked in waitFor.
        if (Session.ready) {
            notifyLock();
        } else {
            Session.ready = true;
            new Thread(new DisconnectTask(this)).start();
        }
    }

    public static void notifyLock() {
        synchronized (Session.lock) {
            Session.lock.notifyAll();
        }
    }

    /**
     * These static accessors let other classes in the package reach the private threads, queues,
     * deadline and key state.
     */
    static Thread getConnectThread(final Session getReceiver) {
        return getReceiver.connectThread;
    }

    static void setReaderThread(final Session getReceiver, final Thread thread) {
        getReceiver.readerThread = thread;
    }

    static Thread getReaderThread(final Session getReceiver) {
        return getReceiver.readerThread;
    }

    static PacketReader getReader(final Session getReceiver) {
        return getReceiver.reader;
    }

    static void setWriterThread(final Session getReceiver, final Thread thread) {
        getReceiver.writerThread = thread;
    }

    static PacketWriter getWriter(final Session getReceiver) {
        return getReceiver.writer;
    }

    static void setTimeoutThread(final Session getReceiver, final Thread thread) {
        getReceiver.timeoutThread = thread;
    }

    static Thread getWriterThread(final Session getReceiver) {
        return getReceiver.writerThread;
    }

    static Thread getTimeoutThread(final Session getReceiver) {
        return getReceiver.timeoutThread;
    }

    static void setDeadline(final Session getReceiver, final long deadline) {
        getReceiver.deadline = deadline;
    }

    static void write(final Session getReceiver, final DataStreamBuffer packet) {
        getReceiver.writeMessage(packet);
    }

    static boolean isEncrypted(final Session getReceiver) {
        return getReceiver.encrypted;
    }

    // XORs one byte with the next key byte and advances the incoming key position
    static byte decode(final Session getReceiver, final byte b) {
        final byte[] key = getReceiver.pending;
        final byte index = getReceiver.inputCursor;
        getReceiver.inputCursor = (byte)(index + 1);
        final byte result = (byte)(key[index] & 0xFF ^ b & 0xFF);
        if (getReceiver.inputCursor >= getReceiver.pending.length) {
            getReceiver.inputCursor %= getReceiver.pending.length;
        }
        return result;
    }

    static long getDeadline(final Session getReceiver) {
        return getReceiver.deadline;
    }

    // Always enables encryption; the flag argument is not used
    static void setEncrypted(final Session getReceiver, final boolean enabled) {
        getReceiver.encrypted = true;
    }

    /**
     * Blocks for up to n milliseconds or until notifyLock; an interruption is swallowed and simply
     * ends the wait. Following Object.wait, n of 0 waits with no time limit.
     */
    static void waitFor(final long n) {
        final long timeout = n;
        synchronized (Session.lock) {
            try {
                Session.lock.wait(timeout);
            } catch (Exception ex) {
            }
        }
    }

    /**
     * Clears all static state; init must run again before waitFor or notifyLock, because lock
     * becomes null.
     */
    public static void dispose() {
        account = null;
        tag = null;
        retries = 0;
        flag = 0;
        ready = false;
        lock = null;
    }

    public static void initClass()
    {
        // Records trace point 29, then creates the shared instance and the lock.
        Tracer.trace(29);
        init();
    }

    /**
     * Resets exactly the same static fields as dispose.
     */
    public static void clears()
    {
        account = null;
        tag = null;
        retries = 0;
        flag = 0;
        ready = false;
        lock = null;
    }
}
