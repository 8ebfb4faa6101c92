package server;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.Hashtable;
import java.util.Random;

/**
 * STAND-IN for the game server, which is not part of this project. It speaks the client's frames
 * (command byte, 2-byte length, body) on this machine, hands out the XOR key in reply to -27 and
 * codes all later traffic with it, and answers the client's messages with what the client reads:
 * the login, the player and the game's data on joining, and what happens in the game (gold and
 * exp, skill effects, animations, an item thrown); it logs the player's walks and menu picks.
 * Accounts live in memory. Start it with: mvn -q compile exec:java -Dexec.mainClass=server.GameServer
 * [-Dexec.args=PORT] (port 14444 by default).
 */
public class GameServer implements Runnable {

	private final ServerSocket socket;

	private final Hashtable accounts = new Hashtable();

	private final java.util.Vector clients = new java.util.Vector();

	private int guests;

	public GameServer(int port) throws IOException {
		socket = new ServerSocket();
		socket.setReuseAddress(true);
		socket.bind(new java.net.InetSocketAddress(port));
	}

	public static void main(String[] args) throws IOException {
		if (args.length > 1 && args[0].equals("effect")) {
			// Writes the bundled effect data: effect <size> <file>
			java.io.FileOutputStream out = new java.io.FileOutputStream(args[2]);
			out.write(effect(Integer.parseInt(args[1])));
			out.close();
			return;
		}
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 14444;
		System.out.println("stand-in game server on port " + port);
		new GameServer(port).run();
	}

	public int port() {
		return socket.getLocalPort();
	}

	/**
	 * Stops taking connections and drops the ones it has, as a stopped server would. It returns
	 * once run's accept loop has ended, so that the port is free again.
	 */
	public void close() throws IOException {
		socket.close();
		synchronized (this) {
		}
		for (int i = 0; i < clients.size(); i++)
			((Socket) clients.elementAt(i)).close();
	}

	public synchronized void run() {
		try {
			while (true) {
				final Socket client = socket.accept();
				clients.addElement(client);
				new Thread() {
					public void run() {
						try {
							new Client(client).serve();
						} catch (IOException e) {
							System.out.println("client gone: " + e);
						}
					}
				}.start();
			}
		} catch (IOException e) {
			System.out.println("stand-in stopped");
		}
	}

	/**
	 * A skill effect's data in the format the client's loader reads: two modules of the size,
	 * three frames each with one sprite below and one above, a sequence, and the tables after it.
	 */
	static byte[] effect(int size) throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream out = new DataOutputStream(bytes);
		out.writeByte(2);
		for (int module = 0; module < 2; module++) {
			out.writeByte(module);
			out.writeByte(module * size);
			out.writeByte(0);
			out.writeByte(size);
			out.writeByte(size);
		}
		out.writeShort(3);
		for (int frame = 0; frame < 3; frame++) {
			out.writeByte(2);
			for (int layer = 0; layer < 2; layer++) {
				out.writeShort(layer == 0 ? -size / 2 - frame * 4 : frame * 4 - size / 2);
				out.writeShort(-size - layer * size / 2);
				out.writeByte(layer);
				out.writeByte(layer);
				out.writeByte(layer);
			}
		}
		byte[] sequence = { 0, 1, 2, 2, 1, 0 };
		out.writeByte(sequence.length);
		for (int i = 0; i < sequence.length; i++)
			out.writeShort(sequence[i]);
		out.writeByte(0);
		for (int table = 0; table < 3; table++) {
			out.writeByte(1);
			out.writeByte(table);
		}
		out.writeByte(1);
		out.writeByte(2);
		out.writeByte(3);
		return bytes.toByteArray();
	}

	/** One connection: the key, then the coded messages. */
	class Client {

		final Socket socket;

		final DataInputStream in;

		final DataOutputStream out;

		byte[] key;

		int readIndex;

		int writeIndex;

		String account;

		Client(Socket socket) throws IOException {
			this.socket = socket;
			in = new DataInputStream(socket.getInputStream());
			out = new DataOutputStream(socket.getOutputStream());
		}

		void serve() throws IOException {
			try {
				while (true) {
					byte command = read(in.readByte());
					int length = command != -31 && key != null ? (read(in.readByte()) & 0xff) << 8 | read(in.readByte()) & 0xff
							: in.readUnsignedShort();
					byte[] body = new byte[length];
					in.readFully(body);
					for (int i = 0; i < length; i++)
						body[i] = read(body[i]);
					System.out.println("got " + command + " (" + length + " bytes)");
					answer(command, new DataInputStream(new java.io.ByteArrayInputStream(body)));
				}
			} finally {
				socket.close();
			}
		}

		byte read(byte b) {
			if (key == null)
				return b;
			byte plain = (byte) (key[readIndex] ^ b);
			readIndex = (readIndex + 1) % key.length;
			return plain;
		}

		byte code(int b) {
			if (key == null)
				return (byte) b;
			byte coded = (byte) (key[writeIndex] ^ b);
			writeIndex = (writeIndex + 1) % key.length;
			return coded;
		}

		void send(int command, byte[] body) throws IOException {
			synchronized (out) {
				out.writeByte(code(command));
				if (command != -31 && key != null) {
					out.writeByte(code(body.length >> 8));
					out.writeByte(code(body.length));
				} else
					out.writeShort(body.length);
				byte[] coded = new byte[body.length];
				for (int i = 0; i < body.length; i++)
					coded[i] = code(body[i]);
				out.write(coded);
				out.flush();
			}
		}

		void answer(byte command, DataInputStream in) throws IOException {
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			DataOutputStream body = new DataOutputStream(bytes);
			switch (command) {
			case -27:
				byte[] newKey = new byte[8];
				new Random().nextBytes(newKey);
				body.writeByte(newKey.length);
				body.write(newKey);
				send(-27, bytes.toByteArray());
				key = newKey;
				break;
			case -29:
				login(in.readUTF(), in.readUTF(), in.readUTF(), body);
				send(-29, bytes.toByteArray());
				break;
			case -30:
				join();
				break;
			case -48:
				System.out.println("walks to " + in.readShort() + "," + in.readShort());
				break;
			case -51:
				System.out.println("object " + in.readShort() + ": slot " + in.readByte() + " picked");
				break;
			case -36:
				short id = in.readShort();
				if (id != 2) {
					System.out.println("no effect " + id);
					break;
				}
				body.writeShort(id);
				body.write(effect(24));
				send(-36, bytes.toByteArray());
				break;
			}
		}

		int gold = 1000;

		long power;

		Thread world;

		/** The player, the map and the level table; then, every two seconds, what the game brings. */
		void join() throws IOException {
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			DataOutputStream body = new DataOutputStream(bytes);
			body.writeInt(1);
			body.writeByte(1);
			body.writeInt(gold);
			body.writeLong(power);
			body.writeShort(100);
			body.writeShort(100);
			body.writeByte(0);
			send(-30, bytes.toByteArray());
			bytes.reset();
			body.writeShort(3);
			body.writeByte(1);
			body.writeUTF("Village");
			send(-32, bytes.toByteArray());
			bytes.reset();
			body.writeByte(10);
			for (int level = 0; level < 10; level++)
				body.writeLong(1000L << level);
			send(-33, bytes.toByteArray());
			data();
			if (world != null)
				return;
			world = new Thread() {
				public void run() {
					try {
						for (int tick = 0;; tick++) {
							Thread.sleep(2000);
							gains();
							happenings(tick);
						}
					} catch (Exception e) {
					}
				}
			};
			world.start();
		}

		/**
		 * The game's data: item templates, a template with its records, two dropped items,
		 * another character in the party, two map points, object 13 and its menu.
		 */
		void data() throws IOException {
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			DataOutputStream body = new DataOutputStream(bytes);
			String[] items = { "Potion", "Sword", "Scroll" };
			for (int i = 0; i < items.length; i++) {
				body.writeShort(i + 1);
				body.writeShort(100 + i);
				body.writeUTF(items[i]);
				send(-40, bytes.toByteArray());
				bytes.reset();
			}
			body.writeByte(1);
			body.writeUTF("Fire");
			body.writeInt(10);
			body.writeInt(20);
			body.writeInt(30);
			body.writeByte(1);
			body.writeUTF("Burns.");
			body.writeByte(2);
			body.writeShort(11);
			body.writeUTF("Spark");
			body.writeShort(12);
			body.writeUTF("Blaze");
			send(-41, bytes.toByteArray());
			for (int i = 0; i < 2; i++) {
				bytes.reset();
				body.writeShort(i + 1);
				body.writeShort(11 + i);
				body.writeShort(60 + 30 * i);
				body.writeShort(130);
				send(-42, bytes.toByteArray());
			}
			bytes.reset();
			body.writeInt(2);
			body.writeShort(70);
			body.writeShort(90);
			send(-44, bytes.toByteArray());
			bytes.reset();
			body.writeByte(2);
			body.writeInt(1);
			body.writeByte(0);
			body.writeUTF(account);
			body.writeBoolean(true);
			body.writeInt(2);
			body.writeByte(3);
			body.writeUTF("friend");
			body.writeBoolean(true);
			send(-45, bytes.toByteArray());
			for (int i = 0; i < 2; i++) {
				bytes.reset();
				body.writeShort(40 + 100 * i);
				body.writeShort(60);
				send(-47, bytes.toByteArray());
			}
			bytes.reset();
			body.writeShort(7);
			body.writeByte(13);
			body.writeShort(160);
			body.writeShort(150);
			send(-49, bytes.toByteArray());
			bytes.reset();
			body.writeShort(7);
			body.writeByte(3);
			body.writeUTF("Buy");
			body.writeUTF("Sell");
			body.writeUTF("Talk");
			send(-50, bytes.toByteArray());
		}

		void gains() throws IOException {
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			DataOutputStream body = new DataOutputStream(bytes);
			body.writeInt(gold += 10);
			body.writeLong(power += 5);
			send(-34, bytes.toByteArray());
		}

		/** A skill effect in each of its modes in turn, and a small animation of each type. */
		void happenings(int tick) throws IOException {
			ByteArrayOutputStream bytes = new ByteArrayOutputStream();
			DataOutputStream body = new DataOutputStream(bytes);
			int[][] modes = { { 1, -1, 0 }, { 2, 0, 0 }, { 1, 3000, 0 }, { 2, -1, 800 } };
			int[] mode = modes[tick % modes.length];
			body.writeShort(mode[0]);
			body.writeInt(mode[1]);
			body.writeInt(mode[2]);
			body.writeShort(80 + tick % 3 * 20);
			body.writeShort(80);
			send(-35, bytes.toByteArray());
			bytes.reset();
			body.writeByte(tick % 6);
			body.writeShort(110);
			body.writeShort(120);
			send(-37, bytes.toByteArray());
			if (tick == 1) {
				// A dropped item is thrown to the player.
				bytes.reset();
				body.writeShort(1);
				body.writeShort(96);
				body.writeShort(100);
				send(-43, bytes.toByteArray());
			}
		}

		void login(String user, String password, String version, DataOutputStream reply) throws IOException {
			synchronized (accounts) {
				if (user.equals("-1") && password.equals("12345")) {
					user = "tmpusr" + ++guests;
					password = String.valueOf(new Random().nextInt(900000) + 100000);
					accounts.put(user, password);
				} else if (!accounts.containsKey(user))
					accounts.put(user, password);
				if (!accounts.get(user).equals(password)) {
					System.out.println("login refused: " + user);
					reply.writeByte(0);
					reply.writeUTF("Wrong password.");
					return;
				}
			}
			System.out.println("login " + user + " (version " + version + ")");
			account = user;
			reply.writeByte(1);
			reply.writeUTF(user);
			reply.writeUTF(password);
		}
	}
}
