package net;

import app.config.Collector;
import app.net.ImageModule;

public final class BlockTable {

	public Collector account = new Collector();
	public ImageModule[] limit3;
	public byte[][] count;
	public byte[] label;
	public int offset;
	public int count2;
	public byte[] buffer;
	public boolean enabled;

	/**
	 * The four slots of count start null until assigned; the extra Collector made here is
	 * discarded.
	 */
	public BlockTable() {
		new Collector();
		count = new byte[4][];
		enabled = false;
	}
}
