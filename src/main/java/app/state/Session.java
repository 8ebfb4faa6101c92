/*
 * Manages one socket session that sends framed packets and tracks the threads serving it. connect
 * builds a socket URL and starts a ScheduledJobRunner thread unless enabled or isReady is already
 * set; accept hands packets to an EventQueueRunner. Helper runners reach private state through the
 * static accessors below. Once closed is set, write and encodeByte XOR bytes with the rolling key
 * text12, each keeping its own key position. closeInternal resets flags and key positions, closes
 * streams and interrupts the tracked threads, while waitFor and notifyAllWaiters share one static
 * monitor.
 */
package app.state;

import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.io.SocketConnection;

import app.config2.Tracer;
import app.net.MainCanvas;
import app.net.ServerConfig;
import app.net.Static;
import app.search.MessageHandler;

public final class Session implements PacketSink {
   public SocketConnection connection;
   public DataOutputStream password;
   public DataInputStream count;
   public PacketListener listener;
   private EventQueueRunner label = new EventQueueRunner(this);
   private TimeWindowRunner timeWindow = new TimeWindowRunner(this);
   private Thread host;
   private Thread ready;
   private Thread closeThread;
   private Thread lock;
   public boolean enabled;
   public boolean isReady;
   public int bufferSize2;
   public int count2;
   public long lastRefreshTime;
   /**
    * When true, write XORs the type byte, payload and, for most types, the length bytes with the
    * key.
    */
   private boolean closed;
   /**
    * Rolling XOR key; it must be set before closed becomes true, and closeInternal clears it.
    */
   public byte[] text12 = null;
   private byte readIndex;
   private byte index;
   private long counterInt17;
   public String address = "";
   public static String text16;
   public static int counterInt11;
   public static byte counterInt09;
   public static boolean debugEnabled;
   /**
    * Monitor shared by waitFor and notifyAllWaiters.
    */
   private static Object bitBuffer;
   public static Session account;

   /**
    * Creates the singleton and the monitor; the static initializer reaches it through initClass.
    */
   public static void running() {
      account = new Session();
      bitBuffer = new Object();
   }

   public static Session shouldRetire() {
      return account;
   }

   public final void connect(String host, int port) {
      String url = "socket://" + host + ":" + port;
      // Transport suffix for the connection URL
      if (MainCanvas.useTransportSuffix) {
         if (!MainCanvas.useMobileData) {
            url = url + ";interface=wifi";
         } else {
            url = url + ";deviceside=true";
         }
      }

      System.out.println("connect to " + url + " : " + ServerConfig.serverId);
      // Calls made while the session is enabled or ready change nothing, so only one connect
      // thread starts at a time.
      if (!this.enabled && !this.isReady) {
         this.closed = false;
         this.connection = null;
         this.host = new Thread(new ScheduledJobRunner(this, url));
         this.host.start();
         text16 = host;
         counterInt11 = port;
         counterInt09 = (byte) ServerConfig.serverId;
      }

   }

   @Override
   public final void accept(Packet msg) {
      label.onMessage(msg);
   }

   /**
    * Synchronized so frames from different threads never interleave on the stream.
    */
   private synchronized void write(Packet msg) {
      byte[] data = msg.bytes();

      try {
         if (closed) {
            this.password.writeByte(this.index(msg.account));
         } else {
            this.password.writeByte(msg.account);
         }

         if (data == null) {
            this.password.writeShort(0);
            // bufferSize2 grows by 5 plus the payload length per frame, so a 10-byte payload adds
            // 15.
            this.bufferSize2 += 5;
         } else {
            int length = data.length;
            // Type -31 keeps its length unencoded even when closed is set; other types XOR the
            // high then the low length byte.
            if (msg.account != -31 && closed) {
               byte lv = this.index((byte)(length >> 8));
               this.password.writeByte(lv);
               byte lv1 = this.index((byte)length);
               this.password.writeByte(lv1);
            } else {
               this.password.writeShort(length);
            }

            if (closed) {
               // The array returned by bytes() is changed in place.
               for(int i = 0; i < data.length; ++i) {
                  data[i] = this.index(data[i]);
               }
            }

            this.password.write(data);
            this.bufferSize2 += 5 + data.length;
         }

         this.password.flush();
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   // XORs a byte with the rolling key used for outgoing data
   private byte index(byte b) {
    // Post-increments the position and wraps it. With a 4-byte key the positions go 0, 1, 2, 3,
    // then 4 wraps to 0.
    byte k = (byte)(this.text12[this.index++] & 255);
    byte result = (byte)(b & 255 ^ k);
    if (this.index >= this.text12.length) {
       this.index = (byte)(this.index % this.text12.length);
    }

    return result;
}

   public final void close() {
      MessageHandler scheduler = MessageHandler.instance;
      // Releases the message handler before the socket and threads are torn down.
      MessageHandler.release();
      this.closeInternal();
   }

   public final void closeInternal() {
      // Flags and key positions are reset before the streams close, so a later session starts from
      // key position 0.
      this.closed = false;
      this.enabled = false;
      this.isReady = false;
      this.text12 = null;
      this.readIndex = 0;
      this.index = 0;
      this.label.closeAll();

      // One try covers every step, so an exception while closing the connection skips the streams
      // and thread interrupts after it.
      try {
         if (this.connection != null) {
            this.connection.close();
            this.connection = null;
         }

         if (this.password != null) {
            this.password.close();
            this.password = null;
         }

         if (this.count != null) {
            this.count.close();
            this.count = null;
         }

         if (this.ready != null) {
            if (this.ready.isAlive()) {
               this.ready.interrupt();
            }

            this.ready = null;
         }

         if (this.host != null) {
            if (this.host.isAlive()) {
               this.host.interrupt();
            }

            this.host = null;
         }

         if (this.closeThread != null) {
            if (this.closeThread.isAlive()) {
               this.closeThread.interrupt();
            }

            this.closeThread = null;
         }

         if (this.lock != null) {
            if (this.lock.isAlive()) {
               this.lock.interrupt();
            }

            this.lock = null;
         }

         System.gc();
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   public final void reset() {
      // The waiting screen is skipped on the login screen.
      if (MainCanvas.currentScreen != MainCanvas.loginScreen) {
         MessageHandler.showWaiting();
      }

      // Only the first call starts a BackgroundRunner; later calls wake threads blocked in
      // waitFor.
      if (debugEnabled) {
         notifyAllWaiters();
      } else {
         debugEnabled = true;
         (new Thread(new BackgroundRunner(this))).start();
      }

   }

   public static void notifyAllWaiters() {
      synchronized(bitBuffer) {
         bitBuffer.notifyAll();
      }
   }

   /**
    * These accessors map to fields as coded: getReceiver reads host, setReceiver and getReady use
    * ready, setReady and getCloseThread use closeThread.
    */
   static Thread getReceiver(Session instance) {
      return instance.host;
   }

   static void setReceiver(Session instance, Thread target) {
      instance.ready = target;
   }

   static Thread getReady(Session instance) {
      return instance.ready;
   }

   static EventQueueRunner getLabel(Session instance) {
      return instance.label;
   }

   static void setReady(Session instance, Thread target) {
      instance.closeThread = target;
   }

   static TimeWindowRunner getTimeWindow(Session instance) {
      return instance.timeWindow;
   }

   static void setLock(Session instance, Thread target) {
      instance.lock = target;
   }

   static Thread getCloseThread(Session instance) {
      return instance.closeThread;
   }

   static Thread getLock(Session instance) {
      return instance.lock;
   }

   /**
    * Stores into counterInt17, not the public lastRefreshTime field.
    */
   static void setLastRefreshTime(Session instance, long value) {
      instance.counterInt17 = value;
   }

   static void send(Session instance, Packet msg) {
      instance.write(msg);
   }

   static boolean isClosed(Session instance) {
      return instance.closed;
   }

   // XORs a byte with the rolling key, using the second key position
   static byte encodeByte(Session instance, byte b) {
      byte[] key = instance.text12;
      byte position = instance.readIndex;
      instance.readIndex = (byte)(position + 1);
      byte result = (byte)(key[position] & 255 ^ b & 255);
      if (instance.readIndex >= instance.text12.length) {
         instance.readIndex = (byte)(instance.readIndex % instance.text12.length);
      }

      return result;
   }

   static long getLastRefreshTime(Session instance) {
      return instance.counterInt17;
   }

   static void setClosed(Session instance, boolean value) {
      // Always stores true, whatever value is passed.
      instance.closed = true;
   }

   /**
    * Blocks up to time milliseconds until notifyAllWaiters; a time of 0 waits with no timeout, and
    * any exception ends the wait silently.
    */
   static void waitFor(long time) {
      long millis = time;
      synchronized(bitBuffer) {
         try {
            bitBuffer.wait(millis);
         } catch (Exception e) {
         }

      }
   }

   /**
    * Drops the singleton and the monitor; running must run again before waitFor or
    * notifyAllWaiters.
    */
   public static void clearState() {
      account = null;
      text16 = null;
      counterInt11 = 0;
      counterInt09 = 0;
      debugEnabled = false;
      bitBuffer = null;
   }

   static {
      // Registers the class and builds the singleton as soon as the class loads.
      Static.regClass(1);
      initClass();
   }

   public static void initClass() {
      Tracer.trace(29);
      running();
   }

   public static void clears() {
      account = null;
      text16 = null;
      counterInt11 = 0;
      counterInt09 = 0;
      debugEnabled = false;
      bitBuffer = null;
   }
}
