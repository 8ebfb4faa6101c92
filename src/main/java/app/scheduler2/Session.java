/*
 * Runs a single client socket session: connect builds a socket URL and starts a connect thread,
 * accept passes outgoing messages to the writer helper, and writeMessage frames each one on the
 * output stream as a kind byte, a two-byte length and the payload. Once the ready flag is set,
 * these bytes are XORed with a rolling key held in buffer, with separate send and receive
 * positions. Package-level static accessors let same-package tasks read or set the private
 * threads, deadline and ready flag. shutdown clears all of this, and a shared lock object lets
 * sleep wait until notifyLock wakes it.
 */
package app.scheduler2;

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

   /**
    * Process-wide instance, created by init from the static initializer and nulled by reset or
    * clears.
    */
   public static Session account;
   public DataOutputStream password;
   public DataInputStream count;
   public PacketListener handler;
   private WriterHelper writer = new WriterHelper(this);
   private ReaderHelper reader = new ReaderHelper(this);
   private Thread connectThread;
   private Thread readThread;
   private Thread writeThread;
   private Thread closeThread;
   public int offset;
   public int limit;
   public long timeout;
   private boolean ready;
   /**
    * XOR key shared by encode and decode; both index it, so it must be set before ready becomes
    * true.
    */
   public byte[] buffer = null;
   /**
    * Key positions for incoming and outgoing bytes, advanced independently and zeroed by shutdown.
    */
   private byte readIndex;
   private byte writeIndex;
   private long deadline;
   public String url = "";
   public static String hostName;
   public static int port;
   public static byte mask;
   public static boolean closing;
   /**
    * Monitor used by sleep and notifyLock; it is null after reset or clears until init runs again.
    */
   private static Object lock;
   public SocketConnection socket;
   public boolean active;
   public boolean connected;


   static {
      Static.regClass(1);
      initClass();
   }

   public static void init() {
      account = new Session();
      lock = new Object();
   }

   public static Session getAccount() {
      return account;
   }

   public final void connect(String host, int portNumber) {
      String address = "socket://" + host + ":" + portNumber;
      if (MainCanvas.useTransportSuffix) {
         if (!MainCanvas.useMobileData) {
            address = address + ";interface=wifi";
         } else {
            address = address + ";deviceside=true";
         }
      }

      System.out.println("connect to " + address + " : " + ServerConfig.serverId);
      // A session that is active or connected is left alone, so repeated calls start no second
      // connect thread.
      if (!active && !connected) {
         ready = false;
         socket = null;
         connectThread = new Thread(new ConnectTask(this, address));
         connectThread.start();
         hostName = host;
         port = portNumber;
         mask = (byte) ServerConfig.serverId;
      }
   }

   @Override
   public final void accept(TaggedStream message) {
      writer.accept(message);
   }

   /**
    * Synchronized so frames from different callers never interleave on the output stream.
    */
   private synchronized void writeMessage(TaggedStream message) {
      byte[] data = message.getBytes();

      try {
         // Before ready, the whole frame goes out as plain bytes; after ready, the kind byte uses
         // the first key position of the frame.
         if (ready) {
            password.writeByte(encode(message.kind));
         } else {
            password.writeByte(message.kind);
         }

         // A message with no bytes still sends a zero length, so the frame is never shorter than
         // its header.
         if (data == null) {
            password.writeShort(0);
            offset += 5;
         } else {
            int length = data.length;
            // type -31 always sends its length header unencoded
            if (message.kind != -31 && ready) {
               // Each length byte is encoded separately: length 300 sends high byte 1 and low byte
               // 44, each XORed with the next key byte.
               byte high = encode((byte)(length >> 8));
               password.writeByte(high);
               byte low = encode((byte)length);
               password.writeByte(low);
            } else {
               password.writeShort(length);
            }

            // This overwrites the array returned by getBytes in place.
            if (ready) {
               for(int i = 0; i < data.length; ++i) {
                  data[i] = encode(data[i]);
               }
            }

            password.write(data);
            // offset grows by 5 plus the payload size, so a 10-byte payload adds 15.
            offset += 5 + data.length;
         }

         password.flush();
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   // XOR with the key in buffer, advancing the outgoing key position
   private byte encode(byte value) {
      byte[] key = buffer;
      byte index = writeIndex;
      writeIndex = (byte)(index + 1);
      byte result = (byte)(key[index] & 255 ^ value & 255);
      // Wraps the position: with a 4-byte key, index 3 uses key[3], then writeIndex becomes 4 and
      // wraps to 0.
      if (writeIndex >= buffer.length) {
         writeIndex = (byte)(writeIndex % buffer.length);
      }

      return result;
   }

   public final void close() {
      MessageHandler.release();
      shutdown();
   }

   /**
    * Resets the flags and key state first, then closes the socket and streams and interrupts any
    * live worker threads, so later reads and writes see a closed session.
    */
   public final void shutdown() {
      ready = false;
      active = false;
      connected = false;
      buffer = null;
      readIndex = 0;
      writeIndex = 0;
      writer.clear();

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

         if (readThread != null) {
            if (readThread.isAlive()) {
               readThread.interrupt();
            }

            readThread = null;
         }

         if (connectThread != null) {
            if (connectThread.isAlive()) {
               connectThread.interrupt();
            }

            connectThread = null;
         }

         if (writeThread != null) {
            if (writeThread.isAlive()) {
               writeThread.interrupt();
            }

            writeThread = null;
         }

         if (closeThread != null) {
            if (closeThread.isAlive()) {
               closeThread.interrupt();
            }

            closeThread = null;
         }

         System.gc();
      } catch (Exception e) {
         e.printStackTrace();
      }
   }

   /**
    * Only the first call starts a close thread; later calls while closing is set just wake threads
    * waiting in sleep.
    */
   public final void stop() {
      if (MainCanvas.currentScreen != MainCanvas.loginScreen) {
         MessageHandler.showWaiting();
      }

      if (closing) {
         notifyLock();
      } else {
         closing = true;
         Thread closer = new Thread(new CloseTask(this));
         closer.start();
      }
   }

   public static void notifyLock() {
      synchronized(lock) {
         lock.notifyAll();
      }
   }

   /**
    * These static helpers give same-package tasks access to the private threads, helpers and
    * deadline.
    */
   static Thread getConnectThread(Session connection) {
      return connection.connectThread;
   }

   static void setReadThread(Session connection, Thread thread) {
      connection.readThread = thread;
   }

   static Thread getReadThread(Session connection) {
      return connection.readThread;
   }

   static WriterHelper getWriter(Session connection) {
      return connection.writer;
   }

   static void setWriteThread(Session connection, Thread thread) {
      connection.writeThread = thread;
   }

   static ReaderHelper getReader(Session connection) {
      return connection.reader;
   }

   static void setCloseThread(Session connection, Thread thread) {
      connection.closeThread = thread;
   }

   static Thread getWriteThread(Session connection) {
      return connection.writeThread;
   }

   static Thread getCloseThread(Session connection) {
      return connection.closeThread;
   }

   static void setDeadline(Session connection, long time) {
      connection.deadline = time;
   }

   static void encodeAll(Session connection, TaggedStream message) {
      connection.writeMessage(message);
   }

   static boolean isReady(Session connection) {
      return connection.ready;
   }

   // XOR with the key in buffer, advancing the incoming key position
   static byte decode(Session connection, byte value) {
      byte[] key = connection.buffer;
      byte index = connection.readIndex;
      connection.readIndex = (byte)(index + 1);
      byte result = (byte)(key[index] & 255 ^ value & 255);
      // Same wrap rule as encode, applied to the receive position.
      if (connection.readIndex >= connection.buffer.length) {
         connection.readIndex = (byte)(connection.readIndex % connection.buffer.length);
      }

      return result;
   }

   static long getDeadline(Session connection) {
      return connection.deadline;
   }

   static void setReady(Session connection, boolean value) {
      connection.ready = true;
   }

   /**
    * Waits up to millis on the shared lock; notifyLock ends the wait early, and any exception is
    * swallowed.
    */
   static void sleep(long millis) {
      synchronized(lock) {
         try {
            lock.wait(millis);
         } catch (Exception e) {
         }

      }
   }

   /**
    * Clears all static state, including the lock, so init must run again before sleep or
    * notifyLock are used.
    */
   public static void reset() {
      account = null;
      hostName = null;
      port = 0;
      mask = 0;
      closing = false;
      lock = null;
   }

   /**
    * Called from the static initializer after the class registration, so account and lock exist as
    * soon as the class loads.
    */
   public static void initClass() {
      Tracer.trace(29);
      init();
   }

   /**
    * Resets exactly the same static fields as reset.
    */
   public static void clears() {
      account = null;
      hostName = null;
      port = 0;
      mask = 0;
      closing = false;
      lock = null;
   }
}
