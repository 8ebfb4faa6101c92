/*
 * Keeps one shared socket link. connect starts a ConnectTask thread on a built socket URL, accept
 * hands messages to the WriteTask, and write frames each message as a code byte, a two-byte length
 * and the payload. Once ready is set, encode XORs written bytes and decode XORs read bytes with
 * the key in buffer, and each direction keeps its own key position.
 */
package app.layout;

import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.io.SocketConnection;

import app.net.Static;

public final class SocketLink implements StreamAcceptor {
    /**
     * The shared link, made by init when the class loads and set to null by resetState and clears.
     */
    public static SocketLink account;
    public DataOutputStream password;
    public DataInputStream count;
    public MessageHandler handler;
    public SocketConnection socketConnection;
    public boolean connected;
    public boolean connecting;
    /**
     * The writer and reader tasks are built once per link and outlive reset, which only calls
     * writer.reset().
     */
    private WriteTask writer = new WriteTask(this);
    private ReadTask reader = new ReadTask(this);
    private Thread connectThread;
    private Thread readThread;
    private Thread writeThread;
    private Thread pingThread;
    public int offset;
    public int count2;
    public long lastCheck;
    private boolean ready;
    /**
     * The XOR key; it must be non-empty whenever ready is true, and reset sets it to null.
     */
    public byte[] buffer = null;
    /**
     * Key position for decode; count3 is the separate position for encode, and reset puts both
     * back to 0.
     */
    private byte retryCount;
    private byte count3;
    private long lastUpdateTime;
    public String label = "";
    public static String groupName;
    public static int elementCount;
    public static byte gain;
    public static boolean paused;
    private static Object lock;

    static {
        Static.regClass(1);
        cinitclone();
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
        if (Printer.paused) {
            if (!Printer.groupName) {
                url = url + ";interface=wifi";
            } else {
                url = url + ";deviceside=true";
            }
        }
        System.out.println("connect to " + url + " : " + ServerInfo.label);
        // A call while connected or connecting only logs; the host, port and label are recorded
        // only when a new ConnectTask starts.
        if (!connected && !connecting) {
            // Cleared so the first bytes of a new connection go out unencoded until setReady is
            // called.
            ready = false;
            socketConnection = null;
            connectThread = new Thread(new ConnectTask(this, url));
            connectThread.start();
            groupName = host;
            elementCount = port;
            gain = ServerInfo.label;
        }
    }

    @Override
    public final void accept(Message data) {
        writer.write(data);
    }

    private synchronized void write(Message msg) {
        byte[] data = msg.getBytes();
        try {
            if (ready) {
                password.writeByte(encode(msg.code));
            } else {
                password.writeByte(msg.code);
            }
            // A message without bytes is sent as its code and a zero length.
            if (data == null) {
                password.writeShort(0);
                offset += 5;
            } else {
                int length = data.length;
                // Code -31 keeps its length plain even when ready, though its payload is still
                // encoded; a length of 300 is high byte 1 and low byte 44 before encoding.
                if (msg.code != -31 && ready) {
                    byte high = encode((byte) (length >> 8));
                    password.writeByte(high);
                    byte low = encode((byte) length);
                    password.writeByte(low);
                } else {
                    password.writeShort(length);
                }
                // Encoding overwrites the array that getBytes returned, one key byte per payload
                // byte in order.
                if (ready) {
                    for (int i = 0; i < data.length; i++) {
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
        // With a 3-byte key and count3 at 2, key[2] is used and count3 becomes 3, then wraps to 0;
        // the position carries across messages, so the synchronized write keeps each message's
        // bytes in order.
        byte[] key = buffer;
        byte index = count3;
        count3 = (byte) (index + 1);
        byte result = (byte) (key[index] & 0xff ^ value & 0xff);
        if (count3 >= buffer.length) {
            count3 %= buffer.length;
        }
        return result;
    }

    public final void close() {
        Session session = Session.current;
        Session.close();
        reset();
    }

    public final void reset() {
        // Flags and both key positions return to their start, so a later connect begins at key
        // position 0.
        ready = false;
        connected = false;
        connecting = false;
        buffer = null;
        retryCount = 0;
        count3 = 0;
        writer.reset();
        // An exception from any close skips the rest of this block, including the thread
        // interrupts, and is only printed.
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
        if (Printer.currentScreen != Printer.loginScreen) {
            Printer.canvas.showWaiting();
        }
        // The first call sets paused and starts a PingTask; later calls while paused only wake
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
        // Needs lock from init; resetState and clears set it to null.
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

    static WriteTask getWriter(SocketLink connection) {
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

    static void sendMessage(SocketLink connection, Message msg) {
        connection.write(msg);
    }

    static boolean isReady(SocketLink connection) {
        return connection.ready;
    }

    // XORs one incoming byte with the key, advancing the read position
    static byte decode(SocketLink connection, byte value) {
        // Same stepping as encode but on retryCount, so incoming and outgoing key positions
        // advance independently.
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
        connection.ready = true;
    }

    static void waitLock(long timeout) {
        // Waits up to timeout milliseconds, or without limit for 0, and returns early when
        // closeLock notifies; an interrupt is swallowed.
        synchronized (lock) {
            try {
                lock.wait(timeout);
            } catch (Exception e) {
            }
        }
    }

    public static void resetState() {
        // After this, getAccount returns null and lock is null until init runs again.
        account = null;
        groupName = null;
        elementCount = 0;
        gain = 0;
        paused = false;
        lock = null;
    }

    public static void cinitclone() {
        // Run from the static initializer after Static.regClass(1), so account and lock exist once
        // the class is loaded.
        AutoHang.getVnField(29);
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
