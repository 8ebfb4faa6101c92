package app.worker;

public final class StreamBuffer {

	public StreamBuffer() {
		// Only this instance is kept; the next is discarded.
		account = new AutoBot();
		// second instance, not stored
		new AutoBot();
		// Allocates four byte-array slots, each null until assigned.
		count = new byte[4][];
		offset = false;
	}

	public AutoBot account;
	public Slot[] isTempUser;
	public byte[][] count;
	public byte[] count2;
	public int enabled;
	public int buffer;
	public byte[] label;
	public boolean offset;
}
