/*
 * Manages one socket session: connect builds a socket URL and starts a ConnectWorker thread, and
 * outgoing packets go from accept into the SendQueue, which reaches writeNode through the
 * package-level static helpers. Once encryption is switched on, every header and payload byte
 * written is XORed with a key byte taken at a cycling position, while nextByteOf keeps a second,
 * separate position into the same key. closeConnections clears the key state and closes the
 * streams and helper threads, and the shared lock lets waitFor sleep until stopAll wakes it.
 */
package k;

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
 * A socket session to the game server: its connect, reader, send-queue and watchdog threads, the
 * XOR key that the server sends in reply to -27, and the reconnect task.
 */
public final class Session implements PacketAcceptor {
   /**
    * Created by initLock from the static initializer; reset and clears set it back to null.
    */
   public static Session instance;
   private Thread connectThread;
   private Thread itemShuriken;
   private Thread SlotSentinel;
   private Thread closeThread;
   public SocketConnection connection;
   /**
    * Set only through setEncrypted; connect and closeConnections turn it off again.
    */
   private boolean encrypted;
   public DataInputStream in;
   public DataOutputStream out;
   public boolean connecting;
   public boolean connected;
   public int offset;
   public byte[] key = null;
   /**
    * Grows by 5 plus the payload length for each packet written, so a 10-byte payload adds 15.
    */
   public int retryCount;
   /**
    * Key position used by nextByteOf; closeConnections resets it to 0.
    */
   private byte host;
   public long lastCheckTime;
   /**
    * Key position used by nextByte for outgoing bytes; closeConnections resets it to 0.
    */
   private byte itemTone;
   private long deadline2;
   public PacketListener listener;
   public String label2 = "";
   public static String animType;
   public static int count3;
   public static byte active2;
   private SendQueue sendQueue = new SendQueue(this);
   private MessageReader reader = new MessageReader(this);
   public static boolean closeFlag;
   /**
    * Monitor shared by waitFor and stopAll; it is created in initLock.
    */
   private static Object lock;

   static {
      Static.regClass(1);
      initClass();
   }

   public static void initLock() {
      instance = new Session();
      lock = new Object();
   }

   public static Session getInstance() {
      return instance;
   }

   /**
    * Appends a transport suffix when MainCanvas asks for one: wifi when mobile data is off,
    * device-side otherwise.
    */
   public final void connect(String address, int port) {
      String url = "socket://" + address + ":" + port;
      if(MainCanvas.useTransportSuffix) {
         if(!MainCanvas.useMobileData) {
            url = url + ";interface=wifi";
         } else {
            url = url + ";deviceside=true";
         }
      }

      System.out.println("connect to " + url + " : " + ServerConfig.serverId);
      // A second call while a connect is running or a session is open only prints the URL and
      // starts nothing.
      if(!this.connecting && !this.connected) {
         this.encrypted = false;
         this.connection = null;
         this.connectThread = new Thread(new ConnectWorker(this, url));
         this.connectThread.start();
         animType = address;
         count3 = port;
         active2 = (byte)ServerConfig.serverId;
      }

   }

   @Override
   public final void accept(TaggedStream node) {
      this.sendQueue.write(node);
   }

   /**
    * Synchronized so that two packets never interleave on the stream and the key position advances
    * in the same order the bytes are written.
    */
   private synchronized void writeNode(TaggedStream node) {
      byte[] data = node.getBytes();

      try {
         if(this.encrypted) {
            this.out.writeByte(this.nextByte(node.kind));
         } else {
            this.out.writeByte(node.kind);
         }

         // A null payload is sent as a zero length with no body.
         if(data == null) {
            this.out.writeShort(0);
            this.retryCount += 5;
         } else {
            int length = data.length;
            // For kind -31 the length goes out unencrypted and does not advance the key position.
            // Otherwise the high byte is written first, matching the big-endian order of
            // writeShort.
            if(node.kind != -31 && this.encrypted) {
               byte high = this.nextByte((byte)(length >> 8));
               this.out.writeByte(high);
               byte low = this.nextByte((byte)length);
               this.out.writeByte(low);
            } else {
               this.out.writeShort(length);
            }

            if(this.encrypted) {
               // Encrypts in place, overwriting the array returned by getBytes.
               for(int i = 0; i < data.length; ++i) {
                  data[i] = this.nextByte(data[i]);
               }
            }

            this.out.write(data);
            this.retryCount += 5 + data.length;
         }

         this.out.flush();
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   // XORs the value with the next key byte, cycling through the key.
   private byte nextByte(byte value) {
      // Example: with a 4-byte key and the position at 3, key[3] is used, the position becomes 4
      // and then wraps to 0.
      byte[] key = this.key;
      byte index = this.itemTone;
      this.itemTone = (byte)(index + 1);
      byte result = (byte)(key[index] & 255 ^ value & 255);
      if(this.itemTone >= this.key.length) {
         this.itemTone = (byte)(this.itemTone % this.key.length);
      }

      return result;
   }

   /**
    * Releases MessageHandler before closing the socket state.
    */
   public final void close() {
      MessageHandler.release();
      this.closeConnections();
   }

   /**
    * Closes the socket and streams first, then interrupts any helper thread that is still alive
    * and drops its reference.
    */
   public final void closeConnections() {
      this.encrypted = false;
      this.connecting = false;
      this.connected = false;
      this.key = null;
      this.host = 0;
      this.itemTone = 0;
      this.sendQueue.clear();

      try {
         if(this.connection != null) {
            this.connection.close();
            this.connection = null;
         }

         if(this.out != null) {
            this.out.close();
            this.out = null;
         }

         if(this.in != null) {
            this.in.close();
            this.in = null;
         }

         if(this.itemShuriken != null) {
            if(this.itemShuriken.isAlive()) {
               this.itemShuriken.interrupt();
            }

            this.itemShuriken = null;
         }

         if(this.connectThread != null) {
            if(this.connectThread.isAlive()) {
               this.connectThread.interrupt();
            }

            this.connectThread = null;
         }

         if(this.SlotSentinel != null) {
            if(this.SlotSentinel.isAlive()) {
               this.SlotSentinel.interrupt();
            }

            this.SlotSentinel = null;
         }

         if(this.closeThread != null) {
            if(this.closeThread.isAlive()) {
               this.closeThread.interrupt();
            }

            this.closeThread = null;
         }

         System.gc();
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   /**
    * The first call sets closeFlag and starts a Reconnector thread. Any later call, while
    * closeFlag stays set, only wakes the threads waiting in waitFor.
    */
   public final void startReader() {
      if(MainCanvas.currentScreen != MainCanvas.loginScreen) {
         MessageHandler.showWaiting();
      }

      if(closeFlag) {
         stopAll();
      } else {
         closeFlag = true;
         (new Thread(new Reconnector(this))).start();
      }

   }

   public static void stopAll() {
      synchronized(lock) {
         lock.notifyAll();
      }
   }

   /**
    * Package accessors that let the worker classes read and set this session's private threads,
    * queue, reader and deadline.
    */
   static Thread getConnectThread(Session session) {
      return session.connectThread;
   }

   static void setItemShuriken(Session session, Thread thread) {
      session.itemShuriken = thread;
   }

   static Thread getItemShuriken(Session session) {
      return session.itemShuriken;
   }

   static SendQueue getSendQueue(Session session) {
      return session.sendQueue;
   }

   static void setSlotSentinel(Session session, Thread thread) {
      session.SlotSentinel = thread;
   }

   static MessageReader getReader(Session session) {
      return session.reader;
   }

   static void setCloseThread(Session session, Thread thread) {
      session.closeThread = thread;
   }

   static Thread getSlotSentinel(Session session) {
      return session.SlotSentinel;
   }

   static Thread getCloseThread(Session session) {
      return session.closeThread;
   }

   static void setDeadline(Session session, long deadline) {
      session.deadline2 = deadline;
   }

   static void sendNode(Session session, TaggedStream node) {
      session.writeNode(node);
   }

   static boolean isEncrypted(Session session) {
      return session.encrypted;
   }

   // Same XOR cipher as nextByte, using its own position in the key.
   static byte nextByteOf(Session session, byte value) {
      byte[] key = session.key;
      byte index = session.host;
      session.host = (byte)(index + 1);
      byte result = (byte)(key[index] & 255 ^ value & 255);
      if(session.host >= session.key.length) {
         session.host = (byte)(session.host % session.key.length);
      }

      return result;
   }

   static long deadlineOf(Session session) {
      return session.deadline2;
   }

   /**
    * After this call, writeNode passes every outgoing byte through nextByte.
    */
   static void setEncrypted(Session session, boolean value) {
      session.encrypted = true;
   }

   /**
    * Returns after millis ms or as soon as stopAll notifies the lock; an interrupt simply ends the
    * wait early.
    */
   static void waitFor(long millis) {
      synchronized(lock) {
         try {
            lock.wait(millis);
         } catch (Exception e) {
         }

      }
   }

   /**
    * Drops the instance and lock and clears the static connection fields and closeFlag.
    */
   public static void reset() {
      instance = null;
      lock = null;
      closeFlag = false;
      count3 = 0;
      active2 = 0;
      animType = null;
   }

   /**
    * Runs from the static initializer, so instance and lock exist once the class is loaded.
    */
   public static void initClass() {
      Tracer.trace(29);
      initLock();
   }

   public static void clears() {
      instance = null;
      lock = null;
      count3 = 0;
      active2 = 0;
      closeFlag = false;
      animType = null;
   }
}
