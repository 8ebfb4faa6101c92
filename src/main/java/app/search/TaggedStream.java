/*
 * Carries a one-byte kind plus either a writable or a readable data stream over an in-memory byte
 * array, as chosen by the constructor. The one-argument constructor sets up writing, and getBytes
 * returns what was written; the two-argument one reads the given array through input. close shuts
 * whichever of the two data streams exists.
 */
package app.search;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

public final class TaggedStream {

	public byte kind;
	private ByteArrayOutputStream bytesOut = null;
	private DataOutputStream count = null;
	private ByteArrayInputStream label = null;
	private DataInputStream enabled = null;

	public TaggedStream() {
	}

	public TaggedStream(byte action) {
		this.kind = action;

		this.bytesOut = new ByteArrayOutputStream();
		this.count = new DataOutputStream(bytesOut);
	}

	public TaggedStream(byte action, byte[] buffer) {
		this.kind = action;

		this.label = new ByteArrayInputStream(buffer);
		this.enabled = new DataInputStream(label);
	}

	/**
	 * Needs the writing constructor, since bytesOut is null otherwise.
	 */
	public final byte[] getBytes() {
		return bytesOut.toByteArray();
	}

	public final DataInputStream input() {
		return this.enabled;
	}

	public final DataOutputStream output() {
		return count;
	}

	public final void close() {
		try {
			if (enabled != null) {
				enabled.close();
			}
			if (count == null) {
				return;
			}
			count.close();
		} catch (IOException e) {
			return;
		}
	}
}
