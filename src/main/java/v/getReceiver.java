package v;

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

public final class getReceiver implements PacketAcceptor
{
    public static getReceiver account;
    public DataOutputStream password;
    public DataInputStream count;
    public PacketListener handler;
    public SocketConnection connection;
    public boolean connecting;
    public boolean connected;
    private PacketWriter writer = new PacketWriter(this);
    private PacketReader reader = new PacketReader(this);
    private Thread connectThread;
    private Thread readThread;
    private Thread writeThread;
    private Thread timerThread;
    public int bytesSent;
    public int bytesReceived;
    public long lastReceiveTime;
    private boolean encrypted;
    public byte key[] = null;
    private byte readKeyIndex;
    private byte writeKeyIndex;
    private long lastPingTime;
    public String message = "";
    public static String lastHost;
    public static int lastPort;
    public static byte lastServerId;
    public static boolean heartbeatRunning;
    private static Object lock;

    static
    {
        Static.regClass(1);
        initClass();
    }

    public static void createInstance()
    {
        account = new getReceiver();
        lock = new Object();
    }

    public static getReceiver getInstance()
    {
        return account;
    }

    public final void connect(String s, int i)
    {
        String s1 = "socket://" + s + ":" + i;
        if (MainCanvas.useTransportSuffix)
        {
            if (!MainCanvas.useMobileData)
            {
                s1 = s1 + ";interface=wifi";
            }
            else
            {
                s1 = s1 + ";deviceside=true";
            }
        }
        System.out.println("connect to " + s1 + " : " + ServerConfig.serverId);
        if (!connecting && !connected)
        {
            encrypted = false;
            connection = null;
            connectThread = new Thread(new ConnectTask(this, s1));
            connectThread.start();
            lastHost = s;
            lastPort = i;
            lastServerId = (byte) ServerConfig.serverId;
        }
    }

    @Override
    public final void accept(TaggedStream ill)
    {
        writer.enqueue(ill);
    }

    private synchronized void write(TaggedStream ill)
    {
        byte[] bs = ill.getBytes();
        try
        {
            if (encrypted)
            {
                password.writeByte(encode(ill.kind));
            }
            else
            {
                password.writeByte(ill.kind);
            }
            if (bs == null)
            {
                password.writeShort(0);
                bytesSent += 5;
            }
            else
            {
                int length = bs.length;
                if (ill.kind != -31 && encrypted)
                {
                    byte b = encode((byte)(length >> 8));
                    password.writeByte(b);
                    byte b1 = encode((byte)length);
                    password.writeByte(b1);
                }
                else
                {
                    password.writeShort(length);
                }
                if (encrypted)
                {
                    for (int i = 0; i < bs.length; i++)
                    {
                        bs[i] = encode(bs[i]);
                    }
                }
                password.write(bs);
                bytesSent += 5 + bs.length;
            }
            password.flush();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    // XORs an outgoing byte with the next byte of the key, cycling through the key
    private byte encode(byte b)
    {
        byte[] bs = key;
        byte b1 = writeKeyIndex;
        writeKeyIndex = (byte)(b1 + 1);
        byte b2 = (byte)((bs[b1] & 0xff) ^ (b & 0xff));
        if (writeKeyIndex >= key.length)
        {
            writeKeyIndex %= key.length;
        }
        return b2;
    }

    public final void disconnect()
    {
        MessageHandler session = MessageHandler.instance;
        MessageHandler.release();
        close();
    }

    public final void close()
    {
        encrypted = false;
        connecting = false;
        connected = false;
        key = null;
        readKeyIndex = 0;
        writeKeyIndex = 0;
        writer.clear();
        try
        {
            if (connection != null)
            {
                connection.close();
                connection = null;
            }
            if (password != null)
            {
                password.close();
                password = null;
            }
            if (count != null)
            {
                count.close();
                count = null;
            }
            if (readThread != null)
            {
                if (readThread.isAlive())
                {
                    readThread.interrupt();
                }
                readThread = null;
            }
            if (connectThread != null)
            {
                if (connectThread.isAlive())
                {
                    connectThread.interrupt();
                }
                connectThread = null;
            }
            if (writeThread != null)
            {
                if (writeThread.isAlive())
                {
                    writeThread.interrupt();
                }
                writeThread = null;
            }
            if (timerThread != null)
            {
                if (timerThread.isAlive())
                {
                    timerThread.interrupt();
                }
                timerThread = null;
            }
            System.gc();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    public final void keepAlive()
    {
        if (MainCanvas.currentScreen != MainCanvas.loginScreen)
        {
            MessageHandler.showWaiting();
        }
        if (heartbeatRunning)
        {
            wakeUp();
        }
        else
        {
            heartbeatRunning = true;
            new Thread(new HeartbeatTask(this)).start();
        }
    }

    public static void wakeUp()
    {
        synchronized (lock)
        {
            lock.notifyAll();
        }
    }

    static Thread getConnectThread(getReceiver ill)
    {
        return ill.connectThread;
    }

    static void setReadThread(getReceiver ill, Thread thread)
    {
        ill.readThread = thread;
    }

    static Thread getReadThread(getReceiver ill)
    {
        return ill.readThread;
    }

    static PacketWriter getWriter(getReceiver ill)
    {
        return ill.writer;
    }

    static void setWriteThread(getReceiver ill, Thread thread)
    {
        ill.writeThread = thread;
    }

    static PacketReader getReader(getReceiver ill)
    {
        return ill.reader;
    }

    static void setTimerThread(getReceiver ill, Thread thread)
    {
        ill.timerThread = thread;
    }

    static Thread getWriteThread(getReceiver ill)
    {
        return ill.writeThread;
    }

    static Thread getTimerThread(getReceiver ill)
    {
        return ill.timerThread;
    }

    static void setLastPingTime(getReceiver ill, long l)
    {
        ill.lastPingTime = l;
    }

    static void writePacket(getReceiver ill, TaggedStream ill1)
    {
        ill.write(ill1);
    }

    static boolean isEncrypted(getReceiver ill)
    {
        return ill.encrypted;
    }

    // XORs an incoming byte with the next byte of the key, cycling through the key
    static byte decode(getReceiver ill, byte b)
    {
        byte[] bs = ill.key;
        byte b1 = ill.readKeyIndex;
        ill.readKeyIndex = (byte)(b1 + 1);
        byte b2 = (byte)((bs[b1] & 0xff) ^ (b & 0xff));
        if (ill.readKeyIndex >= ill.key.length)
        {
            ill.readKeyIndex %= ill.key.length;
        }
        return b2;
    }

    static long getLastPingTime(getReceiver ill)
    {
        return ill.lastPingTime;
    }

    static void setEncrypted(getReceiver ill, boolean z)
    {
        ill.encrypted = true;
    }

    static void pause(long l)
    {
        long l1 = l;
        synchronized (lock)
        {
            try
            {
                lock.wait(l1);
            }
            catch (Exception e)
            {
            }
        }
    }

    public static void release()
    {
        account = null;
        lastHost = null;
        lastPort = 0;
        lastServerId = 0;
        heartbeatRunning = false;
        lock = null;
    }

    public static void initClass()
    {
        Tracer.trace(29);
        createInstance();
    }

    public static void clears()
    {
        account = null;
        lastHost = null;
        lastPort = 0;
        lastServerId = 0;
        heartbeatRunning = false;
        lock = null;
    }
}
