package network;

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
 * The socket session to the game server: its connect, reader, send-queue and watchdog threads, the
 * XOR key that the server sends in reply to -27, and the reconnect task.
 */
public final class Session implements PacketAcceptor
{
    private SendQueue sendQueue;
    private MessageReader reader;
    public int bytesReceived;
    private Thread connectThread;
    private Thread receiveThread;
    private Thread sendThread;
    private Thread timerThread;
    public String status;
    public int bytesSent;
    public static Session instance;
    public DataOutputStream out;
    public DataInputStream in;
    public long timestamp;
    public byte[] key;
    private byte decodeIndex;
    private byte encodeIndex;
    private boolean encrypted;
    private long lastReceiveTime;
    public PacketListener listener;
    public SocketConnection connection;
    public boolean connecting;
    public boolean connected;
    public static String host;
    public static int port;
    public static byte serverIndex;
    public static boolean workerStarted;
    private static Object lock;

    static
    {
        Static.regClass(1);
        initClass();
    }

    public static void init()
    {

        instance = new Session();
        lock = new Object();

    }

    public static Session getInstance()
    {
        return instance;

    }

    public Session()
    {
        sendQueue = new SendQueue(this);
        reader = new MessageReader(this);
        key = null;
        status = "";

    }

    public final void connect(String host, int port)
    {
        String url = "socket://" + host + ":" + port;
        if(MainCanvas.useTransportSuffix)
            if(!MainCanvas.useMobileData)
                url = url + ";interface=wifi";
            else
                url = url + ";deviceside=true";
        System.out.println("connect to " + url + " : " + ServerConfig.serverId);
        if(connecting || connected)
            return;
        encrypted = false;
        connection = null;
        connectThread = new Thread(new ConnectWorker(this, url));
        connectThread.start();
        Session.host = host;
        Session.port = port;
        serverIndex = (byte) ServerConfig.serverId;
    }

    @Override
    public final void accept(TaggedStream message)
    {
        sendQueue.send(message);
    }

    private synchronized void sendInternal(TaggedStream message)
    {
        byte body[] = message.getBytes();
        try
        {
            if(encrypted)
            {
                out.writeByte(encode(message.kind));
            }
            else
            {
                out.writeByte(message.kind);
            }
            if(body == null)
            {
                out.writeShort(0);
                bytesSent += 5;
            }
            else
            {
                int ret = body.length;
                if(message.kind != -31 && encrypted)
                {
                    byte b = encode((byte)(ret >> 8));
                    out.writeByte(b);
                    b = encode((byte)ret);
                    out.writeByte(b);
                }
                else
                {
                    out.writeShort(ret);
                }
                if(encrypted)
                {
                    for(int i = 0; i < body.length; i++)
                    {
                        body[i] = encode(body[i]);
                    }

                }
                out.write(body);
                bytesSent += 5 + body.length;
            }
            out.flush();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }

    // XORs the value with the next byte of the rolling key
    private byte encode(byte value)
    {
        byte result;

        result = (byte)(key[encodeIndex++] & 0xff ^ value & 0xff);
        if(encodeIndex >= key.length)
            encodeIndex %= key.length;

        return result;

    }

    public final void close()
    {
        MessageHandler.release();
        reset();
    }

    public final void reset()
    {
        encrypted = false;
        connecting = false;
        connected = false;
        key = null;
        decodeIndex = 0;
        encodeIndex = 0;
        sendQueue.clear();
        try
        {
            if(connection != null)
            {
                connection.close();
                connection = null;
            }
            if(out != null)
            {
                out.close();
                out = null;
            }
            if(in != null)
            {
                in.close();
                in = null;
            }
            if(receiveThread != null)
            {
                if(receiveThread.isAlive())
                    receiveThread.interrupt();
                receiveThread = null;
            }
            if(connectThread != null)
            {
                if(connectThread.isAlive())
                    connectThread.interrupt();
                connectThread = null;
            }
            if(sendThread != null)
            {
                if(sendThread.isAlive())
                    sendThread.interrupt();
                sendThread = null;
            }
            if(timerThread != null)
            {
                if(timerThread.isAlive())
                    timerThread.interrupt();
                timerThread = null;
            }
            System.gc();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }

    }

    public final void startWorker()
    {
        if(MainCanvas.currentScreen != MainCanvas.loginScreen)
            MessageHandler.showWaiting();
        if(workerStarted)
            notifyLock();
        else
        {
            workerStarted = true;
            (new Thread(new Reconnector(this))).start();
        }
    }

    // Wakes every thread waiting in waitFor
    public static void notifyLock()
    {
        synchronized(lock)
        {
            lock.notifyAll();
        }
    }

    static Thread getConnectThread(Session session)
    {
        return session.connectThread;
    }

    static Thread getReceiveThread(Session session)
    {
        return session.receiveThread;
    }

    static void setReceiveThread(Session session, Thread thread)
    {
        session.receiveThread = thread;
    }

    static Thread getSendThread(Session session)
    {
        return session.sendThread;
    }

    static void setSendThread(Session session, Thread thread)
    {
        session.sendThread = thread;
    }

    static Thread getTimerThread(Session session)
    {
        return session.timerThread;
    }

    static void setTimerThread(Session session, Thread thread)
    {
        session.timerThread = thread;
    }

    static SendQueue getSendQueue(Session session)
    {
        return session.sendQueue;
    }

    static MessageReader getReader(Session session)
    {
        return session.reader;
    }

    static void setLastReceiveTime(Session session, long timeout)
    {
        session.lastReceiveTime = timeout;
    }

    static void sendMessage(Session session, TaggedStream message)
    {
        session.sendInternal(message);
    }

    static boolean isEncrypted(Session session)
    {
        return session.encrypted;
    }

    // XORs the value with the rolling key, using its own position counter
    static byte decode(Session session, byte value)
    {
        byte[] key = session.key;
        byte position = session.decodeIndex;
        session.decodeIndex = (byte)(position + 1);
        byte result = (byte)(key[position] & 0xff ^ value & 0xff);
        if(session.decodeIndex >= session.key.length)
            session.decodeIndex %= session.key.length;
        return result;
    }

    static long getLastReceiveTime(Session session)
    {
        return session.lastReceiveTime;
    }

    static void setEncrypted(Session session, boolean flag)
    {
        session.encrypted = true;
    }

    static void waitFor(long millis)
    {
        synchronized(lock)
        {
            try
            {
                lock.wait(millis);
            }
            catch(Exception exception) { }
        }
    }



    public static void clearStatics() {

            instance   = null;
            host    = null;

            port = 0;
            serverIndex = 0;

            workerStarted = false;

            lock = null;
        }

    public static void initClass() {

        Tracer.trace(29);
        Session.init();

    }

    public static void clears() {

        instance  = null;
        host    = null;


        port = 0;
        serverIndex = 0;


        workerStarted = false;

        lock = null;
    }
}
