package app.net5;

import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.io.SocketConnection;

import app.config2.Tracer;
import app.net.MainCanvas;
import app.net.ServerConfig;
import app.net.Static;
import app.search.MessageHandler;

public final class Session implements Handler {


	private Thread Printer;
	private Thread itemShuriken;
	private Thread SlotSentinel;
	private Thread closeThread;
	public DataOutputStream password;
	public DataInputStream count;
	public SocketConnection socket;
	public Callbacks messageHandler;
	public String animType;
	public int offset;
	public long currentIndex;
	public byte[] bestIndex;

	// key position used by the static decodeByte
	private byte itemTone;
	// key position used when writing messages
	private byte host;
	private long deadline2;
	public boolean connected;
	private boolean ready;

	public static Session account;
	private static Object lock;
	public boolean paused;
	public int limit4;
	public static String bubbleTextY;
	public static int retryCount;
	public static byte count2;
	public static boolean active2;

	private SendQueue sendQueue = new SendQueue(this);
	private MessageReader reader = new MessageReader(this);

	static {
		Static.regClass(1);
		initClass();
	}

	public Session() {
		animType = "";
		bestIndex = null;
	}

	public static void initialize() {
		account = new Session();
		lock = new Object();
	}

	public static Session getInstance(){
		return account;
	}

	public final void connect(String host, int port) {
		String currentAPN = "socket://"+host+":"+port;

		if(MainCanvas.useTransportSuffix){
			if(!MainCanvas.useMobileData){
				currentAPN += ";interface=wifi";
			}else {
				currentAPN += ";deviceside=true";
			}
		}
		System.out.println("connect to "+currentAPN+" : "+ServerConfig.serverId);
		if (!connected && !paused ) {
			ready = false;
			socket = null;
			Printer = new Thread(new SocketClient( this , currentAPN));
			Printer.start();
			bubbleTextY = host;
			retryCount = port;
			count2 = (byte) ServerConfig.serverId;
		}
	}

	@Override
	public final void handle(BinaryBuffer ill) {
		sendQueue.add(ill);
	}

	private synchronized void writeMessage(BinaryBuffer ill) {
		byte[] bs = ill.getBytes();
		try {
			if (ready) {
				password.writeByte(encodeByte(ill.account));
			} else {
				password.writeByte(ill.account);
			}
			if (bs == null) {
				password.writeShort(0);
				offset += 5;
			} else {
				int b0 = bs.length;
				if (ill.account != -31 && ready) {
					// the length is encrypted as well
					byte b1 = encodeByte((byte) (b0 >> 8));
					password.writeByte(b1);
					byte b2 = encodeByte((byte) b0);
					password.writeByte(b2);

				} else {
					password.writeShort(b0);
				}
				if (ready) {
					for (int i = 0; i < bs.length; i++) {
						bs[i] = encodeByte(bs[i]);
					}
				}
				password.write(bs);
				offset += 5 + bs.length;
			}
			this.password.flush();
		} catch (Exception ioexception) {
			ioexception.printStackTrace();
		}
	}

	// XORs the byte with the next key byte, wrapping around the key
	private byte encodeByte(byte b) {
		byte b0 = (byte) (bestIndex[host++] & 255 ^ b & 255);
		if (host >= bestIndex.length) {
			host = (byte) (host % bestIndex.length);
		}
		return b0;
	}

	public final void disconnect() {
		MessageHandler il = MessageHandler.instance;
		MessageHandler.release();
		closeAll();
		return ;
	}

	public final void closeAll() {
		ready = false;
		connected = false;
		paused = false;
		bestIndex = null;
		itemTone = 0;
		host = 0;
		sendQueue.clear();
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
			if (itemShuriken != null) {
				if (itemShuriken.isAlive()) {
					itemShuriken.interrupt();
				}
				itemShuriken = null;
			}
			if (Printer != null) {
				if (Printer.isAlive()) {
					Printer.interrupt();
				}
				Printer = null;
			}

			if (SlotSentinel != null) {
				if (SlotSentinel.isAlive()) {
					SlotSentinel.interrupt();
				}
				SlotSentinel = null;
			}
			if (closeThread != null) {
				if (closeThread.isAlive()) {
					closeThread.interrupt();
				}
				closeThread = null;
			}
			System.gc();
		} catch (Exception exception) {
			exception.printStackTrace();
		}
		return;
	}

	public final void reset() {
		if (MainCanvas.currentScreen != MainCanvas.loginScreen) {
			MessageHandler.showWaiting();
		}
		if (active2) {
			Session.notifyLock();
		} else {
			active2 = true;
			new Thread(new ScheduledJobRunner(this)).start();
		}
		return;
	}

	
	
	public static void notifyLock() {
		synchronized (lock) {
			lock.notifyAll();
		}
		
	}

	static final Thread getPrinter(Session buffer){
		return buffer.Printer;
	}
	static final void setItemShuriken(Session buffer ,Thread activateThread){
		buffer.itemShuriken = activateThread;
	}
	
	static final Thread getItemShuriken(Session buffer){
		return buffer.itemShuriken;
	}
	
	static final SendQueue getSendQueue(Session b){
		return b.sendQueue;
	}
	
	static final void setSlotSentinel(Session buffer,Thread r){
		buffer.SlotSentinel = r;
		
	}
	static final MessageReader getReader(Session buffer){
		return buffer.reader;
	}
	static final void setCloseThread(Session buffer,Thread r){
		buffer.closeThread = r;
		
	}
	static final Thread getSlotSentinel(Session buffer){
		return buffer.SlotSentinel;
	}
	static final Thread getCloseThread(Session buffer){
		return buffer.closeThread;
	}
	static final void setDeadline(Session buffer , long r){
		buffer.deadline2 = r;
		
	}
	
	static final void writeByteOf(Session buffer , BinaryBuffer b){
		buffer.writeMessage(b);
	}
	static final boolean isReady(Session buffer){
		return buffer.ready;
	}
	// XORs the byte with the key using its own key position
	static final byte decodeByte(Session buffer , byte b){
		byte b0 = (byte) (buffer.bestIndex[buffer.itemTone++] & 255 ^ b & 255);
		if (buffer.itemTone >= buffer.bestIndex.length) {
			buffer.itemTone = (byte) (buffer.itemTone % buffer.bestIndex.length);
		}
		return b0;
	}
	static final long getDeadline(Session con){
		return con.deadline2;
	}
	static final void setReady(Session con , boolean b ){
		con.ready = true ;
	}
	static final void sleepMillis(long m){
		long milliseconds = m;
		synchronized (lock) {
			try {
				lock.wait(milliseconds);
			} catch (Exception e) {
			}
		}
	}

	public static void clearState() {
		Session.account=null;
		Session.bubbleTextY =null;
		Session.retryCount=0;
		Session.count2=0;
		Session.active2=false;
		Session.lock=null;
		return ;
	}

	public static void initClass() {
		Tracer.trace(29);
		initialize();
		return ;
	}

	public static void clears() {
		Session.account=null;
		Session.bubbleTextY =null;
		Session.retryCount=0;
		Session.count2=0;
		Session.active2=false;
		Session.lock=null;
		return ;
	}
}
