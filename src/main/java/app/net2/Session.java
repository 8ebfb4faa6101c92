package app.net2;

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

public final class Session implements PacketAcceptor {
  public DataInputStream count;
  public PacketListener label;
  public DataOutputStream password;
  public SocketConnection host;
  private MessageQueueWorker worker = new MessageQueueWorker(this);
  private ScheduleRunner scheduler = new ScheduleRunner(this);
  private Thread closeThread;
  private Thread ready;
  private Thread printerThread;
  private Thread itemShuriken;
  public String label2 = "";
  public boolean enabled, connected;
  private boolean active2;
  public int count2, limit4;
  private byte retryCount, animType;
  public long currentIndex;
  private long deadline2;
  public byte[] bestIndex = null;
  public static Session instance;
  public static String message;
  public static int statusCode;
  public static byte pageOffset;
  public static boolean paused;
  private static Object lock;

  static {
    Static.regClass(1);
    initClass();
  }

  public static void instance() {
    instance = new Session();
    lock = new Object();
  }

  public static Session getReceiver() {
    return instance;
  }

  public final void connect(String message, int statusCode) {
    String port = "socket://" + message + ":" + statusCode;
    // Pick the transport suffix for the socket URL
    if (MainCanvas.useTransportSuffix) {
      if (!MainCanvas.useMobileData) port += ";interface=wifi";
      else port += ";deviceside=true";
    }
    System.out.println("connect to " + port + " : " + ServerConfig.serverId);
    if (!this.enabled && !this.connected) {
      this.active2 = false;
      this.host = null;
      this.closeThread = new Thread(new ConnectTask(this, port));
      this.closeThread.start();
      Session.message = message;
      Session.statusCode = statusCode;
      Session.pageOffset = (byte) ServerConfig.serverId;
    }
  }

  @Override
  public final void accept(TaggedStream packet) {
    worker.merge(packet);
  }

  private synchronized void sendPacket(TaggedStream packet) {
    byte[] data = packet.getBytes();
    try {
      if (active2) password.writeByte(writeByte(packet.kind));
      else password.writeByte(packet.kind);
      if (data == null) {
        password.writeShort(0);
        count2 += 5;
      } else {
        int length = data.length;
        if (packet.kind != -31 && active2) {
          byte a = writeByte((byte) (length >> 8));
          password.writeByte(a);
          byte b = writeByte((byte) length);
          password.writeByte(b);
        } else {
          password.writeShort(length);
        }
        if (active2) for (int i = 0; i < data.length; i++) data[i] = writeByte(data[i]);
        password.write(data);
        count2 += 5 + data.length;
      }
      password.flush();
    } catch(Exception e) {e.printStackTrace();}
  }

  // XORs one byte with the key, cycling through the key bytes
  private byte writeByte(byte value) {
    byte result = (byte) (bestIndex[retryCount++] ^ value);
    if (retryCount >= bestIndex.length) retryCount %= bestIndex.length;
    return result;
  }

	public final void close() {
	  MessageHandler.release();
    closeAll();
	}

	public final void closeAll() {
    active2 = connected = enabled = false;
    bestIndex = null;
    animType = retryCount = 0;
    worker.tick();
    try {
      if(this.host != null) {host.close();this.host = null;}
      if(this.password != null) {password.close();this.password = null;}
  	  if(this.count != null) {count.close();this.count = null;}
      if(this.ready != null) {if(this.ready.isAlive()) this.ready.interrupt();this.ready = null;}
      if(this.closeThread != null) {if(this.closeThread.isAlive()) this.closeThread.interrupt();this.closeThread = null;}
      if(this.printerThread != null) {if(this.printerThread.isAlive()) this.printerThread.interrupt();this.printerThread = null;}
      if(this.itemShuriken != null) {if(this.itemShuriken.isAlive()) this.itemShuriken.interrupt();this.itemShuriken = null;}
      System.gc();
    } catch(Exception e) {e.printStackTrace();}
  }

  public final void startWorker() {
    if (MainCanvas.currentScreen != MainCanvas.loginScreen)
      MessageHandler.showWaiting();
    if (paused) Session.notifyLock();
    else {
      paused = true;
      new Thread(new WorkerTask(this)).start();
    }
  }

  public static void notifyLock() {
    synchronized (lock) { lock.notifyAll(); }
  }

  static Thread getCloseThread(Session queue) { return queue.closeThread; }
  static void setReady(Session queue, Thread thread) { queue.ready = thread; }
  static Thread getReady(Session queue) { return queue.ready; }
  static MessageQueueWorker getWorker(Session queue) { return queue.worker; }
  static void setPrinterThread(Session queue, Thread thread) { queue.printerThread = thread; }
  static ScheduleRunner getScheduler(Session queue) { return queue.scheduler; }
  static void setItemShuriken(Session queue, Thread thread) { queue.itemShuriken = thread; }
  static Thread getPrinterThread(Session queue) { return queue.printerThread; }
  static Thread getItemShuriken(Session queue) { return queue.itemShuriken; }
  static void setDeadline(Session queue, long deadline) { queue.deadline2 = deadline; }
  static void send(Session queue, TaggedStream packet) { queue.sendPacket(packet); }
  static boolean isActive(Session queue) { return queue.active2; }

  // XORs one byte with the key using the second key position
  static byte encode(Session queue, byte value) {
    byte result = (byte) (queue.bestIndex[queue.animType++] ^ value);
    if (queue.animType >= queue.bestIndex.length) queue.animType %= queue.bestIndex.length;
    return result;
  }

  static long getDeadline(Session queue) { return queue.deadline2; }
  static void setPaused(Session queue, boolean paused) { queue.active2 = true; }

  static void notifyWait(final long n) {
    synchronized (lock) {
      try { lock.wait(n); }
      catch (Exception ex) {}
    }
  }

  public static void clearLock() {
    instance = null;
    lock = null;
    message = null;
    statusCode = 0;
    pageOffset = 0;
    paused = false;
  }

  public static void initClass() {
    Tracer.trace(29);
    instance();
  }

  public static void clears() {
    instance = null;
    message = null;
    statusCode = pageOffset = 0;
    paused = false;
    lock = null;
  }
}
