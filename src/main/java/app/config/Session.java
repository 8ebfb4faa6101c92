/*
 * Manages one socket session to a server. connect builds a socket URL and starts a connect thread.
 * Packets handed to accept are queued on a send task and later written by writePacket through
 * send. Once the key flag is on, outgoing kind, length and payload bytes are XORed with the
 * rolling key in count3, which also decodes incoming bytes, with separate positions for sending
 * (active2) and receiving (closeThread). flush tears down the key, streams and worker threads,
 * while reset, release and waitFor coordinate through a shared lock object.
 */
package app.config;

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

public final class Session
        implements PacketAcceptor {
    /**
     * Shared instance, created by lock during class initialisation and set to null by clearState.
     */
    public static Session account;


    public SocketConnection ScheduledJobRunner;
    public DataInputStream count;
    public DataOutputStream password;
    public boolean RetryPolicy;
    public int bestIndex;
    public int connected;
    public long animType;
    public String Printer = "";
    /**
     * Outgoing queue filled by accept; same-package tasks reach it through getOffset.
     */
    private SendTask offset = new SendTask(this);
    private PacketProcessor enabled = new PacketProcessor(this);
    public PacketListener getReceiver;
    public byte[] count3 = null;
    private byte active2;
    private byte closeThread;
    private Thread buffer;
    private Thread count2;
    private Thread limit4;
    private Thread currentIndex;
    private long ready;
    public static String itemShuriken;
    public static int SlotSentinel;
    public static byte itemTone;
    public static boolean host;
    public boolean label;
    private boolean retryCount;
    /**
     * Monitor for waitFor and release. clearState sets it to null, so synchronizing on it throws
     * NullPointerException until lock runs again.
     */
    private static Object deadline2;

    static {
        // Runs once when the class loads, so account and the monitor exist before any other static
        // member is used.
        Static.regClass(1);
        initClass();
    }

    public static void lock() {
        account = new Session();
        deadline2 = new Object();
    }

    public static Session getAccount() {
        return account;
    }

    public final void connect(String host, int port) {
        String url;
        url = "socket://" + host + ":" + port;
        if (MainCanvas.useTransportSuffix) {
            if (!MainCanvas.useMobileData) {
                url = url + ";interface=wifi";
            } else {
                url = url + ";deviceside=true";
            }
        }
        System.out.println("connect to " + url + " : " + ServerConfig.serverId);
        if (!this.RetryPolicy && !this.label) {
            // The new connection starts unencoded until setRetryCount turns the key on.
            this.retryCount = false;
            this.ScheduledJobRunner = null;
            this.buffer = new Thread(new ConnectTask(this, url));
            this.buffer.start();
            itemShuriken = host;
            SlotSentinel = port;
            itemTone = (byte) ServerConfig.serverId;
        }
    }

    @Override
    public final void accept(TaggedStream packet) {
        // Only queues the packet; the bytes go out later, on whichever thread calls send.
        this.offset.enqueue(packet);
    }

    /**
     * Frame is a kind byte, a two-byte big-endian length, then the payload. Synchronized so frames
     * from different threads never interleave and the key position advances in write order.
     * connected grows by the payload size plus 5 per frame. Write errors are printed and
     * swallowed.
     */
    private synchronized void writePacket(TaggedStream packet) {
        byte[] bs;
        bs = packet.getBytes();
        try {
            if (this.retryCount) {
                this.password.writeByte(this.encode(packet.kind));
            } else {
                this.password.writeByte(packet.kind);
            }
            if (bs == null) {
                this.password.writeShort(0);
                this.connected += 5;
            } else {
                int n4 = bs.length;
                // For kind -31 the length goes out unencoded even with the key on, though its kind
                // byte is still encoded.
                if (packet.kind != -31 && this.retryCount) {
                    byte byte_value;
                    byte byte_value_1;
                    // High byte first, the same order writeShort uses; a length of 300 gives 0x01
                    // then 0x2C before XOR.
                    byte_value = this.encode((byte) (n4 >> 8));
                    this.password.writeByte(byte_value);
                    byte_value_1 = this.encode((byte) n4);
                    this.password.writeByte(byte_value_1);
                } else {
                    this.password.writeShort(n4);
                }
                if (this.retryCount) {
                    int n5;
                    for (n5 = 0; n5 < bs.length; ++n5) {
                        // Overwrites the array returned by getBytes in place with encoded bytes.
                        bs[n5] = this.encode(bs[n5]);
                    }
                }
                this.password.write(bs);
                this.connected += 5 + bs.length;
            }
            this.password.flush();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // XOR with the rolling key, using the outgoing key position
    private byte encode(byte byte_value) {
        byte by;
        by = (byte) (this.count3[this.active2++] ^ byte_value);
        // Wraps the send position back into the key; with a 4-byte key, using index 3 leaves 4,
        // which wraps to 0.
        if (this.active2 >= this.count3.length) {
            this.active2 = (byte) (this.active2 % this.count3.length);
        }
        return by;
    }

    public final void close() {
        MessageHandler.release();
        this.flush();
    }

    /**
     * Drops the key and resets both positions to 0, so the next session's encoding starts at the
     * key's first byte. If any close throws, the steps after it are skipped and the exception is
     * printed.
     */
    public final void flush() {
        this.retryCount = false;
        this.RetryPolicy = false;
        this.label = false;
        this.count3 = null;
        this.closeThread = 0;
        this.active2 = 0;
        this.offset.clear();
        try {
            if (this.ScheduledJobRunner != null) {
                this.ScheduledJobRunner.close();
                this.ScheduledJobRunner = null;
            }
            if (this.password != null) {
                this.password.close();
                this.password = null;
            }
            if (this.count != null) {
                this.count.close();
                this.count = null;
            }
            if (this.count2 != null) {
                if (this.count2.isAlive()) {
                    this.count2.interrupt();
                }
                this.count2 = null;
            }
            if (this.buffer != null) {
                if (this.buffer.isAlive()) {
                    this.buffer.interrupt();
                }
                this.buffer = null;
            }
            if (this.limit4 != null) {
                if (this.limit4.isAlive()) {
                    this.limit4.interrupt();
                }
                this.limit4 = null;
            }
            if (this.currentIndex != null) {
                if (this.currentIndex.isAlive()) {
                    this.currentIndex.interrupt();
                }
                this.currentIndex = null;
            }
            System.gc();
            return;
        } catch (Exception ex) {
            ex.printStackTrace();
            return;
        }
    }

    /**
     * The first call sets host and starts a RequestThrottle thread; later calls only wake threads
     * blocked in waitFor. The waiting indicator is shown unless the login screen is current.
     */
    public final void reset() {
        if (MainCanvas.currentScreen != MainCanvas.loginScreen) {
            MessageHandler.showWaiting();
        }
        if (host) {
            release();
        } else {
            host = true;
            new Thread(new RequestThrottle(this)).start();
        }
    }

    public static void release() {
        synchronized (deadline2) {
            deadline2.notifyAll();
        }
    }

    /**
     * These static accessors let same-package tasks read and set the private threads, queue and
     * state.
     */
    static Thread getBuffer(Session packet) {
        return packet.buffer;
    }

    static void setCount2(Session packet, Thread thread) {
        packet.count2 = thread;
    }

    static Thread getCount2(Session packet) {
        return packet.count2;
    }

    static SendTask getOffset(Session packet) {
        return packet.offset;
    }

    static void setLimit4(Session packet, Thread thread) {
        packet.limit4 = thread;
    }

    static PacketProcessor getEnabled(Session packet) {
        return packet.enabled;
    }

    static void setCurrentIndex(Session packet, Thread thread) {
        packet.currentIndex = thread;
    }

    static Thread getLimit4(Session packet) {
        return packet.limit4;
    }

    static Thread getCurrentIndex(Session packet) {
        return packet.currentIndex;
    }

    static void setReady(Session packet, long l) {
        packet.ready = l;
    }

    static void send(Session packet, TaggedStream data) {
        packet.writePacket(data);
    }

    static boolean isRetryCount(Session packet) {
        return packet.retryCount;
    }

    // XOR with the rolling key, using the incoming key position
    static byte decode(Session packet, byte byte_value) {
        byte[] bs = packet.count3;
        byte index = packet.closeThread;
        packet.closeThread = (byte) (index + 1);
        // Masking both bytes to unsigned values before XOR gives the same low eight bits as a
        // plain byte XOR.
        byte by = (byte) (bs[index] & 0xff ^ byte_value & 0xff);
        if (packet.closeThread >= packet.count3.length) {
            packet.closeThread %= packet.count3.length;
        }
        return by;
    }

    static long getReady(Session packet) {
        return packet.ready;
    }

    static void setRetryCount(Session packet, boolean bl) {
        packet.retryCount = true;
    }

    /**
     * Blocks until release is called or l milliseconds pass; l of 0 waits with no timeout.
     * Exceptions, interrupts included, end the wait silently.
     */
    static void waitFor(long l) {
        synchronized (deadline2) {
            try {
                deadline2.wait(l);
            } catch (Exception exception) {
            }
        }
    }

    /**
     * Nulls the shared instance and the monitor; lock must run again before connect, waitFor or
     * release are used.
     */
    public static void clearState() {
        account = null;
        itemShuriken = null;
        SlotSentinel = 0;
        itemTone = 0;
        host = false;
        deadline2 = null;
    }

    public static void initClass() {
        Tracer.trace(29);
        lock();
    }

    public static void clears() {
        clearState();
    }

    /**
     * Sleeps the calling thread and ignores interruption; sleep below does the same.
     */
    public static void pause(long time) {
        try {
            Thread.sleep(time);
        } catch (Exception err) {
        }
    }

    public static void sleep(final long n) {
        try {
            Thread.sleep(n);
        }
        catch (Exception ex) {}
    }
}
