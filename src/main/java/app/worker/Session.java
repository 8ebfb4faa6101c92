/*
 * Holds one socket session to a game server, mostly through the shared static account instance.
 * connect starts a SocketWorker thread that opens the link, and write hands messages to a
 * MessageQueue. Worker classes in this package call back through the static accessors to take
 * those messages, send them, decode replies and set the rolling XOR key and ready flag. Once ready
 * is set, outgoing tags, lengths and bodies are XORed with bestIndex, and incoming bytes are
 * decoded with a separate read position. closeResources tears everything down, and the shared lock
 * object lets Watcher and other threads wait to be woken.
 */
package app.worker;

import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.io.SocketConnection;

import app.config2.Tracer;
import app.net.MainCanvas;
import app.net.ServerConfig;
import app.net.Static;
import app.search.MessageHandler;

public final class Session implements SlotSentinel {

    public static Session account;
    public DataOutputStream password;
    public DataInputStream count;
    public PacketBuffer scheduler;
    public SocketConnection connection;
    public boolean enabled;
    public boolean connecting;
    private MessageQueue sendQueue = new MessageQueue(this);
    private PacketHandler packetHandler = new PacketHandler(this);
    private Thread printer;
    private Thread reader;
    private Thread writer;
    private Thread closeThread;
    public int offset;
    public int limit4;
    public long currentIndex;
    private boolean ready;
    public byte[] bestIndex = null;
    private byte readIndex;
    private byte writeIndex;
    private long lastUpdated;
    public String label;
    public static String versionString;
    public static int sequence;
    public static byte seed;
    public static boolean verbose;
    private static Object lock;
    static {
        Static.regClass(1);
        initClass();
    }

    public Session() {
        label = "";
    }

    public static void setUp() {
        account = new Session();
        lock = new Object();
    }

    public static Session getAccount() {
        return account;
    }

    /**
     * The transport suffix picks Wi-Fi or device-side networking. A new attempt starts only when
     * the session is neither enabled nor already connecting, so repeated calls while a connect is
     * pending only print the URL. The host, port and server id are kept in statics on that path.
     */
    public final void connect(String host, int port) {
        String url = "socket://" + host + ":" + port;
        if (MainCanvas.useTransportSuffix) {
            if (!MainCanvas.useMobileData) {
                url = url + ";interface=wifi";
            } else {
                url = url + ";deviceside=true";
            }
        }
        System.out.println("connect to " + url + " : " + ServerConfig.serverId);
        if (!enabled && !connecting) {
            ready = false;
            connection = null;
            printer = new Thread(new SocketWorker(this, url));
            printer.start();
            versionString = host;
            sequence = port;
            seed = (byte) ServerConfig.serverId;
        }
    }

    @Override
    public final void write(Message message) {
        sendQueue.push(message);
    }

    /**
     * Frame layout is one tag byte, a two-byte big-endian length, then the body. A null body is
     * sent as length 0. Synchronized so frames from different callers never interleave on the
     * stream.
     */
    private synchronized void send(Message message) {
        byte[] body = message.toBytes();
        try {
            if (ready) {
                password.writeByte(encode(message.tag));
            } else {
                password.writeByte(message.tag);
            }
            if (body == null) {
                password.writeShort(0);
                offset += 5;
            } else {
                int length = body.length;
                // The length is encoded too, except for header -31
                if (message.tag != -31 && ready) {
                    byte highByte = encode((byte) (length >> 8));
                    password.writeByte(highByte);
                    byte lowByte = encode((byte) length);
                    password.writeByte(lowByte);
                } else {
                    password.writeShort(length);
                }
                // The body array itself is overwritten with its encoded bytes.
                if (ready) {
                    for (int i = 0; i < body.length; i++) {
                        body[i] = encode(body[i]);
                    }
                }
                password.write(body);
                // offset grows by 5 per frame plus the body length.
                offset += 5 + body.length;
            }
            password.flush();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // XOR with the rolling key used for outgoing bytes
    private byte encode(byte value) {
        byte result = (byte) (bestIndex[writeIndex++] & 0xff ^ value & 0xff);
        if (writeIndex >= bestIndex.length) {
            writeIndex = (byte) (writeIndex % bestIndex.length);
        }
        return result;
    }

    public final void close() {
        MessageHandler session = MessageHandler.instance;
        MessageHandler.release();
        closeResources();
    }

    /**
     * Clears the key and both key positions, so the next connection starts encoding from index 0.
     * Threads are interrupted rather than joined, so they may still be finishing when this
     * returns.
     */
    public final void closeResources() {
        ready = false;
        enabled = false;
        connecting = false;
        bestIndex = null;
        readIndex = 0;
        writeIndex = 0;
        sendQueue.clear();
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
            if (reader != null) {
                if (reader.isAlive()) {
                    reader.interrupt();
                }
                reader = null;
            }
            if (printer != null) {
                if (printer.isAlive()) {
                    printer.interrupt();
                }
                printer = null;
            }
            if (writer != null) {
                if (writer.isAlive()) {
                    writer.interrupt();
                }
                writer = null;
            }
            if (closeThread != null) {
                if (closeThread.isAlive()) {
                    closeThread.interrupt();
                }
                closeThread = null;
            }
            System.gc();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The first call sets verbose and starts a single Watcher. Later calls only wake threads
     * waiting on lock.
     */
    public final void closeStreams() {
        if (MainCanvas.currentScreen != MainCanvas.loginScreen) {
            MessageHandler.showWaiting();
        }
        if (verbose) {
            notifyLock();
        } else {
            verbose = true;
            new Thread(new Watcher(this)).start();
        }
    }

    /**
     * lock is null after reset or clears until setUp runs again, so this and waitLock depend on
     * setUp having been called.
     */
    public static void notifyLock() {
        synchronized (lock) {
            lock.notifyAll();
        }
    }

    static Thread getPrinter(Session bot) {
        return bot.printer;
    }

    static Thread getReader(Session bot) {
        return bot.reader;
    }

    static void setReader(Session bot, Thread thread) {
        bot.reader = thread;
    }

    static MessageQueue getSendQueue(Session bot) {
        return bot.sendQueue;
    }

    static PacketHandler getPacketHandler(Session bot) {
        return bot.packetHandler;
    }

    static Thread getWriter(Session bot) {
        return bot.writer;
    }

    static void setWriter(Session bot, Thread thread) {
        bot.writer = thread;
    }

    static Thread getCloseThread(Session bot) {
        return bot.closeThread;
    }

    static void setCloseThread(Session bot, Thread thread) {
        bot.closeThread = thread;
    }

    static void setLastUpdated(Session bot, long time) {
        bot.lastUpdated = time;
    }

    static void sendMessage(Session bot, Message message) {
        bot.send(message);
    }

    static boolean isReady(Session bot) {
        return bot.ready;
    }

    // XOR with the rolling key used for incoming bytes
    static byte decode(Session bot, byte value) {
        byte result = (byte) (bot.bestIndex[bot.readIndex++] & 0xff ^ value & 0xff);
        if (bot.readIndex >= bot.bestIndex.length) {
            bot.readIndex = (byte) (bot.readIndex % bot.bestIndex.length);
        }
        return result;
    }

    static long getLastUpdated(Session bot) {
        return bot.lastUpdated;
    }

    static void setReady(Session bot, boolean value) {
        bot.ready = true;
    }

    /**
     * Returns after a notify, after the timeout, or after an interrupt, which is absorbed here.
     */
    static void waitLock(long timeout) {
        long millis = timeout;
        synchronized (lock) {
            try {
                lock.wait(millis);
            } catch (Exception e) {
            }
        }
    }

    /**
     * Drops the singleton and lock. Call setUp before using the session again.
     */
    public static void reset() {
        account = null;
        versionString = null;
        sequence = 0;
        seed = 0;
        verbose = false;
        lock = null;
    }

    /**
     * Called from the static initializer, after the class is registered with Static.
     */
    public static void initClass() {
        Tracer.trace(29);
        setUp();
    }

    public static void clears() {
        account = null;
        versionString = null;
        sequence = 0;
        seed = 0;
        verbose = false;
        lock = null;
    }
}
