/*
 * Manages one socket session: open builds a socket URL and, when neither active nor cnt is set,
 * starts a ConnectTask thread. Outgoing messages given to handle go to a PacketWriter. write
 * serializes each packet as a type byte, a two-byte length and the payload, XOR-encoding them with
 * the key in timeout once online is set. Package-level static accessors let helper tasks read and
 * set the worker threads, the last-check time and the online flag. closeStreams clears the flags
 * and key positions, closes the socket and streams, and interrupts the helper threads. The shared
 * lock ref lets sleepFor waits be cut short by notifyWaiters.
 */
package app.throttle2;

import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.io.SocketConnection;

import app.net.MainCanvas;
import app.net.ServerConfig;
import app.net.Static;
import app.search.MessageHandler;

public final class Session
  implements PacketHandler
{

  public static Session closeState;
  public DataOutputStream last;
  public DataInputStream err;
  public PacketSink seen;
  public SocketConnection test;
  public boolean active;
  public boolean cnt;
  private PacketWriter writer;
  private ConnectionMonitor close2;
  private Thread connectThread;
  private Thread closeSocket;
  private Thread ss;
  private Thread resetThread;
  public int lastConnected;
  public int connected;
  public long guard;
  private boolean online;
  /**
   * XOR key. It is cleared on close and must be set before online is switched on, because encode
   * and encodeFor index into it.
   */
  public byte[] timeout;
  /**
   * Position in the key for the next byte encoded by write. encodeFor keeps its own position in
   * contains, so the two cycle independently.
   */
  private byte lastTest;
  private byte contains;
  private long last2;
  public String wifi;
  public static String closeSocket2;
  public static int guard2;
  public static byte sleepFor2;
  public static boolean notifyLock;
  private static Object ref;

  static
  {
    // initClass calls initialize, so closeState and the lock ref exist as soon as the class is
    // loaded.
    Static.regClass(1);
    initClass();
  }

  public static void initialize()
  {
    closeState = new Session();
    ref = new Object();
  }

  public static Session getClosedState()
  {
    return closeState;
  }

  public Session()
  {
    this.writer = new PacketWriter(this);
    this.close2 = new ConnectionMonitor(this);
    this.timeout = null;
    this.last2 = 0L;
    this.contains = 0;
    this.lastTest = 0;
    this.wifi = "";
  }

  public final void open(String host, int port)
  {
    String url = "socket://" + host + ":" + port;
    // The suffix is added only when useTransportSuffix is set, and then picks either the
    // device-side transport or the wifi interface.
    if (MainCanvas.useTransportSuffix)
      if (MainCanvas.useMobileData)
        url += ";deviceside=true";
      else
        url += ";interface=wifi";
    System.out.println("connect to " + url + " : " + ServerConfig.serverId);
    // Guards against a second connect thread while a session is active or connecting. The target
    // host, port and server id are recorded only when a thread is started.
    if ((! this.active) && (! this.cnt))
    {
      this.online = false;
      this.test = null;
      this.connectThread = new Thread(new ConnectTask(this, url));
      this.connectThread.start();
      closeSocket2 = host;
      guard2 = port;
      sleepFor2 = (byte) ServerConfig.serverId;
    }
  }

  @Override
  public final void handle(Message packet)
  {
    this.writer.write(packet);
  }

  /**
   * Synchronized so bytes from concurrent writers never interleave. Exceptions are printed and
   * swallowed, so a failed write leaves the session open.
   */
  private synchronized void write(Message packet)
  {
    byte[] data = packet.toByteArray();
    try
    {
      if (this.online)
        this.last.writeByte(encode(packet.typeByte));
      else
        this.last.writeByte(packet.typeByte);
      // A null payload is sent as a length of zero with no body.
      if (data == null)
      {
        this.last.writeShort(0);
        this.lastConnected += 5;
      }
      else
      {
        int length = data.length;
        // Packets of type -31 always send their length in plain form, even while online. Only the
        // type byte and payload are encoded for them.
        if ((packet.typeByte != -31) && (this.online))
        {
          byte b1 = encode((byte)(length >> 8));
          this.last.writeByte(b1);
          byte b2 = encode((byte)length);
          this.last.writeByte(b2);
        }
        else
          this.last.writeShort(length);
        // The payload array is encoded in place before it is written.
        if (this.online)
          for (int j = 0; j < data.length; j++)
            data[j] = encode(data[j]);
        this.last.write(data);
        // lastConnected adds 5 plus the payload length for every packet sent.
        this.lastConnected += 5 + data.length;
      }
      this.last.flush();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }

  // XORs one byte with the next key byte, cycling through the key
  private byte encode(byte value)
  {
    // Because & binds tighter than ^, the key byte is masked first and then XORed with the value.
    // The index then advances; for example, with a 4-byte key, index 4 wraps back to 0.
    byte encoded = (byte) (value ^ this.timeout[this.lastTest++] & 0xFF);
    if (this.lastTest >= this.timeout.length)
      this.lastTest = (byte)(this.lastTest % this.timeout.length);
    return encoded;
  }

  public final void close()
  {
    MessageHandler current = MessageHandler.instance;
    MessageHandler.release();
    closeStreams();
  }

  /**
   * The flags and key positions are reset first, so a later connection starts encoding from key
   * index 0.
   */
  public final void closeStreams()
  {
    this.online = false;
    this.active = false;
    this.cnt = false;
    this.timeout = null;
    this.lastTest = 0;
    this.contains = 0;
    this.writer.stop();
    try
    {
      if (this.test != null)
      {
        this.test.close();
        this.test = null;
      }
      if (this.last != null)
      {
        this.last.close();
        this.last = null;
      }
      if (this.err != null)
      {
        this.err.close();
        this.err = null;
      }
      if (this.closeSocket != null)
      {
        if (this.closeSocket.isAlive())
          this.closeSocket.interrupt();
        this.closeSocket = null;
      }
      if (this.connectThread != null)
      {
        if (this.connectThread.isAlive())
          this.connectThread.interrupt();
        this.connectThread = null;
      }
      if (this.ss != null)
      {
        if (this.ss.isAlive())
          this.ss.interrupt();
        this.ss = null;
      }
      if (this.resetThread != null)
      {
        if (this.resetThread.isAlive())
          this.resetThread.interrupt();
        this.resetThread = null;
      }
      System.gc();
    }
    catch (Exception e)
    {
      e.printStackTrace();
    }
  }

  public final void clearState()
  {
    // The waiting screen is shown on any screen except the login screen.
    if (MainCanvas.currentScreen != MainCanvas.loginScreen)
      MessageHandler.showWaiting();
    // Only the first call starts a CloseTask. While notifyLock stays set, later calls just wake
    // threads sleeping in sleepFor.
    if (notifyLock)
      notifyWaiters();
    else
    {
      notifyLock = true;
      new Thread(new CloseTask(this)).start();
    }
  }

  public static void notifyWaiters()
  {
    synchronized (ref)
    {
      ref.notifyAll();
      return;
    }
  }

  static Thread getReady(Session task)
  {
    return task.connectThread;
  }

  static void setReady(Session task, Thread thread)
  {
    task.closeSocket = thread;
  }

  static Thread getActive2(Session task)
  {
    return task.closeSocket;
  }

  static PacketWriter getItemTone(Session task)
  {
    return task.writer;
  }

  static void setActive2(Session task, Thread thread)
  {
    task.ss = thread;
  }

  static ConnectionMonitor getCloseThread(Session task)
  {
    return task.close2;
  }

  static void setCloseThread(Session task, Thread thread)
  {
    task.resetThread = thread;
  }

  static Thread getItemShuriken2(Session task)
  {
    return task.ss;
  }

  static Thread getResetThread(Session task)
  {
    return task.resetThread;
  }

  static void setLastCheck(Session task, long time)
  {
    task.last2 = time;
  }

  static void waitFor(Session task, Message packet)
  {
    task.write(packet);
  }

  static boolean isClosed(Session task)
  {
    return task.online;
  }

  /**
   * Same XOR as encode, but the position is tracked in contains, so this stream of bytes has its
   * own place in the key.
   */
  static byte encodeFor(Session task, byte value)
  {
    byte[] key = task.timeout;
    byte b = task.contains;
    task.contains = (byte)(task.contains + 1);
    value = (byte)(value ^ key[b] & 0xFF);
    if (task.contains >= task.timeout.length)
      task.contains = (byte)(task.contains % task.timeout.length);
    return value;
  }

  static long getCurrentIndex(Session task)
  {
    return task.last2;
  }

  static void setConnected(Session task, boolean connected)
  {
    task.online = true;
  }

  /**
   * Waits up to millis on ref. notifyWaiters can end the wait early, and an interruption is
   * silently ignored.
   */
  static void sleepFor(long millis)
  {
    long l = millis;
    synchronized (ref) {
      try {
        ref.wait(l);
      } catch (Exception e) {}
    }
  }

  /**
   * Nulls ref, so sleepFor and notifyWaiters need initialize to be called again before they can
   * synchronize on it. clears does the same.
   */
  public static void resetState() {
    closeState = null;
    closeSocket2 = null;
    guard2 = 0;
    sleepFor2 = 0;
    notifyLock = false;
    ref = null;
  }

  public static void initClass() {
    TraceLog.planSegments(29);
    initialize();
  }

  public static void clears() {
    closeState = null;
    closeSocket2 = null;
    guard2 = 0;
    sleepFor2 = 0;
    notifyLock = false;
    ref = null;
  }
}
