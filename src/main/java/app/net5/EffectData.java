package app.net5;

import app.net.ImageModule;

public final class EffectData {
	
	public SynchronizedVector records;
	public ImageModule[] slots;
	public byte[][] chunks;
	public byte[] header;
	public int size;
	public int offset;
	public byte[] data;
	public boolean done;
	/**
	 * Only records is kept; slots, header and data stay null until set elsewhere.
	 */
	public EffectData() {
		this.records = new SynchronizedVector();
		// a second instance is created and discarded
		new SynchronizedVector();
		// Four chunk rows are allocated, each null until filled.
		this.chunks = new byte[4][];
		this.done = false;
	}
}
