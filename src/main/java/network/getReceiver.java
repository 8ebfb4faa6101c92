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

public final class getReceiver    implements PacketAcceptor
{
    private RetryPolicy printer;
    private SessionWorker itemShuriken;
    public int limit4;
    private Thread printerThread;
    private Thread itemThread;
    private Thread listenerThread;
    private Thread timerThread;
    public String status;
    public int offset;
    public static getReceiver account;
    public DataOutputStream password;
    public DataInputStream count;
    public long currentIndex;
    public byte[] buffer;
    private byte j;
    private byte k;
    private boolean ready;
    private long deadline;
    public PacketListener label;
    public SocketConnection connection;
    public boolean enabled;
    public boolean connected;
    public static String prefix;
    public static int retryCount;
    public static byte mask;
    public static boolean ready2;
    private static Object lock;

    static
    {
        Static.regClass(1);
        initClass();
    }

    public static void openAccount()
    {

        account = new getReceiver();
        lock = new Object();

    }

    public static getReceiver getAccount()
    {
        return account;

    }

    public getReceiver()
    {
        printer = new RetryPolicy(this);
        itemShuriken = new SessionWorker(this);
        buffer = null;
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
        if(enabled || connected)
            return;
        ready = false;
        connection = null;
        printerThread = new Thread(new ConnectWorker(this, url));
        printerThread.start();
        prefix = host;
        retryCount = port;
        mask = (byte) ServerConfig.serverId;
    }

    @Override
    public final void accept(TaggedStream message)
    {
        printer.send(message);
    }

    private synchronized void sendInternal(TaggedStream message)
    {
        byte body[] = message.getBytes();
        try
        {
            if(ready)
            {
                password.writeByte(encode(message.kind));
            }
            else
            {
                password.writeByte(message.kind);
            }
            if(body == null)
            {
                password.writeShort(0);
                offset += 5;
            }
            else
            {
                int ret = body.length;
                if(message.kind != -31 && ready)
                {
                    byte b = encode((byte)(ret >> 8));
                    password.writeByte(b);
                    b = encode((byte)ret);
                    password.writeByte(b);
                }
                else
                {
                    password.writeShort(ret);
                }
                if(ready)
                {
                    for(int i = 0; i < body.length; i++)
                    {
                        body[i] = encode(body[i]);
                    }

                }
                password.write(body);
                offset += 5 + body.length;
            }
            password.flush();
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }

    // XORs the value with the next byte of the rolling key held in buffer
    private byte encode(byte value)
    {
        byte result;

        result = (byte)(buffer[k++] & 0xff ^ value & 0xff);
        if(k >= buffer.length)
            k %= buffer.length;

        return result;

    }

    public final void close()
    {
        MessageHandler controller = MessageHandler.instance;
        MessageHandler.release();
        reset();
    }

    public final void reset()
    {
        ready = false;
        enabled = false;
        connected = false;
        buffer = null;
        j = 0;
        k = 0;
        printer.clear();
        try
        {
            if(connection != null)
            {
                connection.close();
                connection = null;
            }
            if(password != null)
            {
                password.close();
                password = null;
            }
            if(count != null)
            {
                count.close();
                count = null;
            }
            if(itemThread != null)
            {
                if(itemThread.isAlive())
                    itemThread.interrupt();
                itemThread = null;
            }
            if(printerThread != null)
            {
                if(printerThread.isAlive())
                    printerThread.interrupt();
                printerThread = null;
            }
            if(listenerThread != null)
            {
                if(listenerThread.isAlive())
                    listenerThread.interrupt();
                listenerThread = null;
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
        if(ready2)
            stopWorker();
        else
        {
            ready2 = true;
            (new Thread(new QueueDrainer(this))).start();
        }
    }

    // Wakes every thread waiting in waitLock
    public static void stopWorker()
    {
        synchronized(lock)
        {
            lock.notifyAll();
        }
    }

    static Thread getPrinterThread(getReceiver session)
    {
        Thread thread = session.printerThread;
        return thread;
    }

    static Thread getItemThread(getReceiver session)
    {
        Thread thread = session.itemThread;
        return thread;
    }

    static void setItemThread(getReceiver session, Thread thread)
    {
        session.itemThread = thread;
    }

    static Thread getListenerThread(getReceiver session)
    {
        Thread thread = session.listenerThread;
        return thread;
    }

    static void setListenerThread(getReceiver session, Thread thread)
    {
        session.listenerThread = thread;
    }

    static Thread getTimerThread(getReceiver session)
    {
        Thread thread = session.timerThread;
        return thread;
    }

    static void setTimerThread(getReceiver session, Thread thread)
    {
        session.timerThread = thread;
    }

    static RetryPolicy getPrinter(getReceiver session)
    {
        return session.printer;
    }

    static SessionWorker getItemShuriken(getReceiver session)
    {
        return session.itemShuriken;
    }

    static void setDeadline(getReceiver session, long timeout)
    {
        session.deadline = timeout;
    }

    static void sendMessage(getReceiver session, TaggedStream message)
    {
        session.sendInternal(message);
    }

    static boolean isReady(getReceiver session)
    {
        return session.ready;
    }

    // XORs the value with the rolling key, using its own position counter
    static byte decode(getReceiver session, byte value)
    {
        byte[] key = session.buffer;
        byte position = session.j;
        session.j = (byte)(position + 1);
        byte result = (byte)(key[position] & 0xff ^ value & 0xff);
        if(session.j >= session.buffer.length)
            session.j %= session.buffer.length;
        return result;
    }

    static long getDeadline(getReceiver session)
    {
        return session.deadline;
    }

    static void setReady(getReceiver session, boolean flag)
    {
        session.ready = true;
    }

    static void waitLock(long timeout)
    {
        long millis = timeout;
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

            account   = null;
            prefix    = null;

            retryCount = 0;
            mask = 0;

            ready2 = false;

            lock = null;
        }

    public static void initClass() {

        Tracer.trace(29);
        getReceiver.openAccount();

    }

    public static void clears() {

        account  = null;
        prefix    = null;


        retryCount = 0;
        mask = 0;


        ready2 = false;

        lock = null;
    }
}
