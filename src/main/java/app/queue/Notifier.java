/*
 * Manages one socket connection to a server. connect starts a background task that opens the
 * socket. Outgoing packets pass through accept to a dispatcher and then reach send, which frames
 * them on the output stream; decode gives the matching transform for incoming bytes. Once the
 * ready flag is set, bytes are XORed with a rolling key held in items, with separate positions for
 * the sending and receiving directions. A single shared instance lives in account, created when
 * the class loads, and package helper tasks reach its private state through the static accessors
 * and block or wake through waitFor and wakeAll.
 */
package app.queue;

import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.io.SocketConnection;

import app.config2.Tracer;
import app.net.MainCanvas;
import app.net.Static;
import app.search.MessageHandler;
import app.search.PacketAcceptor;
import app.search.PacketListener;
import app.search.TaggedStream;

public final class Notifier
        implements PacketAcceptor {

    public static Notifier account;
    /**
     * When true, send encodes each frame with the key; it starts false on each connect and is
     * cleared by resetState.
     */
    private boolean ready;
    public String label2;
    /**
     * Deadline value that is stored and read only through setDeadline and getDeadline.
     */
    private long lock;
    /**
     * While either buffer or host is true, connect does nothing; resetState clears both.
     */
    public boolean buffer;
    public boolean host;
    /**
     * Running total grown by send: 5 per packet plus the payload length.
     */
    public int retryCount;
    private MessageDispatcher writer;
    private MessageReceiver reader;
    public SocketConnection enabled;
    public DataOutputStream count;
    public DataInputStream password;
    public PacketListener label;
    private Thread connectThread;
    private Thread closeThread;
    private Thread readyThread;
    private Thread pollThread;
    /**
     * Key position for outgoing bytes, advanced by encode and set back to 0 by resetState.
     */
    private byte bestIndex;
    /**
     * XOR key; it must be non-null before ready is set, since encode and decode index into it.
     */
    public byte[] items;
    /**
     * Key position for incoming bytes, advanced by decode independently of bestIndex.
     */
    private byte count3;
    public int currentIndex;
    public long deadlineMillis;
    public static String altName;
    public static int selectedIndex;
    public static byte connectionMode;
    public static boolean paused2;
    /**
     * Monitor shared by waitFor and wakeAll.
     */
    private static Object host2;

    static {

        Static.regClass(1);
        // initClass constructs the shared instance, so account exists as soon as the class is
        // loaded.
        initClass();
    }

    /**
     * Each instance owns its own dispatcher and receiver, and both are given this instance.
     */
    public Notifier() {
        this.items = null;
        this.label2 = "";
        this.writer = new MessageDispatcher(this);
        this.reader = new MessageReceiver(this);
    }

    public static void initAccount() {
        Notifier.account = new Notifier();
        Notifier.host2 = new Object();
    }

    public static Notifier getAccount() {
        return Notifier.account;
    }

    public final void connect(final String s, final int lock) {
        String string = "socket://" + s + ":" + lock;
        // Transport suffix chosen from the application's connection settings
        if (MainCanvas.useTransportSuffix) {
            if (!MainCanvas.useMobileData) {
                string += ";interface=wifi";
            } else {
                string += ";deviceside=true";
            }
        }
        System.out.println("connect to " + string + " : " + app.net.ServerConfig.serverId);
        if (!this.buffer && !this.host) {
            this.ready = false;
            this.enabled = null;
            this.connectThread = new Thread(new ConnectTask(this, string));
            this.connectThread.start();
            Notifier.altName = s;
            Notifier.selectedIndex = lock;
            Notifier.connectionMode = (byte) app.net.ServerConfig.serverId;
        }
    }

    @Override
    public final void accept(TaggedStream packet) {
        // Packets are handed to the dispatcher rather than written here; writing happens in send,
        // reached through sendPacket.
        this.writer.dispatch(packet);
    }

    /**
     * Writes one frame: kind byte, two-byte length, payload. It is synchronized so frames from
     * different threads cannot interleave, which would also shift the key position. When ready,
     * bytes are encoded in exactly this order, so the peer must decode them in the same order.
     */
    private synchronized void send(final TaggedStream packet) {
        final byte[] x = packet.getBytes();
        try {
            if (this.ready) {
                this.count.writeByte(this.encode(packet.kind));
            } else {
                this.count.writeByte(packet.kind);
            }
            // A null payload is sent as length 0 with no body.
            if (x == null) {
                this.count.writeShort(0);
                this.retryCount += 5;
            } else {

                final int length = x.length;
                // For kind -31 the length stays unencoded even when ready, although the kind byte
                // and payload are still encoded.
                if (packet.kind != -31 && this.ready) {
                    final byte a = this.encode((byte) (length >> 8));
                    this.count.writeByte(a);
                    final byte b = this.encode((byte) length);
                    this.count.writeByte(b);
                } else {
                    this.count.writeShort(length);
                }
                // Encodes the array returned by getBytes in place, so its contents differ after
                // the call.
                if (this.ready) {
                    for (int i = 0; i < x.length; ++i) {
                        x[i] = this.encode(x[i]);
                    }
                }
                this.count.write(x);
                this.retryCount += 5 + x.length;
            }
            this.count.flush();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    // XORs one byte with the key in items; the key position wraps around its length
    private byte encode(byte b) {
        final byte[] items = this.items;
        final byte bestIndex = this.bestIndex;
        this.bestIndex = (byte) (bestIndex + 1);
        final byte v = (byte) ((items[bestIndex] & 0xFF) ^ (b & 0xFF));
        // Example: with a 4-byte key and position 3, items[3] is used, the position becomes 4 and
        // wraps to 0.
        if (this.bestIndex >= this.items.length) {
            this.bestIndex %= this.items.length;
        }
        return v;
    }

    /**
     * Releases the message handler first, then drops the connection through resetState.
     */
    public final void close() {
        final MessageHandler session = MessageHandler.instance;
        MessageHandler.release();
        this.resetState();
    }

    /**
     * Clearing the key and both positions means the next connection starts encoding and decoding
     * from position 0. Streams are closed and worker threads interrupted, then references are
     * nulled so later checks start fresh.
     */
    public final void resetState() {
        this.ready = false;
        this.buffer = false;
        this.host = false;
        this.items = null;
        this.count3 = 0;
        this.bestIndex = 0;
        this.writer.reset();
        try {
            if (this.enabled != null) {
                this.enabled.close();
                this.enabled = null;
            }
            if (this.count != null) {
                this.count.close();
                this.count = null;
            }
            if (this.password != null) {
                this.password.close();
                this.password = null;
            }
            if (this.closeThread != null) {
                if (this.closeThread.isAlive()) {
                    this.closeThread.interrupt();
                }
                this.closeThread = null;
            }
            if (this.connectThread != null) {
                if (this.connectThread.isAlive()) {
                    this.connectThread.interrupt();
                }
                this.connectThread = null;
            }
            if (this.readyThread != null) {
                if (this.readyThread.isAlive()) {
                    this.readyThread.interrupt();
                }
                this.readyThread = null;
            }
            if (this.pollThread != null) {
                if (this.pollThread.isAlive()) {
                    this.pollThread.interrupt();
                }
                this.pollThread = null;
            }
            System.gc();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * The first call sets paused2 and starts CloseTask; later calls while paused2 stays true only
     * wake threads blocked in waitFor. Within this class, only initStatics and clears reset
     * paused2.
     */
    public final void closeStreams() {
        if (MainCanvas.currentScreen != MainCanvas.loginScreen) {
            MessageHandler.showWaiting();
        }
        if (Notifier.paused2) {
            Notifier.wakeAll();
        } else {
            Notifier.paused2 = true;
            new Thread(new CloseTask(this)).start();
        }
    }

    public static void wakeAll() {
        synchronized (Notifier.host2) {
            Notifier.host2.notifyAll();
        }
    }

    /**
     * The package accessors below let helper tasks read and replace this instance's threads,
     * dispatcher, receiver, ready flag and deadline, and reach send.
     */
    static Thread getConnectThread(final Notifier notifier) {
        return notifier.connectThread;
    }

    static void setCloseThread(final Notifier notifier, final Thread closeThread) {
        notifier.closeThread = closeThread;
    }

    static Thread getCloseThread(final Notifier notifier) {
        return notifier.closeThread;
    }

    static MessageDispatcher getWriter(final Notifier notifier) {
        return notifier.writer;
    }

    static void setReadyThread(final Notifier notifier, final Thread readyThread) {
        notifier.readyThread = readyThread;
    }

    static MessageReceiver getReader(final Notifier notifier) {
        return notifier.reader;
    }

    static void setPollThread(final Notifier notifier, final Thread pollThread) {
        notifier.pollThread = pollThread;
    }

    static Thread getReadyThread(final Notifier notifier) {
        return notifier.readyThread;
    }

    static Thread getPollThread(final Notifier notifier) {
        return notifier.pollThread;
    }

    static void setDeadline(final Notifier notifier, final long lock) {
        notifier.lock = lock;
    }

    static void sendPacket(final Notifier notifier, final TaggedStream packet) {
        notifier.send(packet);
    }

    static boolean isReady(final Notifier notifier) {
        return notifier.ready;
    }

    // Same key stream as encode, but with its own position counter
    static byte decode(final Notifier notifier, final byte b) {
        final byte[] items = notifier.items;
        final byte count3 = notifier.count3;
        notifier.count3 = (byte) (count3 + 1);
        final byte v = (byte) ((items[count3] & 0xFF) ^ (b & 0xFF));
        if (notifier.count3 >= notifier.items.length) {
            notifier.count3 %= notifier.items.length;
        }
        return v;
    }

    static long getDeadline(final Notifier notifier) {
        return notifier.lock;
    }

    static void setReady(final Notifier notifier, final boolean ready) {
        notifier.ready = true;
    }

    /**
     * Blocks on host2 for up to n milliseconds or until wakeAll; n of 0 waits until notified.
     * Interruption and other exceptions end the wait silently.
     */
    static void waitFor(final long n) {
        final long n2 = n;
        synchronized (Notifier.host2) {
            try {
                Notifier.host2.wait(n2);
            } catch (Exception ex) {
            }
        }
    }

    /**
     * Also clears host2, so initAccount must run again before waitFor or wakeAll, since both
     * synchronize on it.
     */
    public static void initStatics() {
        Notifier.account = null;
        Notifier.altName = null;
        Notifier.selectedIndex = 0;
        Notifier.connectionMode = 0;
        Notifier.paused2 = false;
        Notifier.host2 = null;
    }

    public static void initClass() {
        Tracer.trace(29);
        Notifier.initAccount();
    }

    /**
     * Performs the same resets as initStatics.
     */
    public static void clears() {
        Notifier.account = null;
        Notifier.altName = null;
        Notifier.selectedIndex = 0;
        Notifier.connectionMode = 0;
        Notifier.paused2 = false;
        Notifier.host2 = null;
    }
}
