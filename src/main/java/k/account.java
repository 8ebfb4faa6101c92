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

public final class account implements PacketAcceptor {
   public static account account;
   private Thread connectThread;
   private Thread itemShuriken;
   private Thread SlotSentinel;
   private Thread closeThread;
   public SocketConnection connected;
   private boolean ready;
   public DataInputStream count;
   public DataOutputStream password;
   public boolean enabled;
   public boolean buffer;
   public int offset;
   public byte[] bestIndexBytes = null;
   public int retryCount;
   private byte host;
   public long lastCheckTime;
   private byte itemTone;
   private long deadline2;
   public PacketListener label;
   public String label2 = "";
   public static String animType;
   public static int count3;
   public static byte active2;
   private RetryPolicy receiverLock = new RetryPolicy(this);
   private ItemSpec itemSpec = new ItemSpec(this);
   public static boolean closeFlag;
   private static Object lock;

   static {
      Static.regClass(1);
      initClass();
   }

   public static void initLock() {
      account = new account();
      lock = new Object();
   }

   public static account getReceiver() {
      return account;
   }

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
      if(!this.enabled && !this.buffer) {
         this.ready = false;
         this.connected = null;
         this.connectThread = new Thread(new Listener2(this, url));
         this.connectThread.start();
         animType = address;
         count3 = port;
         active2 = (byte)ServerConfig.serverId;
      }

   }

   @Override
   public final void accept(TaggedStream node) {
      this.receiverLock.write(node);
   }

   private synchronized void writeNode(TaggedStream node) {
      byte[] data = node.getBytes();

      try {
         if(this.ready) {
            this.password.writeByte(this.nextByte(node.kind));
         } else {
            this.password.writeByte(node.kind);
         }

         if(data == null) {
            this.password.writeShort(0);
            this.retryCount += 5;
         } else {
            int length = data.length;
            if(node.kind != -31 && this.ready) {
               byte high = this.nextByte((byte)(length >> 8));
               this.password.writeByte(high);
               byte low = this.nextByte((byte)length);
               this.password.writeByte(low);
            } else {
               this.password.writeShort(length);
            }

            if(this.ready) {
               for(int i = 0; i < data.length; ++i) {
                  data[i] = this.nextByte(data[i]);
               }
            }

            this.password.write(data);
            this.retryCount += 5 + data.length;
         }

         this.password.flush();
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   // XORs the value with the next key byte, cycling through the key.
   private byte nextByte(byte value) {
      byte[] key = this.bestIndexBytes;
      byte index = this.itemTone;
      this.itemTone = (byte)(index + 1);
      byte result = (byte)(key[index] & 255 ^ value & 255);
      if(this.itemTone >= this.bestIndexBytes.length) {
         this.itemTone = (byte)(this.itemTone % this.bestIndexBytes.length);
      }

      return result;
   }

   public final void close() {
      MessageHandler printer = MessageHandler.instance;
      MessageHandler.release();
      this.closeConnections();
   }

   public final void closeConnections() {
      this.ready = false;
      this.enabled = false;
      this.buffer = false;
      this.bestIndexBytes = null;
      this.host = 0;
      this.itemTone = 0;
      this.receiverLock.clear();

      try {
         if(this.connected != null) {
            this.connected.close();
            this.connected = null;
         }

         if(this.password != null) {
            this.password.close();
            this.password = null;
         }

         if(this.count != null) {
            this.count.close();
            this.count = null;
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

   public final void startReader() {
      if(MainCanvas.currentScreen != MainCanvas.loginScreen) {
         MessageHandler.showWaiting();
      }

      if(closeFlag) {
         stopAll();
      } else {
         closeFlag = true;
         (new Thread(new QueueWorker(this))).start();
      }

   }

   public static void stopAll() {
      synchronized(lock) {
         lock.notifyAll();
      }
   }

   static Thread getConnectThread(account session) {
      return session.connectThread;
   }

   static void setItemShuriken(account session, Thread thread) {
      session.itemShuriken = thread;
   }

   static Thread getItemShuriken(account session) {
      return session.itemShuriken;
   }

   static RetryPolicy getReceiverLock(account session) {
      return session.receiverLock;
   }

   static void setSlotSentinel(account session, Thread thread) {
      session.SlotSentinel = thread;
   }

   static ItemSpec getItemSpec(account session) {
      return session.itemSpec;
   }

   static void setCloseThread(account session, Thread thread) {
      session.closeThread = thread;
   }

   static Thread getSlotSentinel(account session) {
      return session.SlotSentinel;
   }

   static Thread getCloseThread(account session) {
      return session.closeThread;
   }

   static void setDeadline(account session, long deadline) {
      session.deadline2 = deadline;
   }

   static void sendNode(account session, TaggedStream node) {
      session.writeNode(node);
   }

   static boolean isReady(account session) {
      return session.ready;
   }

   // Same XOR cipher as nextByte, using its own position in the key.
   static byte nextByteOf(account session, byte value) {
      byte[] key = session.bestIndexBytes;
      byte index = session.host;
      session.host = (byte)(index + 1);
      byte result = (byte)(key[index] & 255 ^ value & 255);
      if(session.host >= session.bestIndexBytes.length) {
         session.host = (byte)(session.host % session.bestIndexBytes.length);
      }

      return result;
   }

   static long deadlineOf(account session) {
      return session.deadline2;
   }

   static void setReady(account session, boolean value) {
      session.ready = true;
   }

   static void waitFor(long timeout) {
      long millis = timeout;
      synchronized(lock) {
         try {
            lock.wait(millis);
         } catch (Exception e) {
         }

      }
   }

   public static void reset() {
      account = null;
      lock = null;
      closeFlag = false;
      count3 = 0;
      active2 = 0;
      animType = null;
   }

   public static void initClass() {
      Tracer.trace(29);
      initLock();
   }

   public static void clears() {
      account = null;
      lock = null;
      count3 = 0;
      active2 = 0;
      closeFlag = false;
      animType = null;
   }
}
