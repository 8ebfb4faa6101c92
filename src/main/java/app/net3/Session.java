package app.net3;

import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.io.SocketConnection;

import app.config2.Tracer;
import app.net.MainCanvas;
import app.net.ServerConfig;
import app.net.Static;
import app.search.MessageHandler;

public final class Session implements PacketConsumer {

   public static Session account;
   public DataOutputStream password;
   public DataInputStream count;
   public PacketListener getReceiver;
   public SocketConnection socket;
   public boolean connecting;
   public boolean established;
   private MessageSender sender = new MessageSender(this);
   private MessageReader reader = new MessageReader(this);
   private Thread Printer;
   private Thread itemShuriken;
   private Thread SlotSentinel;
   private Thread itemTone;
   public int label;
   public int offset;
   public long enabled;
   private boolean ready;
   public byte[] buffer = null;
   private byte count2;
   private byte limit4;
   private long lastTime;
   public String bestIndex = "";
   public static String connected;
   public static int animType;
   public static byte retryCount;
   public static boolean count3;
   private static Object active2;

   static {
      Static.regClass(1);
      initClass();
   }

   public static void init() {
      account = new Session();
      active2 = new Object();
   }

   public static Session getAccount() {
      return account;
   }

   public final void connect(String host, int port) {
      String url = "socket://" + host + ":" + port;
      if(MainCanvas.useTransportSuffix) {
         if(!MainCanvas.useMobileData) {
            url = url + ";interface=wifi";
         } else {
            url = url + ";deviceside=true";
         }
      }

      System.out.println("connect to " + url + " : " + ServerConfig.serverId);
      if(!this.connecting && !this.established) {
         this.ready = false;
         this.socket = null;
         this.Printer = new Thread(new ConnectionTask(this, url));
         this.Printer.start();
         connected = host;
         animType = port;
         retryCount = (byte) ServerConfig.serverId;
      }
   }

   @Override
   public final void consume(Message message) {
      this.sender.sendPacket(message);
   }

   private synchronized void sendPacket(Message message) {
      byte[] data = message.toByteArray();

      try {
         int length;
         if(this.ready) {
            this.password.writeByte(this.writeFlag(message.account));
         } else {
            this.password.writeByte(message.account);
         }

         if(data == null) {
            this.password.writeShort(0);
            this.label += 5;
         } else {
            length = data.length;
            if(message.account == -31 || !this.ready) {
               this.password.writeShort(length);
            } else {
               byte high = this.writeFlag((byte)(length >> 8));
               this.password.writeByte(high);
               byte low = this.writeFlag((byte)length);
               this.password.writeByte(low);
            }

            if(this.ready) {
               for(int i = 0; i < data.length; ++i) {
                  data[i] = this.writeFlag(data[i]);
               }
            }

            this.password.write(data);
            this.label += 5 + data.length;
         }

         this.password.flush();
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   // XORs a byte with the key at the rolling position kept in limit4
   private byte writeFlag(byte value) {
      byte[] key = this.buffer;
      byte index = this.limit4;
      this.limit4 = (byte)(index + 1);
      byte result = (byte)((value & 255) ^ key[index] & 255);
      if(this.limit4 >= this.buffer.length) {
         this.limit4 %= this.buffer.length;
      }

      return result;
   }

   public final void close() {
      MessageHandler controller = MessageHandler.instance;
      MessageHandler.release();
      this.closeStreams();
   }

   public final void closeStreams() {
      this.ready = false;
      this.connecting = false;
      this.established = false;
      this.buffer = null;
      this.count2 = 0;
      this.limit4 = 0;
      this.sender.stop();

      try {
         if(this.socket != null) {
            this.socket.close();
            this.socket = null;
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

         if(this.Printer != null) {
            if(this.Printer.isAlive()) {
               this.Printer.interrupt();
            }

            this.Printer = null;
         }

         if(this.SlotSentinel != null) {
            if(this.SlotSentinel.isAlive()) {
               this.SlotSentinel.interrupt();
            }

            this.SlotSentinel = null;
         }

         if(this.itemTone != null) {
            if(this.itemTone.isAlive()) {
               this.itemTone.interrupt();
            }

            this.itemTone = null;
         }

         System.gc();
      } catch (Exception e) {
         e.printStackTrace();
      }

   }

   public final void cleanup() {
      if(MainCanvas.currentScreen != MainCanvas.loginScreen) {
         MessageHandler.showWaiting();
      }

      // wakes the worker if it is already running, otherwise starts it
      if(count3) {
         closeStreamsStatic();
      } else {
         count3 = true;
         (new Thread(new ScheduledJobRunner(this))).start();
      }

   }

   public static void closeStreamsStatic() {
      synchronized(active2) {
         active2.notifyAll();
      }
   }

   static Thread getPrinter(Session session) {
      return session.Printer;
   }

   static void setItemShuriken(Session session, Thread thread) {
      session.itemShuriken = thread;
   }

   static Thread getItemShuriken(Session session) {
      return session.itemShuriken;
   }

   static MessageSender getSender(Session session) {
      return session.sender;
   }

   static void setSlotSentinel(Session session, Thread thread) {
      session.SlotSentinel = thread;
   }

   static MessageReader getReader(Session session) {
      return session.reader;
   }

   static void setItemTone(Session session, Thread thread) {
      session.itemTone = thread;
   }

   static Thread getSlotSentinel(Session session) {
      return session.SlotSentinel;
   }

   static Thread getItemTone(Session session) {
      return session.itemTone;
   }

   static void setTime(Session session, long time) {
      session.lastTime = time;
   }

   static void setReady(Session session, Message message) {
      session.sendPacket(message);
   }

   static boolean isReady(Session session) {
      return session.ready;
   }

   // XORs a byte with the key at the rolling position kept in count2
   static byte encode(Session session, byte value) {
      byte[] key = session.buffer;
      byte index = session.count2;
      session.count2 = (byte)(index + 1);
      byte result = (byte)((value & 255) ^ key[index] & 255);
      if(session.count2 >= session.buffer.length) {
         session.count2 %= session.buffer.length;
      }

      return result;
   }

   static long getTime(Session session) {
      return session.lastTime;
   }

   static void setFlag(Session session, boolean flag) {
      session.ready = true;
   }

   static void waitFor(long timeout) {
      long delay = timeout;
      synchronized(active2) {
         try {
            active2.wait(delay);
         } catch (Exception e) {
            ;
         }

      }
   }

   public static void reset() {
      account = null;
      connected = null;
      animType = 0;
      retryCount = 0;
      count3 = false;
      active2 = null;
   }

   public static void initClass() {
      Tracer.trace(29);
      init();
   }

   public static void clears() {
      account = null;
      connected = null;
      animType = 0;
      retryCount = 0;
      count3 = false;
      active2 = null;
   }
}
