/*
 * Manages one client socket session: connect builds a socket URL and starts a ConnectTask thread,
 * outgoing packets pass through accept into the PacketWriter queue and reach the stream through
 * write, and incoming bytes are unscrambled by decode. Once encryption is on, each byte sent or
 * read is XORed with the key using separate write and read cursors that wrap at the key length, so
 * both ends must handle bytes in the same order. close tears everything down and resets the key
 * state. keepAlive either starts a Reconnector thread or wakes the running one through the shared
 * static lock that pause waits on.
 */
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

/**
 * A socket session to the game server: its connect, reader, writer and watchdog threads, the XOR
 * key that the server sends in reply to -27, and the reconnect task.
 */
public final class Session implements PacketAcceptor
{
    /**
     * Set by the static initializer on class load, so getInstance returns a session without any
     * explicit setup until release or clears nulls it.
     */
    public static Session instance;
    public DataOutputStream out;
    public DataInputStream in;
    public PacketListener handler;
    public SocketConnection connection;
    /**
     * connect starts a new attempt only while both connecting and connected are false.
     */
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
    /**
     * Stays null until a key is stored; encode and decode index into it, so encryption must not be
     * switched on before it is set.
     */
    public byte key[] = null;
    /**
     * The read and write cursors are independent, because the two directions consume key bytes at
     * different rates.
     */
    private byte readKeyIndex;
    private byte writeKeyIndex;
    private long lastPingTime;
    public String message = "";
    /**
     * Remembered by connect so the reconnect task can dial the same server again.
     */
    public static String lastHost;
    public static int lastPort;
    public static byte lastServerId;
    public static boolean heartbeatRunning;
    /**
     * Created by createInstance and nulled by release, so pause and wakeUp may be called only in
     * between.
     */
    private static Object lock;

    static
    {
        Static.regClass(1);
        initClass();
    }

    public static void createInstance()
    {
        instance = new Session();
        lock = new Object();
    }

    public static Session getInstance()
    {
        return instance;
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
            // Encryption is reset before the thread starts, so the first packets of a new
            // connection go out in plain form.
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
        // Only queues the packet; the writer thread later sends it through writePacket, keeping
        // socket I/O off the caller's thread.
        writer.enqueue(ill);
    }

    /**
     * Synchronized so bytes from two packets never interleave, which would also desynchronize the
     * write key cursor.
     */
    private synchronized void write(TaggedStream ill)
    {
        byte[] bs = ill.getBytes();
        try
        {
            if (encrypted)
            {
                // The encode calls run in a fixed order (kind, high then low length byte,
                // payload), and the peer must decode in that same order.
                out.writeByte(encode(ill.kind));
            }
            else
            {
                out.writeByte(ill.kind);
            }
            if (bs == null)
            {
                out.writeShort(0);
                // Adds 5 for a packet with no payload, and 5 plus the payload length otherwise.
                bytesSent += 5;
            }
            else
            {
                int length = bs.length;
                // For kind -31 the length goes out unencoded even when encrypted, and only the
                // kind and payload consume key bytes.
                if (ill.kind != -31 && encrypted)
                {
                    byte b = encode((byte)(length >> 8));
                    out.writeByte(b);
                    byte b1 = encode((byte)length);
                    out.writeByte(b1);
                }
                else
                {
                    out.writeShort(length);
                }
                if (encrypted)
                {
                    for (int i = 0; i < bs.length; i++)
                    {
                        // The payload array is encoded in place before it is written.
                        bs[i] = encode(bs[i]);
                    }
                }
                out.write(bs);
                bytesSent += 5 + bs.length;
            }
            out.flush();
        }
        catch (Exception e)
        {
            // A write failure is only printed and the packet is dropped; the connection is not
            // closed here.
            e.printStackTrace();
        }
    }

    // XORs an outgoing byte with the next byte of the key, cycling through the key
    private byte encode(byte b)
    {
        byte[] bs = key;
        byte b1 = writeKeyIndex;
        writeKeyIndex = (byte)(b1 + 1);
        // With a 4-byte key and cursor 3, this uses key[3], and the cursor becomes 4 and then
        // wraps to 0 below.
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
        // Releases the message handler before tearing down the socket.
        MessageHandler.release();
        close();
    }

    public final void close()
    {
        encrypted = false;
        connecting = false;
        connected = false;
        // Clearing the key and both cursors makes the next connection start unencrypted with fresh
        // cursors.
        key = null;
        readKeyIndex = 0;
        writeKeyIndex = 0;
        // Drops queued packets so none of them are sent over a later connection.
        writer.clear();
        try
        {
            if (connection != null)
            {
                connection.close();
                connection = null;
            }
            if (out != null)
            {
                out.close();
                out = null;
            }
            if (in != null)
            {
                in.close();
                in = null;
            }
            // Each worker thread is interrupted only if still alive and then forgotten, so connect
            // can create new ones.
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
        // The waiting indicator is shown on every screen except login.
        if (MainCanvas.currentScreen != MainCanvas.loginScreen)
        {
            MessageHandler.showWaiting();
        }
        // Only one reconnect thread runs at a time; later calls just wake it from pause.
        if (heartbeatRunning)
        {
            wakeUp();
        }
        else
        {
            heartbeatRunning = true;
            new Thread(new Reconnector(this)).start();
        }
    }

    public static void wakeUp()
    {
        synchronized (lock)
        {
            lock.notifyAll();
        }
    }

    /**
     * These static accessors let the helper classes in this package read and change the session's
     * private state.
     */
    static Thread getConnectThread(Session ill)
    {
        return ill.connectThread;
    }

    static void setReadThread(Session ill, Thread thread)
    {
        ill.readThread = thread;
    }

    static Thread getReadThread(Session ill)
    {
        return ill.readThread;
    }

    static PacketWriter getWriter(Session ill)
    {
        return ill.writer;
    }

    static void setWriteThread(Session ill, Thread thread)
    {
        ill.writeThread = thread;
    }

    static PacketReader getReader(Session ill)
    {
        return ill.reader;
    }

    static void setTimerThread(Session ill, Thread thread)
    {
        ill.timerThread = thread;
    }

    static Thread getWriteThread(Session ill)
    {
        return ill.writeThread;
    }

    static Thread getTimerThread(Session ill)
    {
        return ill.timerThread;
    }

    static void setLastPingTime(Session ill, long l)
    {
        ill.lastPingTime = l;
    }

    static void writePacket(Session ill, TaggedStream ill1)
    {
        ill.write(ill1);
    }

    static boolean isEncrypted(Session ill)
    {
        return ill.encrypted;
    }

    // XORs an incoming byte with the next byte of the key, cycling through the key
    static byte decode(Session ill, byte b)
    {
        byte[] bs = ill.key;
        byte b1 = ill.readKeyIndex;
        ill.readKeyIndex = (byte)(b1 + 1);
        // Mirrors encode using the read cursor, so incoming bytes must be decoded one at a time,
        // in arrival order.
        byte b2 = (byte)((bs[b1] & 0xff) ^ (b & 0xff));
        if (ill.readKeyIndex >= ill.key.length)
        {
            ill.readKeyIndex %= ill.key.length;
        }
        return b2;
    }

    static long getLastPingTime(Session ill)
    {
        return ill.lastPingTime;
    }

    static void setEncrypted(Session ill, boolean z)
    {
        ill.encrypted = true;
    }

    /**
     * Waits on the shared lock for up to l milliseconds; wakeUp ends the wait early, and an
     * interrupt just returns.
     */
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

    /**
     * Clears all static state, after which getInstance returns null until createInstance runs
     * again.
     */
    public static void release()
    {
        instance = null;
        lastHost = null;
        lastPort = 0;
        lastServerId = 0;
        heartbeatRunning = false;
        lock = null;
    }

    public static void initClass()
    {
        // Runs once when the class loads, through the static initializer, and creates the instance
        // and the lock.
        Tracer.trace(29);
        createInstance();
    }

    /**
     * Resets the same static state that release does.
     */
    public static void clears()
    {
        instance = null;
        lastHost = null;
        lastPort = 0;
        lastServerId = 0;
        heartbeatRunning = false;
        lock = null;
    }
}
