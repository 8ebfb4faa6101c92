package app.net;

import java.io.DataInputStream;
import java.io.IOException;

/**
 * The message reader of a session: reads each frame (command byte, 2-byte length, body), decodes
 * it with the session's key once the key is there, hands it on, and closes the session when the
 * connection drops. Each session's reader says where these are in its session.
 */
public abstract class SessionReader implements Runnable {

	/** The command byte of the frame read last. */
	public byte kind;

	protected abstract boolean isConnected();

	protected abstract DataInputStream input();

	/** Whether the session has its key, so that traffic is coded. */
	protected abstract boolean isCoded();

	/** XORs one incoming byte with the session's next key byte. */
	protected abstract byte decode(byte b);

	/** Hands on the frame just read: its command byte is in kind. */
	protected abstract void deliver(byte[] body);

	protected abstract void close();

	public void run() {
		try {
			while (isConnected())
				deliver(readFrame());
		} catch (Exception e) {
			// The connection is gone, or it was closed.
		}
		if (isConnected())
			close();
	}

	public final byte[] readFrame() throws IOException {
		DataInputStream in = input();
		boolean coded = isCoded();
		kind = in.readByte();
		if (coded)
			kind = decode(kind);
		int length;
		// As on the way out, the length of -31 is not coded.
		if (coded && kind != -31) {
			int high = decode(in.readByte()) & 0xff;
			length = high << 8 | decode(in.readByte()) & 0xff;
		} else
			length = in.readUnsignedShort();
		byte[] body = new byte[length];
		in.readFully(body);
		if (coded)
			for (int i = 0; i < length; i++)
				body[i] = decode(body[i]);
		return body;
	}
}
