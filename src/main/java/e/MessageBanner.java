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

public final class MessageBanner
        implements PacketAcceptor {
    public static MessageBanner AutoHangBot = null;
    public static String lastHost;
    public static int limit4 = 0;
    public static byte retryCount = 0;
    public static boolean aborted = false;
    public SocketConnection connection;
    public DataOutputStream password;
    public DataInputStream Table;
    public boolean enabled;
    public boolean count2;
    public int currentIndex;
    public int bestIndex;
    public long startTime;
    public byte[] buffer = null;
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

    private Dispatcher dispatcher
            = new Dispatcher(this);

    static {
        Static.regClass(1);
        initClass();
    }

    public static void initClass() {
        Tracer.trace(29);
        getReceiver();
    }

    public static void getReceiver() {
        AutoHangBot = new MessageBanner();
        lock = new Object();
    }

    public static MessageBanner getAccount() {
        return AutoHangBot;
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
        ready = false;
        connection = null;
        workerThread = new Thread(new ConnectTask(this, url));
        workerThread.start();
        lastHost = host;
        limit4 = port;
        retryCount
                = (byte) ServerConfig.serverId;
    }

    @Override
    public final void accept(TaggedStream msg) {
        sendQueue.enqueue(msg);
    }

    private synchronized void writeInternal(TaggedStream msg) {
        byte[] bytes = msg.getBytes();
        try {
            if (ready) {
                password.writeByte(getMark(msg.kind));
            } else {
                password.writeByte(msg.kind);
            }
            if (bytes == null) {
                password.writeShort(0);
                currentIndex += 5;
            } else {
                int len = bytes.length;
                if (msg.kind != -31 && ready) {
                    byte n1 = getMark((byte) (len >> 8));
                    password.writeByte(n1);
                    byte n2 = getMark((byte) len);
                    password.writeByte(n2);
                } else {
                    password.writeShort(len);
                }
                if (ready) {
                    for (int i = 0; i < bytes.length; ++i) {
                        bytes[i] = getMark(bytes[i]);
                    }
                }
                password.write(bytes);
                currentIndex += 5 + bytes.length;
            }
            password.flush();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    // XORs the byte with the next key byte, cycling through the key
    private byte getMark(byte b) {
        byte ret = (byte) ((b & 255) ^ (buffer[count++] & 255));
        if (count >= buffer.length) {
            count %= buffer.length;
        }
        return ret;
    }

    public final void close() {
        MessageHandler
                callback = MessageHandler.instance;
        MessageHandler.release();
        closeInternal();
    }

    public final void closeInternal() {
        ready = false;
        enabled = false;
        count2 = false;
        buffer = null;
        count3 = 0;
        count = 0;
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
            if (Table != null) {
                Table.close();
                Table = null;
            }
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

    public final void start() {
        if (MainCanvas.currentScreen != MainCanvas.loginScreen) {
            MessageHandler.showWaiting();
        }
        if (!aborted) {
            aborted = true;
            new Thread(new ReceiveTask(this)).start();
        } else {
            notifyLock();
        }
    }

    public static void notifyLock() {
        synchronized (lock) {
            lock.notifyAll();
        }
    }

    static Thread getWorker(MessageBanner x0) {
        return x0.workerThread;
    }

    static void setReader(MessageBanner x0, Thread x1) {
        x0.readerThread = x1;
    }

    static Thread getReader(MessageBanner x0) {
        return x0.readerThread;
    }

    static SendQueue getSendQueue(MessageBanner x0) {
        return x0.sendQueue;
    }

    static void setMonitor(MessageBanner x0, Thread x1) {
        x0.monitorThread = x1;
    }

    static Dispatcher getDispatcher(MessageBanner x0) {
        return x0.dispatcher;
    }

    static void setClose(MessageBanner x0, Thread x1) {
        x0.closeThread = x1;
    }

    static Thread getMonitor(MessageBanner x0) {
        return x0.monitorThread;
    }

    static Thread getClose(MessageBanner x0) {
        return x0.closeThread;
    }

    static void setStart(MessageBanner x0, long x1) {
        x0.deadline2 = x1;
    }

    static void writeTo(MessageBanner x0, TaggedStream x1) {
        x0.writeInternal(x1);
    }

    static boolean isReady(MessageBanner x0) {
        return x0.ready;
    }

    // XORs the byte with the next key byte on the receiving side
    static byte decode(MessageBanner x0, byte x1) {
        byte ret = (byte) ((x1 & 255) ^ (x0.buffer[x0.count3++] & 255));
        if (x0.count3 >= x0.buffer.length) {
            x0.count3 %= x0.buffer.length;
        }
        return ret;
    }

    static long getStart(MessageBanner x0) {
        return x0.deadline2;
    }

    static void setReady(MessageBanner x0, boolean x1) {
        x0.ready = true;
    }

    static void waitLock(long ms) {
        synchronized (lock) {
            try {
                lock.wait(ms);
            } catch (Exception ex) {
            }
        }
    }

    public static void reset() {
        AutoHangBot = null;
        lastHost = null;
        limit4 = 0;
        retryCount = 0;
        aborted = false;
        lock = null;
    }

    public static void clears() {
        AutoHangBot = null;
        lastHost = null;
        limit4 = 0;
        retryCount = 0;
        aborted = false;
        lock = null;
    }
}
