/*
 * Mutable holder whose constructor creates its SyncVector and four row slots for count, leaving
 * every other field at defaults.
 */
package app.worker;

public final class StreamBuffer {

	public StreamBuffer() {
		account = new SyncVector();
		// second instance, not stored
		new SyncVector();
		// Each of the four rows starts null until assigned.
		count = new byte[4][];
		offset = false;
	}

	public SyncVector account;
	public Slot[] isTempUser;
	public byte[][] count;
	public byte[] count2;
	public int enabled;
	public int buffer;
	public byte[] label;
	public boolean offset;
}
