/*
 * Public mutable holder of byte buffers, image modules, two ints and a readiness flag.
 */
package app.worker3;

import app.net.ImageModule;

public final class FrameBuffer {

	public Collector account = new Collector();
	public ImageModule[] isTempUser;
	public byte[][] count;
	public byte[] label;
	public int length;
	public int buffer;
	public byte[] count2;
	public boolean ready;

	public FrameBuffer() {
		new Collector();
		// Four inner slots start null and must be assigned before indexing.
		this.count = new byte[4][];
		this.ready = false;
	}
}
