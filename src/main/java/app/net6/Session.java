package app.net6;

import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.io.SocketConnection;

import app.config2.Tracer;
import app.net.MainCanvas;
import app.net.ServerConfig;
import app.net.Static;
import app.search.MessageHandler;

public final class Session implements BufferVisitor {

    static {
        Static.regClass(1);
        initClass();
    }

    static Thread getPrinter(Session packet) {
        return packet.Printer;
    }

    static void setItemShuriken(Session packet, Thread thread) {
        packet.itemShuriken = thread;
    }

    static Thread getItemShuriken(Session packet) {
        return packet.itemShuriken;
    }

    static ItemSink getItemSink(Session packet) {
        return packet.itemSink;
    }

    static void setSlotSentinel(Session packet, Thread thread) {
        packet.SlotSentinel = thread;
    }

    static ItemSource getItemSource(Session packet) {
        return packet.itemSource;
    }

    static void setCloseThread(Session packet, Thread thread) {
        packet.closeThread = thread;
    }

    static Thread getSlotSentinel(Session packet) {
        return packet.SlotSentinel;
    }

    static Thread getCloseThread(Session packet) {
        return packet.closeThread;
    }

    static void setBossTimer(Session packet, long time) {
        packet.bossTimer = time;
    }

    static void send(Session packet, PacketBuffer message) {
        packet.writeVisit(message);
    }

    static boolean isEnabled(Session packet) {
        return packet.enabled;
    }

    static byte decodeByte(Session packet, byte value) {
        byte[] key = packet.buffer;
        byte index = packet.currentIndex;
        packet.currentIndex = (byte)(index + 1);
        byte result = (byte)(key[index] & 0xff ^ value & 0xff);
        if (packet.currentIndex >= packet.buffer.length) {
            packet.currentIndex %= packet.buffer.length;
        }
        return result;
    }

    static long getBossTimer(Session packet) {
        return packet.bossTimer;
    }

    static void setEnabled(Session packet, boolean value) {
        packet.enabled = true;
    }

    public static void createInstance() {
        account = new Session();
        lock = new Object();
    }

    public static Session getReceiver() {
        return account;
    }

    public static void notifyLock() {
        synchronized (lock) {
            lock.notifyAll();
        }
    }

    @Override
    public final void visit(PacketBuffer message) {
        itemSink.enqueue(message);
    }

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
        if (!connected && !ready) {
            enabled = false;
            socket = null;
            Printer = new Thread(new ConnectTask(this, url));
            Printer.start();
            animType = host;
            lastPort = port;
            lastServerId = (byte) ServerConfig.serverId;
        }
    }

    public final void closeAll() {
        MessageHandler session = MessageHandler.instance;
        MessageHandler.release();
        close();
    }

    public final void close() {
        enabled = false;
        connected = false;
        ready = false;
        buffer = null;
        currentIndex = 0;
        bestIndex = 0;
        itemSink.clearQueue();
        try {
            if (socket != null) {
                socket.close();
                socket = null;
            }
            if (password != null) {
                password.close();
                password = null;
            }
            if (count != null) {
                count.close();
                count = null;
            }
            if (itemShuriken != null) {
                if (itemShuriken.isAlive()) {
                    itemShuriken.interrupt();
                }
                itemShuriken = null;
            }
            if (Printer != null) {
                if (Printer.isAlive()) {
                    Printer.interrupt();
                }
                Printer = null;
            }
            if (SlotSentinel != null) {
                if (SlotSentinel.isAlive()) {
                    SlotSentinel.interrupt();
                }
                SlotSentinel = null;
            }
            if (closeThread != null) {
                if (closeThread.isAlive()) {
                    closeThread.interrupt();
                }
                closeThread = null;
            }
            System.gc();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    private synchronized void writeVisit(PacketBuffer message) {
        byte[] data = message.toByteArray();
        try {
            if (enabled) {
                password.writeByte(encodeByte(message.account));
            } else {
                password.writeByte(message.account);
            }
            if (data == null) {
                password.writeShort(0);
                offset += 5;
            } else {
                int length = data.length;
                if (message.account != -31 && enabled) {
                    byte high = encodeByte((byte)(length >> 8));
                    password.writeByte(high);
                    byte low = encodeByte((byte)length);
                    password.writeByte(low);
                } else {
                    password.writeShort(length);
                }
                if (enabled) {
                    for (int i = 0; i < data.length; i++) {
                        data[i] = encodeByte(data[i]);
                    }
                }
                password.write(data);
                offset += 5 + data.length;
            }
            password.flush();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    // XORs the byte with the next key byte, cycling through the key
    private byte encodeByte(byte value) {
        byte[] key = buffer;
        byte index = bestIndex;
        bestIndex = (byte)(index + 1);
        byte result = (byte)(key[index] & 0xff ^ value & 0xff);
        if (bestIndex >= buffer.length) {
            bestIndex %= buffer.length;
        }
        return result;
    }

    public final void startClose() {
        if (MainCanvas.currentScreen != MainCanvas.loginScreen) {
            MessageHandler.showWaiting();
        }
        if (active) {
            notifyLock();
        } else {
            active = true;
            new Thread(new ReaderTask(this)).start();
        }
    }

    static void waitLock(long timeout) {
        long delay = timeout;
        synchronized (lock) {
            try {
                lock.wait(delay);
            } catch (Exception exception) {
            }
        }
    }

    public static void reset() {
        account = null;
        animType = null;
        lastPort = 0;
        lastServerId = 0;
        active = false;
        lock = null;
    }

    public static void initClass() {
        Tracer.trace(29);
        createInstance();
    }

    public static void clears() {
        account = null;
        animType = null;
        lastPort = 0;
        lastServerId = 0;
        active = false;
        lock = null;
    }

    public static Session account;
    private static Object lock;
    public DataOutputStream password;
    public DataInputStream count;
    public Callback sink;
    private long bossTimer;
    public SocketConnection socket;
    public boolean connected;
    public static boolean active;
    public byte[] buffer = null;
    public boolean ready;
    public static String animType;
    public int offset;
    public static int lastPort;
    public static byte lastServerId;
    private boolean enabled;
    public int limit4;
    public long lastUpdateTime;
    private byte currentIndex;
    private byte bestIndex;
    private ItemSink itemSink = new ItemSink(this);
    private ItemSource itemSource = new ItemSource(this);
    private Thread Printer;
    private Thread itemShuriken;
    private Thread SlotSentinel;
    private Thread closeThread;
    public String label = "";
}
