package app.search;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/** A message of the session: its command byte (kind) and its body, written or read. */
public final class TaggedStream {

	public byte kind;
	private ByteArrayOutputStream bytesOut = null;
	private DataOutputStream dataOut = null;
	private ByteArrayInputStream bytesIn = null;
	private DataInputStream dataIn = null;

	/**
	 * Neither stream exists, so input() and output() return null.
	 */
	public TaggedStream() {
	}

	/**
	 * Write mode: only output() and getBytes() are usable; input() returns null.
	 */
	public TaggedStream(byte kind) {
		this.kind = kind;

		this.bytesOut = new ByteArrayOutputStream();
		this.dataOut = new DataOutputStream(bytesOut);
	}

	/**
	 * Read mode: getBytes() throws NullPointerException because no output buffer exists.
	 */
	public TaggedStream(byte kind, byte[] body) {
		this.kind = kind;

		this.bytesIn = new ByteArrayInputStream(body);
		this.dataIn = new DataInputStream(bytesIn);
	}

	public final byte[] getBytes() {
		return bytesOut.toByteArray();
	}

	public final DataInputStream input() {
		return this.dataIn;
	}

	public final DataOutputStream output() {
		return dataOut;
	}

	/**
	 * Closes whichever stream this mode created; an IOException is dropped silently.
	 */
	public final void close() {
		try {
			if (dataIn != null) {
				dataIn.close();
			}
			if (dataOut == null) {
				return;
			}
			dataOut.close();
		} catch (IOException e) {
			return;
		}
	}
}
